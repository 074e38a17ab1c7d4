/*
 * Wires the weather graphic screen's dependencies: it turns an AppComponent and an optional view
 * into providers for a BxWeatherGraphicModel and a BxWeatherGraphicPresenter, then places the
 * presenter into the activity. Construction goes through Builder, which requires an AppComponent,
 * and the constructor then runs initialize. Each nested provider class reads one object from the
 * AppComponent every time get is called. The model and presenter providers are wrapped in
 * DoubleCheck, so each component instance creates at most one model and one presenter and reuses
 * them.
 */
package com.module.meteorogram.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.meteorogram.activity.BxWeatherGraphicActivity;
import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract;
import com.module.meteorogram.mvp.model.BxWeatherGraphicModel;
import com.module.meteorogram.mvp.presenter.BxWeatherGraphicPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import modelfactory.BxWeatherGraphicModelFactory;
import presenterfactory.BxWeatherGraphicPresenterFactory;

@DaggerGenerated
public final class ObnoLorGraphicComponentImpl implements ObnoLorGraphicComponent {
  public final ObnoLorGraphicComponentImpl obnoLorGraphicComponentImpl = this;

  /**
   * These providers are assigned only in initialize and are read by the model and presenter
   * factories built there.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxWeatherGraphicModel> modelProvider;

  public Provider<BxWeatherGraphicContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxWeatherGraphicPresenter> presenterProvider;

  /**
   * The constructor does nothing but initialize, so every provider field is set before any inject
   * call can use it.
   */
  public ObnoLorGraphicComponentImpl(AppComponent appComponentParam,
      BxWeatherGraphicContract.View viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static ObnoLorGraphicComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the repository, Gson and application providers must be assigned before the
   * model factory is created, and the model, view, error handler, image loader and app manager
   * providers must all be assigned before the presenter factory, because each factory is handed
   * the current field values.
   */
  public final void initialize(final AppComponent appComponentParam,
      final BxWeatherGraphicContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoises the factory result, so repeated get calls on this component return the
    // same model.
    this.modelProvider = DoubleCheck.provider(BxWeatherGraphicModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // createNullable lets the Builder's view be null; the presenter factory then receives that
    // null through viewProvider.
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also memoised, so every injection through one component instance receives the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(BxWeatherGraphicPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxWeatherGraphicActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the activity's mPresenter from the shared presenter provider and returns the same
   * activity so the call can be chained or its result ignored.
   */
  @CanIgnoreReturnValue
  public final BxWeatherGraphicActivity injectActivity(BxWeatherGraphicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for the component; appComponent is mandatory and view is optional.
   */
  public static final class Builder implements ObnoLorGraphicComponent.Builder {
    public BxWeatherGraphicContract.View view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BxWeatherGraphicContract.View view) {
      // Stored without a null check, which matches the nullable view provider created in
      // initialize.
      this.view = view;
      return this;
    }

    @Override
    public ObnoLorGraphicComponent build() {
      // Throws IllegalStateException if appComponent was never set; a view that was never set
      // simply stays null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ObnoLorGraphicComponentImpl(appComponent, view);
    }
  }

  /**
   * Each provider class below holds the AppComponent and calls the matching accessor on every get,
   * so no value is cached at this level; only the DoubleCheck wrappers cache.
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null,
      // so a missing dependency fails at first use rather than later.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  public static final class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
