/*
 * Sets the step-find presenter's three field dependencies once the instance has been built from
 * its model and view. injectMembers fetches one value from each provider and assigns it without
 * checking for null, so a null from a provider stays null in the presenter. The public static
 * inject methods are also what the presenter's factory calls directly after newInstance, so both
 * paths write the fields the same way.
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
public final class BxStepFindPresenter_MembersInjector implements MembersInjector<BxStepFindPresenter> {
  // Holding providers means every injectMembers call asks them again instead of reusing a captured
  // value.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BxStepFindPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BxStepFindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BxStepFindPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Calling this again on the same presenter overwrites all three fields with fresh provider
  // results.
  @Override
  public void injectMembers(BxStepFindPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The annotation records the target field. The plain assignment works because @JvmField leaves
  // the Kotlin property as a non-private field.
  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxStepFindPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxStepFindPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxStepFindPresenter.mAppManager")
  public static void injectMAppManager(BxStepFindPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxStepFindPresenter.mApplication")
  public static void injectMApplication(BxStepFindPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
