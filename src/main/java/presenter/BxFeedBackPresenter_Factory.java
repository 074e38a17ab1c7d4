/*
 * Makes BxFeedBackPresenter for Dagger: the constructor or create() stores six providers, and each
 * get() builds a fresh presenter from the model and view providers, then sets its errorHandler,
 * application, imageLoader and appManager fields from the other four. Nothing is cached here, so
 * keeping a single presenter is up to whoever wraps this factory.
 */
package presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obnolor.shida.main.modules.feedback.mvp.presenter.BxFeedBackPresenter;

import contract.FeedBackContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxFeedBackPresenter_Factory implements Factory<BxFeedBackPresenter> {
  // The model and view providers accept any subtype of the contract interfaces, so a provider of a
  // concrete model or view class can be passed in directly.
  private final Provider<? extends FeedBackContract.Model> modelProvider;

  private final Provider<? extends FeedBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BxFeedBackPresenter_Factory(Provider<? extends FeedBackContract.Model> modelProvider,
      Provider<? extends FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxFeedBackPresenter get() {
    // The model and view are set in the constructor; the four app-wide objects are filled only
    // before get() returns.
    BxFeedBackPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  // Static equivalent of the constructor, taking the six providers in the same order.
  public static BxFeedBackPresenter_Factory create(
      Provider<? extends FeedBackContract.Model> modelProvider,
      Provider<? extends FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxFeedBackPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter from the model and view alone, with no field injection; the four app-wide
  // fields stay unset unless the caller fills them as get() does.
  public static BxFeedBackPresenter newInstance(FeedBackContract.Model model,
      FeedBackContract.View rootView) {
    return new BxFeedBackPresenter(model, rootView);
  }
}
