/*
 * Builds the weather details presenter for Dagger. get() takes the model and view from their
 * providers and constructs the presenter through newPresenter. It then sets the error handler,
 * application, image loader and app manager fields through the static methods of
 * WeatherDetailsPresenterMembersInjector. Every get() call builds a new presenter and calls each
 * provider again.
 */
package app.weatherdetail.di2;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import contract.WeatherDetailContract;

@DaggerGenerated
public final class WeatherDetailsPresenterFactory implements Factory<BxWeatherdetailsPresenter> {
  /**
   * The dependencies are held as providers, so each one is fetched on every get() call rather than
   * when the factory is built.
   */
  public final Provider<WeatherDetailContract.WeatherDetailModel> model;

  public final Provider<WeatherDetailContract.WeatherDetailView> rootView;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherDetailsPresenterFactory(Provider<WeatherDetailContract.WeatherDetailModel> model,
      Provider<WeatherDetailContract.WeatherDetailView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxWeatherdetailsPresenter get() {
    // The constructor runs first; the four field injections have to follow because they write into
    // the instance this call creates.
    BxWeatherdetailsPresenter instance = newPresenter(model.get(), rootView.get());
    WeatherDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WeatherDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WeatherDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WeatherDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WeatherDetailsPresenterFactory create(
      Provider<WeatherDetailContract.WeatherDetailModel> model,
      Provider<WeatherDetailContract.WeatherDetailView> rootView,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Stores the providers without calling them; nothing is resolved until get().
    return new WeatherDetailsPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BxWeatherdetailsPresenter newPresenter(
      WeatherDetailContract.WeatherDetailModel model,
      WeatherDetailContract.WeatherDetailView rootView) {
    // Only runs the constructor; a caller that uses this directly must still inject the four
    // fields itself.
    return new BxWeatherdetailsPresenter(model, rootView);
  }
}
