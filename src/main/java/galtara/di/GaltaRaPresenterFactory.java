/*
 * Builds BxGaltaRaPresenter in two steps: newInstance passes the map screen's model and view to
 * the constructor, then get assigns the error handler, application, image loader and app manager
 * onto the presenter's fields. Every get call creates a new presenter and asks all six providers
 * again; create is only a static wrapper around the constructor.
 */
package galtara.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obnolor.shida.tq.business.galtara.mvp.presenter.BxGaltaRaPresenter;

import contract.AqiMapContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for the air quality map presenter: model and view through the constructor, the
 * four app services set on the fields afterwards.
 */
@DaggerGenerated
public final class GaltaRaPresenterFactory implements Factory<BxGaltaRaPresenter> {
  /**
   * All six providers stay unresolved until get runs, and are kept in the same order the
   * constructor and create take them.
   */
  public final Provider<AqiMapContract.GaltaRaModel> modelProvider;

  public final Provider<AqiMapContract.GaltaRaView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public GaltaRaPresenterFactory(Provider<AqiMapContract.GaltaRaModel> modelProvider,
      Provider<AqiMapContract.GaltaRaView> viewProvider,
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
  public BxGaltaRaPresenter get() {
    // Model and view are resolved first because the constructor needs them; the four services
    // below arrive only after construction, so the constructor cannot use them.
    BxGaltaRaPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static GaltaRaPresenterFactory create(Provider<AqiMapContract.GaltaRaModel> modelProvider,
      Provider<AqiMapContract.GaltaRaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GaltaRaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter made only through this method has errorHandler, application, imageLoader and
   * appManager unset until someone assigns them.
   */
  public static BxGaltaRaPresenter newInstance(AqiMapContract.GaltaRaModel model,
      AqiMapContract.GaltaRaView rootView) {
    return new BxGaltaRaPresenter(model, rootView);
  }
}
