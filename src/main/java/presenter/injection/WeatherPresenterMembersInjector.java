/*
 * Writes an error handler, application, image loader and app manager into an ObnoLorPresenter that
 * has already been built. injectMembers takes one value from each stored provider and passes it to
 * a static setter. WeatherPresenterFactory reuses the same setters after calling the constructor.
 * Adding a field therefore means adding a setter here and a call in both places.
 */
package presenter.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherPresenterMembersInjector implements MembersInjector<ObnoLorPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface; the providers are held and are asked for values only
   * when injectMembers runs.
   */
  public static MembersInjector<ObnoLorPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call resolves all four providers again and overwrites the presenter's existing fields.
   */
  @Override
  public void injectMembers(ObnoLorPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation ties this setter to the presenter field it assigns; the field is written from
   * another package, so it must stay public.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter.errorHandler")
  public static void injectErrorHandler(ObnoLorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter.application")
  public static void injectApplication(ObnoLorPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter.imageLoader")
  public static void injectImageLoader(ObnoLorPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter.appManager")
  public static void injectAppManager(ObnoLorPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
