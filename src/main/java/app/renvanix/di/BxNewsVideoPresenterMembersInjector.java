/*
 * Dagger members injector that writes errorHandler, application and appManager straight into a
 * BxNewsVideoPresenter. injectMembers asks each of its three providers for one value, in that
 * order, and passes it to the matching static setter. BxNewsVideoPresenterFactory calls the same
 * setters right after constructing a presenter, so both paths set the same fields.
 */
package app.renvanix.di;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.module.weathernews.mvp.presenter.BxNewsVideoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxNewsVideoPresenterMembersInjector implements MembersInjector<BxNewsVideoPresenter> {
  /**
   * Nothing is resolved when the injector is created; each injectMembers call queries all three
   * providers again.
   */
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public BxNewsVideoPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the instance keeps only the
   * providers passed here.
   */
  public static MembersInjector<BxNewsVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BxNewsVideoPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BxNewsVideoPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Records which presenter field this setter writes; since the assignment crosses packages, the
   * field must stay public.
   */
  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxNewsVideoPresenter.errorHandler")
  public static void injectErrorHandler(BxNewsVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxNewsVideoPresenter.application")
  public static void injectApplication(BxNewsVideoPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxNewsVideoPresenter.appManager")
  public static void injectAppManager(BxNewsVideoPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
