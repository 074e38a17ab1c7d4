/*
 * Builds a fully injected BxLifeIndexDetailFragmentPresenter. get() takes a model and a view from
 * their providers and passes them to the constructor. It then sets the error handler, application,
 * image loader and app manager fields through the static setters of
 * BxLifeIndexDetailFragmentPresenterMembersInjector. The providers are only stored at construction
 * and are queried on each get(), so every call yields a new presenter. Whether the model and view
 * are shared depends on how those providers are scoped.
 */
package elnolor.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.presenter.BxLifeIndexDetailFragmentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import upgrade.mvp.UpgradeContract;

@DaggerGenerated
public final class BxLifeIndexDetailFragmentPresenterFactory implements Factory<BxLifeIndexDetailFragmentPresenter> {
  public final Provider<UpgradeContract.UpgradeModel> modelProvider;

  public final Provider<UpgradeContract.UpgradeView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public BxLifeIndexDetailFragmentPresenterFactory(
      Provider<UpgradeContract.UpgradeModel> modelProvider,
      Provider<UpgradeContract.UpgradeView> viewProvider,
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
  public BxLifeIndexDetailFragmentPresenter get() {
    // Construction must come first, since the field setters below need an existing instance.
    BxLifeIndexDetailFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are set in the same order as the members injector's injectMembers, each with a fresh
    // provider lookup.
    BxLifeIndexDetailFragmentPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    BxLifeIndexDetailFragmentPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    BxLifeIndexDetailFragmentPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BxLifeIndexDetailFragmentPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BxLifeIndexDetailFragmentPresenterFactory create(
      Provider<UpgradeContract.UpgradeModel> modelProvider,
      Provider<UpgradeContract.UpgradeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxLifeIndexDetailFragmentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter without field injection, so a caller using this directly gets an
   * instance whose four framework fields are not set here.
   */
  public static BxLifeIndexDetailFragmentPresenter newInstance(UpgradeContract.UpgradeModel model,
      UpgradeContract.UpgradeView view) {
    return new BxLifeIndexDetailFragmentPresenter(model, view);
  }
}
