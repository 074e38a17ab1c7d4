/*
 * Dagger factory that builds an ObnoLorHomePresenter from an AttentionContract model and view,
 * then fills its error handler, application, image loader and app manager fields. Construction
 * goes through newPresenter, and each field is written by a static setter of
 * HomePresenterMembersInjector. Both classes must therefore stay in step with the presenter's
 * constructor and public fields. Each get call asks every provider once and returns a new
 * presenter.
 */
package presenter.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import weather.contract.AttentionContract;

@DaggerGenerated
public final class HomePresenterFactory implements Factory<ObnoLorHomePresenter> {
  /**
   * Supplies the model that is passed as the presenter's first constructor argument.
   */
  public final Provider<AttentionContract.AttentionModel> modelProvider;

  public final Provider<AttentionContract.AttentionView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(Provider<AttentionContract.AttentionModel> modelProvider,
      Provider<AttentionContract.AttentionView> viewProvider,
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
  public ObnoLorHomePresenter get() {
    // The presenter must exist before its fields can be written, so construction comes first; the
    // four setters after it only assign fields.
    ObnoLorHomePresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers, so nothing is resolved until get is called.
   */
  public static HomePresenterFactory create(
      Provider<AttentionContract.AttentionModel> modelProvider,
      Provider<AttentionContract.AttentionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without touching the four injected fields; get sets them right after
   * calling this.
   */
  public static ObnoLorHomePresenter newPresenter(AttentionContract.AttentionModel model,
      AttentionContract.AttentionView rootView) {
    return new ObnoLorHomePresenter(model, rootView);
  }
}
