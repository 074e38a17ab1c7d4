/*
 * Assigns an error handler, the Application, an image loader and an app manager to the matching
 * fields of an existing BxPushSwitchPresenter. injectMembers resolves each stored provider once
 * per call and hands the values to four static setters. PushSwitchPresenterFactory also calls
 * these setters directly after constructing a presenter.
 */
package injection;

import android.app.Application;

import com.obnolor.shida.main.modules.settings.mvp.presenter.BxPushSwitchPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PushSwitchPresenterMembersInjector implements MembersInjector<BxPushSwitchPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PushSwitchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BxPushSwitchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PushSwitchPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BxPushSwitchPresenter instance) {
    // Fields are set in a fixed order and overwrite any value already present. A provider that
    // throws leaves the fields after it unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the presenter field this setter writes; the setter assigns the argument
   * as given, with no null check.
   */
  @InjectedFieldSignature("com.obnolor.shida.main.modules.settings.mvp.presenter.BxPushSwitchPresenter.mErrorHandler")
  public static void injectErrorHandler(BxPushSwitchPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Writes mApplication on the presenter directly, so that field must be accessible from this
   * class's package.
   */
  @InjectedFieldSignature("com.obnolor.shida.main.modules.settings.mvp.presenter.BxPushSwitchPresenter.mApplication")
  public static void injectApplication(BxPushSwitchPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.obnolor.shida.main.modules.settings.mvp.presenter.BxPushSwitchPresenter.mImageLoader")
  public static void injectImageLoader(BxPushSwitchPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.main.modules.settings.mvp.presenter.BxPushSwitchPresenter.mAppManager")
  public static void injectAppManager(BxPushSwitchPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
