/*
 * Creates a BxTyphoonDetailPresenter each time get() is called. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the presenter's fields through TyphoonDetailPresenterMembersInjector's static setters. create()
 * only keeps the six providers, and newInstance() covers just the constructor part.
 */
package app.di.typhoon;

import android.app.Application;

import app.typhoon.mvp.TyphoonContract;

import com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TyphoonDetailPresenterFactory implements Factory<BxTyphoonDetailPresenter> {
  /**
   * Supplies the constructor arguments together with viewProvider, while the remaining four
   * providers feed only the field setters after construction.
   */
  public final Provider<TyphoonContract.Model> modelProvider;

  public final Provider<TyphoonContract.TyphoonDetailView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TyphoonDetailPresenterFactory(Provider<TyphoonContract.Model> modelProvider,
      Provider<TyphoonContract.TyphoonDetailView> viewProvider,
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
  public BxTyphoonDetailPresenter get() {
    // Model and view are read from their providers first and passed to the constructor. Any
    // provider that fails makes get() fail before the presenter has all its fields set.
    BxTyphoonDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order: error handler, application, image loader, app
    // manager. This is the same order injectMembers uses, so a presenter built here and one
    // injected later end up with the same fields filled.
    TyphoonDetailPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TyphoonDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TyphoonDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TyphoonDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TyphoonDetailPresenterFactory create(
      Provider<TyphoonContract.Model> modelProvider,
      Provider<TyphoonContract.TyphoonDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Creates a new factory on every call with no caching, so each factory from create() holds its
    // own provider references.
    return new TyphoonDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls only the two-argument constructor. The four injected fields stay unset until the members
   * injector or get() fills them.
   */
  public static BxTyphoonDetailPresenter newInstance(TyphoonContract.Model model,
      TyphoonContract.TyphoonDetailView rootView) {
    return new BxTyphoonDetailPresenter(model, rootView);
  }
}
