/*
 * Fills the four injectable fields of the weather details presenter after it is constructed.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * inject method, which assigns the presenter field directly. WeatherDetailsPresenterFactory calls
 * those static methods itself and does not use the providers held here.
 */
package app.weatherdetail.di2;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherDetailsPresenterMembersInjector implements MembersInjector<BxWeatherdetailsPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherDetailsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BxWeatherdetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Does the same as the constructor and serves as the static entry point.
    return new WeatherDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BxWeatherdetailsPresenter instance) {
    // Each provider is called once per injection, and the fields are written in this fixed order.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the presenter field this method writes. The presenter is in another
   * package, so that field has to be public for this assignment to compile.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter.mErrorHandler")
  public static void injectErrorHandler(BxWeatherdetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter.mApplication")
  public static void injectApplication(BxWeatherdetailsPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter.mImageLoader")
  public static void injectImageLoader(BxWeatherdetailsPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter.mAppManager")
  public static void injectAppManager(BxWeatherdetailsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
