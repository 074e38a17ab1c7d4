/*
 * Dagger factory that creates a BxNewsVideoPresenter from a BxVideosContract model and view and
 * then injects its error handler, application and app manager. get takes a value from every
 * provider on each call and constructs the presenter with newInstance. It then fills the three
 * fields in that order using BxNewsVideoPresenterMembersInjector's static setters.
 */
package app.renvanix.di;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.module.weathernews.mvp.contract.BxVideosContract;
import com.module.weathernews.mvp.presenter.BxNewsVideoPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxNewsVideoPresenterFactory implements Factory<BxNewsVideoPresenter> {
  /**
   * Each provider is kept unresolved and queried on every get call, so whether repeated calls
   * share dependencies depends on how each one is bound.
   */
  public final Provider<BxVideosContract.Model> modelProvider;

  public final Provider<BxVideosContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppManager> appManagerProvider;

  public BxNewsVideoPresenterFactory(Provider<BxVideosContract.Model> modelProvider,
      Provider<BxVideosContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxNewsVideoPresenter get() {
    // The three fields are set only after the constructor returns, so the constructor sees them as
    // null.
    BxNewsVideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BxNewsVideoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BxNewsVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BxNewsVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BxNewsVideoPresenterFactory create(
      Provider<BxVideosContract.Model> modelProvider,
      Provider<BxVideosContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BxNewsVideoPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely; use get or the members injector to obtain a fully set up
   * presenter.
   */
  public static BxNewsVideoPresenter newInstance(BxVideosContract.Model model,
      BxVideosContract.View rootView) {
    return new BxNewsVideoPresenter(model, rootView);
  }
}
