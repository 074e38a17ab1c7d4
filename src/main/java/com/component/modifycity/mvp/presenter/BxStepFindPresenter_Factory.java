/*
 * Builds a BxStepFindPresenter on request. The five providers are handed in once, through the
 * constructor or create(), and kept. Each get() then takes a model and a view from their
 * providers, passes them to the presenter's constructor, and after that sets the error handler,
 * app manager and application through BxStepFindPresenter_MembersInjector.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.BxStepFindContract;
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
public final class BxStepFindPresenter_Factory implements Factory<BxStepFindPresenter> {
  private final Provider<BxStepFindContract.Model> modelProvider;

  private final Provider<BxStepFindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BxStepFindPresenter_Factory(Provider<BxStepFindContract.Model> modelProvider,
      Provider<BxStepFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BxStepFindPresenter get() {
    // The model and view are the only constructor arguments; the other three values arrive after
    // construction, so the presenter's constructor never sees them.
    BxStepFindPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Every get() asks each provider again, so whether two presenters share a handler, manager or
    // application depends on how those providers are scoped.
    BxStepFindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BxStepFindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BxStepFindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BxStepFindPresenter_Factory create(Provider<BxStepFindContract.Model> modelProvider,
      Provider<BxStepFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BxStepFindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Gives a presenter with only model and view set; the three injected fields are left for the
  // caller.
  public static BxStepFindPresenter newInstance(BxStepFindContract.Model model,
      BxStepFindContract.View rootView) {
    return new BxStepFindPresenter(model, rootView);
  }
}
