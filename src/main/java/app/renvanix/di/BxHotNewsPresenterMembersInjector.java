/*
 * Dagger members injector that assigns a BxHotNewsPresenter's errorHandler, application and
 * appManager fields directly. injectMembers pulls one value from each held provider, in that
 * order, and hands it to the matching static setter. BxHotNewsPresenterFactory also calls those
 * setters on their own, right after construction.
 */
package app.renvanix.di;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.module.weathernews.mvp.presenter.BxHotNewsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxHotNewsPresenterMembersInjector implements MembersInjector<BxHotNewsPresenter> {
  /**
   * No value is taken when the injector is built; each injectMembers call asks every provider
   * again.
   */
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public BxHotNewsPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BxHotNewsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BxHotNewsPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call overwrites fields set by an earlier injection of the same instance.
   */
  @Override
  public void injectMembers(BxHotNewsPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Records the exact presenter field this setter writes; because the assignment crosses packages,
   * that field must stay public for this class to compile.
   */
  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxHotNewsPresenter.errorHandler")
  public static void injectErrorHandler(BxHotNewsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxHotNewsPresenter.application")
  public static void injectApplication(BxHotNewsPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxHotNewsPresenter.appManager")
  public static void injectAppManager(BxHotNewsPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
