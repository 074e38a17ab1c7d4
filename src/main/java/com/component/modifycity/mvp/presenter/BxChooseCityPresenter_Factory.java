/*
 * Produces BxChooseCityPresenter instances for Dagger, and carries no error handler. The contract
 * model and view go to the constructor. The AppManager and Application are set afterwards through
 * BxChooseCityPresenter_MembersInjector. Each get() produces a new presenter.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.BxChooseCityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxChooseCityPresenter_Factory implements Factory<BxChooseCityPresenter> {
  private final Provider<BxChooseCityContract.Model> modelProvider;

  private final Provider<BxChooseCityContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BxChooseCityPresenter_Factory(Provider<BxChooseCityContract.Model> modelProvider,
      Provider<BxChooseCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BxChooseCityPresenter get() {
    // newInstance runs first, then the app manager and the Application are written; each provider
    // is read once per call.
    BxChooseCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BxChooseCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BxChooseCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the four providers; none of them is read until get() runs.
  public static BxChooseCityPresenter_Factory create(
      Provider<BxChooseCityContract.Model> modelProvider,
      Provider<BxChooseCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new BxChooseCityPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter with model and view but no AppManager or Application; both stay unset until
  // injected.
  public static BxChooseCityPresenter newInstance(BxChooseCityContract.Model model,
      BxChooseCityContract.View rootView) {
    return new BxChooseCityPresenter(model, rootView);
  }
}
