/*
 * Fills four fields on a BxTyphoonDetailPresenter that is already constructed: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. injectMembers reads one value from each stored
 * provider and hands it to a matching static setter. TyphoonDetailPresenterFactory.get() calls the
 * same static setters right after it constructs the presenter. The setters assign the fields
 * directly, so the field names in the annotations must match the presenter's real fields.
 */
package app.di.typhoon;

import android.app.Application;

import com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TyphoonDetailPresenterMembersInjector implements MembersInjector<BxTyphoonDetailPresenter> {
  /**
   * Each provider is read once per injectMembers call. Reusing one injector for several presenters
   * gives each presenter whatever value its provider returns at that moment.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TyphoonDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers only see injectMembers. The static
   * setters can still be reached through the class name.
   */
  public static MembersInjector<BxTyphoonDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TyphoonDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BxTyphoonDetailPresenter instance) {
    // Assignments run in a fixed order, one per field, with no checks on the values. A null from a
    // provider is stored in the presenter unchanged.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The signature string names the field this setter writes. If the presenter's field is renamed,
   * this string and the assignment must be changed with it.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxTyphoonDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter.mApplication")
  public static void injectMApplication(BxTyphoonDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter.mImageLoader")
  public static void injectMImageLoader(BxTyphoonDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter.mAppManager")
  public static void injectMAppManager(BxTyphoonDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
