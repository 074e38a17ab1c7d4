/*
 * Sets four injectable fields of ObnoLorDetailPresenter by assigning them directly: the error
 * handler, application, image loader and app manager. injectMembers pulls one value from each
 * stored provider and hands it to the matching static inject method. ObnoLorDetailPresenterFactory
 * also calls those static methods after it constructs a presenter, so both paths write the same
 * fields in the same order.
 */
package app.presenter.di;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ObnoLorDetailPresenterMembersInjector implements MembersInjector<ObnoLorDetailPresenter> {
  /**
   * One provider per injected field; values are fetched only when injectMembers runs.
   */
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public ObnoLorDetailPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ObnoLorDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Returned as the MembersInjector interface, so callers depend only on injectMembers.
    return new ObnoLorDetailPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ObnoLorDetailPresenter instance) {
    // Each call fetches from its provider, and the order matches the factory's get so both
    // construction paths behave alike.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names, in fully qualified form, the presenter field this method writes.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(ObnoLorDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is plain field assignment, so the target field must be accessible from this package;
    // renaming or hiding it in the presenter breaks this method.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter.mApplication")
  public static void injectApplication(ObnoLorDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter.mImageLoader")
  public static void injectImageLoader(ObnoLorDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter.mAppManager")
  public static void injectAppManager(ObnoLorDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
