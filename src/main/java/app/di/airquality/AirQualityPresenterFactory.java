/*
 * Dagger factory for BxAirQualityFragmentPresenter. get constructs the presenter from the model
 * and view providers, then sets errorHandler, application, imageLoader and appManager from the
 * other four. No instance is kept, so each get returns a new presenter and calls every provider
 * once.
 */
package app.di.airquality;

import android.app.Application;

import app.weather.airquality.AirQualityContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obnolor.shida.tq.business.airquality.mvp.presenter.BxAirQualityFragmentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for the air quality presenter: model and view through the constructor, the four
 * app services set on the fields afterwards.
 */
@DaggerGenerated
public final class AirQualityPresenterFactory implements Factory<BxAirQualityFragmentPresenter> {
  /**
   * All six providers are fixed at construction and read again on each get.
   */
  public final Provider<AirQualityContract.WeatherModel> modelProvider;

  public final Provider<AirQualityContract.AirQualityView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public AirQualityPresenterFactory(Provider<AirQualityContract.WeatherModel> modelProvider,
      Provider<AirQualityContract.AirQualityView> viewProvider,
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
  public BxAirQualityFragmentPresenter get() {
    // Only the model and view reach the constructor.
    BxAirQualityFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four services are set after the constructor returns, so none of them is available during
    // construction.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static AirQualityPresenterFactory create(
      Provider<AirQualityContract.WeatherModel> modelProvider,
      Provider<AirQualityContract.AirQualityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor with the six providers in the same order.
    return new AirQualityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BxAirQualityFragmentPresenter newInstance(AirQualityContract.WeatherModel model,
      AirQualityContract.AirQualityView rootView) {
    // Constructor step only; the four service fields stay unset unless the caller sets them, as
    // get does.
    return new BxAirQualityFragmentPresenter(model, rootView);
  }
}
