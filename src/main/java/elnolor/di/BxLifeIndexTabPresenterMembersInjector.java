/*
 * Fills four framework fields on an existing BxLifeIndexTabPresenter. The injector holds providers
 * for the error handler, application, image loader and app manager. injectMembers resolves each
 * one once and delegates to a static setter, and BxLifeIndexTabPresenterFactory reuses those
 * setters right after construction. Because the setters assign the fields directly from this
 * package, the presenter must expose them as public.
 */
package elnolor.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.presenter.BxLifeIndexTabPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxLifeIndexTabPresenterMembersInjector implements MembersInjector<BxLifeIndexTabPresenter> {
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Storing providers rather than values defers every lookup to injectMembers.
   */
  public BxLifeIndexTabPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BxLifeIndexTabPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxLifeIndexTabPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BxLifeIndexTabPresenter instance) {
    // Providers are resolved per call, so injecting two presenters with unscoped providers can
    // give them different objects.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write with no validation; the annotation string identifies the target field.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexTabPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxLifeIndexTabPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites any application already set on the instance.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexTabPresenter.mApplication")
  public static void injectMApplication(BxLifeIndexTabPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexTabPresenter.mImageLoader")
  public static void injectMImageLoader(BxLifeIndexTabPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Last of the four setters; like the others it accepts null and stores it as is.
   */
  @InjectedFieldSignature("com.module.elnolor.presenter.BxLifeIndexTabPresenter.mAppManager")
  public static void injectMAppManager(BxLifeIndexTabPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
