/*
 * Dagger factory for BxAnglingSitePresenter. get constructs the presenter from the model and view
 * providers, then sets mErrorHandler, mApplication, mImageLoader and mAppManager from the other
 * four providers. No instance is cached, so each get yields a new presenter and calls every
 * provider once.
 */
package anglingsitepresenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.fishing.mvp.contract.BxSelnoZoContract;
import com.module.fishing.mvp.presenter.BxAnglingSitePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for the angling site presenter: model and view through the constructor, the four
 * app services set on the fields afterwards.
 */
@DaggerGenerated
public final class SelnoZoPresenterFactory implements Factory<BxAnglingSitePresenter> {
  /**
   * The six providers are fixed at construction and read on every get.
   */
  public final Provider<BxSelnoZoContract.Model> modelProvider;

  public final Provider<BxSelnoZoContract.View> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SelnoZoPresenterFactory(Provider<BxSelnoZoContract.Model> modelProvider,
      Provider<BxSelnoZoContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BxAnglingSitePresenter get() {
    // Model and view are the only constructor arguments; everything else arrives after
    // construction.
    BxAnglingSitePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four services are set after the constructor returns, so the constructor cannot use them.
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static SelnoZoPresenterFactory create(Provider<BxSelnoZoContract.Model> modelProvider,
      Provider<BxSelnoZoContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The same as calling the constructor with the six providers in the same order.
    return new SelnoZoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BxAnglingSitePresenter newInstance(BxSelnoZoContract.Model model,
      BxSelnoZoContract.View rootView) {
    // Constructor step only: the four service fields stay unset unless the caller sets them.
    return new BxAnglingSitePresenter(model, rootView);
  }
}
