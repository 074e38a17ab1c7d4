/*
 * Dagger members injector that writes an error handler, application, image loader and app manager
 * into an existing ObnoLorHomePresenter. injectMembers pulls one value from each stored provider
 * and hands it to the matching static setter. HomePresenterFactory calls the same setters directly
 * after construction. Each setter is a plain assignment to a public field, so calling it again
 * replaces the earlier value.
 */
package presenter.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HomePresenterMembersInjector implements MembersInjector<ObnoLorHomePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type; the providers are stored here and are not
   * resolved.
   */
  public static MembersInjector<ObnoLorHomePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites any values already in the four fields, and each call asks every provider again.
   */
  @Override
  public void injectMembers(ObnoLorHomePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the presenter field this setter writes; the field is assigned from
   * another package, so it must stay public.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter.errorHandler")
  public static void injectErrorHandler(ObnoLorHomePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter.application")
  public static void injectApplication(ObnoLorHomePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter.imageLoader")
  public static void injectImageLoader(ObnoLorHomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter.appManager")
  public static void injectAppManager(ObnoLorHomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
