/*
 * Produces BxLifeindexDetailPresenter objects. get() obtains the detail contract's model and view
 * and constructs the presenter with them. It then assigns the error handler, application, image
 * loader and app manager through BxLifeindexDetailPresenterMembersInjector's static setters. Each
 * call builds a new presenter from fresh provider lookups. Any sharing of the model or view comes
 * from the providers themselves.
 */
package elnolor.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.contract.BxLifeindexDetailContract;
import com.module.livinindex.presenter.BxLifeindexDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BxLifeindexDetailPresenterFactory implements Factory<BxLifeindexDetailPresenter> {
  /**
   * The first two providers are constructor arguments; the other four are used only for field
   * injection after construction.
   */
  public final Provider<BxLifeindexDetailContract.Model> modelProvider;

  public final Provider<BxLifeindexDetailContract.View> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here, so building the factory has no effect on the graph.
   */
  public BxLifeindexDetailPresenterFactory(
      Provider<BxLifeindexDetailContract.Model> modelProvider,
      Provider<BxLifeindexDetailContract.View> viewProvider,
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
  public BxLifeindexDetailPresenter get() {
    // Constructor injection first: the setters below need a live instance to write to.
    BxLifeindexDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Four field writes follow in a fixed order, each with its own provider lookup.
    BxLifeindexDetailPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    BxLifeindexDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    BxLifeindexDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BxLifeindexDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BxLifeindexDetailPresenterFactory create(
      Provider<BxLifeindexDetailContract.Model> modelProvider,
      Provider<BxLifeindexDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BxLifeindexDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only path: this method sets none of the returned presenter's four framework
   * fields.
   */
  public static BxLifeindexDetailPresenter newInstance(BxLifeindexDetailContract.Model model,
      BxLifeindexDetailContract.View view) {
    return new BxLifeindexDetailPresenter(model, view);
  }
}
