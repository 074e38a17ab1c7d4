/*
 * Completes a BxLifeindexDetailPresenter by writing four framework fields into it. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter.
 * BxLifeindexDetailPresenterFactory calls the same setters right after construction, so the result
 * is the same whichever path runs. The setters write the fields directly from another package, so
 * the presenter's fields must be public.
 */
package elnolor.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.presenter.BxLifeindexDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxLifeindexDetailPresenterMembersInjector implements MembersInjector<BxLifeindexDetailPresenter> {
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public BxLifeindexDetailPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor; the providers are stored and not yet called.
   */
  public static MembersInjector<BxLifeindexDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxLifeindexDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BxLifeindexDetailPresenter instance) {
    // Order is error handler, application, image loader, app manager; each provider is queried
    // once per call.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns without checking, so a null handler is stored as null.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeindexDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxLifeindexDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Replaces any earlier value; repeated calls keep the last application.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeindexDetailPresenter.mApplication")
  public static void injectMApplication(BxLifeindexDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeindexDetailPresenter.mImageLoader")
  public static void injectMImageLoader(BxLifeindexDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Same direct assignment as the other setters, for the app manager.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeindexDetailPresenter.mAppManager")
  public static void injectMAppManager(BxLifeindexDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
