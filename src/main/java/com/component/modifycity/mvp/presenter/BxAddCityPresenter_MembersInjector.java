/*
 * Sets the three field-injected dependencies of an already built BxAddCityPresenter: the
 * RxErrorHandler, the AppManager and the Application. injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter. BxAddCityPresenter_Factory calls
 * those static setters directly with its own providers, so both paths write the same fields in the
 * same way.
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
public final class BxAddCityPresenter_MembersInjector implements MembersInjector<BxAddCityPresenter> {
  // Providers are held rather than values, so each injectMembers call obtains its values anew.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BxAddCityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BxAddCityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BxAddCityPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BxAddCityPresenter instance) {
    // The order is error handler, app manager, Application. If a provider throws, the fields after
    // it stay unset while the earlier ones remain written.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The annotation records which presenter field this setter targets. The body is a plain
  // assignment with no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxAddCityPresenter.mErrorHandler")
  public static void injectMErrorHandler(BxAddCityPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxAddCityPresenter.mAppManager")
  public static void injectMAppManager(BxAddCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.BxAddCityPresenter.mApplication")
  public static void injectMApplication(BxAddCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
