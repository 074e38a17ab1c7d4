/*
 * Creates BxTorroLiaDetailPresenter instances in two stages. It first passes a
 * WeatherWarningContract model and View2 to the constructor, then sets four fields through
 * TorroLiaMembersInjector's static setters. Each get() builds a fresh presenter, and any reuse of
 * one instance must come from whatever wraps this factory.
 */
package torrolia.di;

import android.app.Application;

import app.contract.WeatherWarningContract;
import com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TorroLiaPresenterFactory implements Factory<BxTorroLiaDetailPresenter> {
  // The model and view providers feed the constructor; the other four feed field injection
  // afterwards.
  public final Provider<WeatherWarningContract.Model> modelProvider;

  public final Provider<WeatherWarningContract.View2> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TorroLiaPresenterFactory(Provider<WeatherWarningContract.Model> modelProvider,
      Provider<WeatherWarningContract.View2> rootViewProvider,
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
  public BxTorroLiaDetailPresenter get() {
    // Construction happens before any field is set, so the error handler, application, image
    // loader and app manager are still null while the presenter's constructor runs.
    BxTorroLiaDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the injector's static setters directly instead of creating an injector, keeping the
    // field order identical to TorroLiaMembersInjector.injectMembers.
    TorroLiaMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TorroLiaMembersInjector.injectApplication(instance, applicationProvider.get());
    TorroLiaMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TorroLiaMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TorroLiaPresenterFactory create(
      Provider<WeatherWarningContract.Model> modelProvider,
      Provider<WeatherWarningContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TorroLiaPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Skips field injection, so a presenter obtained only through newInstance has its four injected
  // fields unset.
  public static BxTorroLiaDetailPresenter newInstance(WeatherWarningContract.Model model,
      WeatherWarningContract.View2 rootView) {
    return new BxTorroLiaDetailPresenter(model, rootView);
  }
}
