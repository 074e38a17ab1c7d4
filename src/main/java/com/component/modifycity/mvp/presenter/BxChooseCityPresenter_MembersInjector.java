/*
 * Injects AppManager and Application into an existing BxChooseCityPresenter. injectMembers fetches
 * both from the providers held since construction and passes them to the static setters, which
 * assign the presenter's fields directly. BxChooseCityPresenter_Factory uses those setters without
 * creating this injector.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxChooseCityPresenter_MembersInjector implements MembersInjector<BxChooseCityPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Both providers are stored as given, and neither is read until injectMembers runs.
  public BxChooseCityPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BxChooseCityPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new BxChooseCityPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BxChooseCityPresenter instance) {
    // AppManager is set before Application; injecting the same presenter again overwrites both
    // fields.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain assignment into the presenter field named by the annotation; a null value is stored as
  // it is.
  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxChooseCityPresenter.mAppManager")
  public static void injectMAppManager(BxChooseCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxChooseCityPresenter.mApplication")
  public static void injectMApplication(BxChooseCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
