/*
 * Creates a BxPushSwitchPresenter by passing two provided objects to its constructor, then assigns
 * four more dependencies through the static setters of PushSwitchPresenterMembersInjector. Each
 * get() call resolves every provider once and returns a new presenter. create only stores the
 * providers, and newInstance skips the field assignments.
 */
package injection;

import android.app.Application;

import com.obnolor.shida.main.modules.settings.mvp.presenter.BxPushSwitchPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import contract.PushSwitchContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PushSwitchPresenterFactory implements Factory<BxPushSwitchPresenter> {
  /**
   * Its value becomes the presenter's first constructor argument, and modelProvider's value the
   * second.
   */
  public final Provider<PushSwitchContract.Model> viewProvider;

  public final Provider<PushSwitchContract.PushSwitchModel> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PushSwitchPresenterFactory(Provider<PushSwitchContract.Model> viewProvider,
      Provider<PushSwitchContract.PushSwitchModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxPushSwitchPresenter get() {
    // Construction comes first because the four field assignments need an existing instance. The
    // lines below also fix the order in which get() is called on each provider.
    BxPushSwitchPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    PushSwitchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PushSwitchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PushSwitchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PushSwitchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * No provider is resolved here; values are fetched only when get() runs.
   */
  public static PushSwitchPresenterFactory create(
      Provider<PushSwitchContract.Model> viewProvider,
      Provider<PushSwitchContract.PushSwitchModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PushSwitchPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without setting mErrorHandler, mApplication, mImageLoader or mAppManager;
   * callers who need them must apply the injector afterwards.
   */
  public static BxPushSwitchPresenter newInstance(PushSwitchContract.Model view,
      PushSwitchContract.PushSwitchModel model) {
    return new BxPushSwitchPresenter(view, model);
  }
}
