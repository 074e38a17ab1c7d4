/*
 * Creates BxLifeIndexTabPresenter instances. get() resolves the tab contract's model and view and
 * hands them to the presenter constructor. It then fills four framework fields using the static
 * setters of BxLifeIndexTabPresenterMembersInjector. Providers are captured at construction and
 * read on every get(), so each call returns a separate presenter built from the providers' current
 * values.
 */
package elnolor.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.contract.BxLifeIndexTabContract;
import com.module.livinindex.presenter.BxLifeIndexTabPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxLifeIndexTabPresenterFactory implements Factory<BxLifeIndexTabPresenter> {
  /**
   * Model and view go to the constructor; the remaining four providers feed field injection after
   * it.
   */
  public final Provider<BxLifeIndexTabContract.Model> modelProvider;

  public final Provider<BxLifeIndexTabContract.View> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public BxLifeIndexTabPresenterFactory(
      Provider<BxLifeIndexTabContract.Model> modelProvider,
      Provider<BxLifeIndexTabContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxLifeIndexTabPresenter get() {
    // The instance must exist before the setters below can assign to it.
    BxLifeIndexTabPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Error handler, application, image loader and app manager are set in this fixed order, one
    // provider lookup each.
    BxLifeIndexTabPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    BxLifeIndexTabPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    BxLifeIndexTabPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BxLifeIndexTabPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are stored, not called.
   */
  public static BxLifeIndexTabPresenterFactory create(
      Provider<BxLifeIndexTabContract.Model> modelProvider,
      Provider<BxLifeIndexTabContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxLifeIndexTabPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from an explicit model and view without touching the four injected
   * fields.
   */
  public static BxLifeIndexTabPresenter newInstance(BxLifeIndexTabContract.Model model,
      BxLifeIndexTabContract.View view) {
    return new BxLifeIndexTabPresenter(model, view);
  }
}
