/*
 * Builds ObnoLorDetailPresenter objects for Dagger from six providers. The model and view
 * providers feed the constructor, and the other four supply fields that are set afterward through
 * the static methods of ObnoLorDetailPresenterMembersInjector. get asks each provider once per
 * call, so whether presenters share a dependency depends on the providers' own scoping. create is
 * the static entry point for wiring the factory; newInstance only runs the constructor.
 */
package app.presenter.di;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import weatherdetail.contract.WeatherDetailContract;

@DaggerGenerated
public final class ObnoLorDetailPresenterFactory implements Factory<ObnoLorDetailPresenter> {
  /**
   * These are held as providers rather than values, so dependencies are obtained only when a
   * presenter is built in get.
   */
  public final Provider<WeatherDetailContract.WeatherDetailModel> modelProvider;

  public final Provider<WeatherDetailContract.WeatherDetailView> rootViewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ObnoLorDetailPresenterFactory(
      Provider<WeatherDetailContract.WeatherDetailModel> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ObnoLorDetailPresenter get() {
    // Construction comes first because the field injectors need an existing instance. The four
    // field values are then set in a fixed order before the presenter is returned.
    ObnoLorDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ObnoLorDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ObnoLorDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ObnoLorDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ObnoLorDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ObnoLorDetailPresenterFactory create(
      Provider<WeatherDetailContract.WeatherDetailModel> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; no provider is queried until get is called.
    return new ObnoLorDetailPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ObnoLorDetailPresenter newInstance(WeatherDetailContract.WeatherDetailModel model,
      WeatherDetailContract.WeatherDetailView rootView) {
    // Fields such as mErrorHandler and mAppManager are left unset here; callers of newInstance
    // must inject them, as get does.
    return new ObnoLorDetailPresenter(model, rootView);
  }
}
