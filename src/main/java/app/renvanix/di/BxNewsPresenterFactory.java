/*
 * Dagger factory producing a BxNewsPresenter from a BxNewsModel2 model and a view, then setting
 * its appManager and application fields. Unlike the hot-news factory it injects no error handler.
 * get resolves the two constructor providers, builds the presenter, and only then injects the two
 * fields through BxNewsPresenterMembersInjector's static setters.
 */
package app.renvanix.di;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.module.weathernews.mvp.contract.BxNewsContract;
import com.module.weathernews.mvp.presenter.BxNewsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BxNewsPresenterFactory implements Factory<BxNewsPresenter> {
  public final Provider<BxNewsContract.BxNewsModel2> modelProvider;

  public final Provider<BxNewsContract.View> rootViewProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public BxNewsPresenterFactory(Provider<BxNewsContract.BxNewsModel2> modelProvider,
      Provider<BxNewsContract.View> rootViewProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxNewsPresenter get() {
    // Model and view are obtained before the presenter exists, so a failing provider aborts before
    // any instance is created.
    BxNewsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BxNewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    BxNewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static BxNewsPresenterFactory create(Provider<BxNewsContract.BxNewsModel2> modelProvider,
      Provider<BxNewsContract.View> rootViewProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new BxNewsPresenterFactory(modelProvider, rootViewProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Builds the presenter without field injection; appManager and application remain unset.
   */
  public static BxNewsPresenter newInstance(BxNewsContract.BxNewsModel2 model, BxNewsContract.View rootView) {
    return new BxNewsPresenter(model, rootView);
  }
}
