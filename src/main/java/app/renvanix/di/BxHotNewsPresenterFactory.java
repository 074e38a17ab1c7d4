/*
 * Dagger factory that builds a BxHotNewsPresenter from its model and view, then fills its error
 * handler, application and app manager fields. get asks each provider for a value on every call.
 * It reuses the static setters of BxHotNewsPresenterMembersInjector, so the constructor arguments
 * are resolved before any field is set.
 */
package app.renvanix.di;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.module.weathernews.mvp.presenter.BxHotNewsPresenter;

import app.mvp.contract.MvpContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxHotNewsPresenterFactory implements Factory<BxHotNewsPresenter> {
  /**
   * Each provider is read once per get call; whether it returns a shared or a new object depends
   * on how it was bound.
   */
  public final Provider<MvpContract.ContractModel> modelProvider;

  public final Provider<MvpContract.ContractView> rootViewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppManager> appManagerProvider;

  public BxHotNewsPresenterFactory(Provider<MvpContract.ContractModel> modelProvider,
      Provider<MvpContract.ContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxHotNewsPresenter get() {
    // Field injection happens after construction, so the presenter's constructor cannot rely on
    // errorHandler, application or appManager being set.
    BxHotNewsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BxHotNewsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BxHotNewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BxHotNewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BxHotNewsPresenterFactory create(
      Provider<MvpContract.ContractModel> modelProvider,
      Provider<MvpContract.ContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BxHotNewsPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Calls only the constructor; the three injected fields stay unset unless the caller injects
   * them.
   */
  public static BxHotNewsPresenter newInstance(MvpContract.ContractModel model,
      MvpContract.ContractView rootView) {
    return new BxHotNewsPresenter(model, rootView);
  }
}
