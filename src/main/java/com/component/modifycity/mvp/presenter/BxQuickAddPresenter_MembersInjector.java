/*
 * Writes the presenter's three field dependencies after the object exists, because the constructor
 * takes only the model and the view. injectMembers asks each provider once and assigns the value
 * directly with no null check, so a provider that returns null leaves that field null. The static
 * inject methods are public so the presenter's factory can call them one by one after newInstance,
 * without building this class.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxQuickAddPresenter_MembersInjector implements MembersInjector<BxQuickAddPresenter> {
  // Providers rather than values are held, so every injectMembers call fetches from them again.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BxQuickAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BxQuickAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BxQuickAddPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Each call overwrites all three fields, so injecting the same presenter twice replaces the
  // earlier values.
  @Override
  public void injectMembers(BxQuickAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The annotation names the field this method writes. The direct assignment compiles only because
  // @JvmField exposes the Kotlin property as a plain field.
  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxQuickAddPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxQuickAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxQuickAddPresenter.mAppManager")
  public static void injectMAppManager(BxQuickAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxQuickAddPresenter.mApplication")
  public static void injectMApplication(BxQuickAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
