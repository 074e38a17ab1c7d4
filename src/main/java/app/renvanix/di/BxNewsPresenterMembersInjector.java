/*
 * Dagger members injector that sets the appManager and application fields of an existing
 * BxNewsPresenter. injectMembers reads each provider once, app manager first, and passes the value
 * to the matching static setter. BxNewsPresenterFactory also calls those setters directly after
 * building a presenter.
 */
package app.renvanix.di;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.module.weathernews.mvp.presenter.BxNewsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BxNewsPresenterMembersInjector implements MembersInjector<BxNewsPresenter> {
  public final Provider<AppManager> mAppManagerProvider;

  public final Provider<Application> mApplicationProvider;

  public BxNewsPresenterMembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BxNewsPresenter> create(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BxNewsPresenterMembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Overwrites both fields each time it runs, even if the presenter already had them set.
   */
  @Override
  public void injectMembers(BxNewsPresenter instance) {
    injectAppManager(instance, mAppManagerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly across packages, so BxNewsPresenter.appManager must stay public for
   * this to compile.
   */
  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxNewsPresenter.appManager")
  public static void injectAppManager(BxNewsPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  @InjectedFieldSignature("com.module.weathernews.mvp.presenter.BxNewsPresenter.application")
  public static void injectApplication(BxNewsPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }
}
