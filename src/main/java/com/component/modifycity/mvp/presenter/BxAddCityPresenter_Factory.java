/*
 * Assembles BxAddCityPresenter for Dagger. The BxAddCityContract model and view go into the
 * constructor through newInstance. The error handler, app manager and Application are then written
 * into fields by BxAddCityPresenter_MembersInjector. All five dependencies arrive as providers
 * held in final fields, and each get() reads every provider once and returns a new presenter.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.BxAddCityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxAddCityPresenter_Factory implements Factory<BxAddCityPresenter> {
  // The model and view are the only values the presenter receives before it exists.
  private final Provider<BxAddCityContract.Model> modelProvider;

  private final Provider<BxAddCityContract.View> rootViewProvider;

  // This and the next two providers feed fields set after construction, so the presenter
  // constructor cannot see their values.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BxAddCityPresenter_Factory(Provider<BxAddCityContract.Model> modelProvider,
      Provider<BxAddCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BxAddCityPresenter get() {
    // The model is read before the view, in argument order. The three fields are then set in this
    // order: error handler, app manager, Application.
    BxAddCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BxAddCityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BxAddCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BxAddCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BxAddCityPresenter_Factory create(Provider<BxAddCityContract.Model> modelProvider,
      Provider<BxAddCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BxAddCityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Creates the presenter from model and view only. mErrorHandler, mAppManager and mApplication
  // stay unset unless injected afterward, so the constructor cannot rely on them.
  public static BxAddCityPresenter newInstance(BxAddCityContract.Model model,
      BxAddCityContract.View rootView) {
    return new BxAddCityPresenter(model, rootView);
  }
}
