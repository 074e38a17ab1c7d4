/*
 * get() asks each of the six providers once per call: the model and view go to the presenter's
 * constructor through newInstance, then the error handler, application, image loader and app
 * manager are written into the presenter's mErrorHandler, mApplication, mImageLoader and
 * mAppManager fields. The providers are held in public final fields set once by the constructor or
 * create().
 */
package presenterfactory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract;
import com.module.meteorogram.mvp.presenter.BxWeatherGraphicPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the weather graphic presenter from the model and the view, then fills its four injected
 * fields. Each get() makes a new instance.
 */
@DaggerGenerated
public final class BxWeatherGraphicPresenterFactory implements Factory<BxWeatherGraphicPresenter> {
  /**
   * The model and view providers must yield exactly the contract Model and View types, not
   * subtypes.
   */
  public final Provider<BxWeatherGraphicContract.Model> modelProvider;
  public final Provider<BxWeatherGraphicContract.View> rootViewProvider;
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  public BxWeatherGraphicPresenterFactory(Provider<BxWeatherGraphicContract.Model> modelProvider,
      Provider<BxWeatherGraphicContract.View> rootViewProvider,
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
  public BxWeatherGraphicPresenter get() {
    // The presenter's constructor runs before the four field assignments below, so code in that
    // constructor sees those fields still unset.
    BxWeatherGraphicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static BxWeatherGraphicPresenterFactory create(
      Provider<BxWeatherGraphicContract.Model> modelProvider,
      Provider<BxWeatherGraphicContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxWeatherGraphicPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without providers, but the result lacks the four field-injected objects that get()
   * adds.
   */
  public static BxWeatherGraphicPresenter newInstance(BxWeatherGraphicContract.Model model,
      BxWeatherGraphicContract.View rootView) {
    return new BxWeatherGraphicPresenter(model, rootView);
  }
}
