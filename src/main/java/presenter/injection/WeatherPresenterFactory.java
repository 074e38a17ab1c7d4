/*
 * Dagger factory for ObnoLorPresenter, built from a HomeContract model and view and then given an
 * error handler, application, image loader and app manager. It follows the same pattern as
 * HomePresenterFactory but is paired with WeatherPresenterMembersInjector, whose static setters it
 * calls so that field writes live in one place. Each get call resolves all six providers once and
 * returns a new presenter.
 */
package presenter.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import weather.contract.HomeContract;

@DaggerGenerated
public final class WeatherPresenterFactory implements Factory<ObnoLorPresenter> {
  /**
   * Its value becomes the presenter's model constructor argument, and the view provider supplies
   * the second argument.
   */
  public final Provider<HomeContract.HomeModel> modelProvider;

  public final Provider<HomeContract.HomeView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherPresenterFactory(Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ObnoLorPresenter get() {
    // Model and view go in through the constructor; the other four dependencies can only be set
    // afterwards, on the finished instance.
    ObnoLorPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    WeatherPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WeatherPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WeatherPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WeatherPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is created until get runs.
   */
  public static WeatherPresenterFactory create(
      Provider<HomeContract.HomeModel> modelProvider, Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter without setting the four injected fields, which get adds right after.
   */
  public static ObnoLorPresenter newPresenter(HomeContract.HomeModel model,
      HomeContract.HomeView rootView) {
    return new ObnoLorPresenter(model, rootView);
  }
}
