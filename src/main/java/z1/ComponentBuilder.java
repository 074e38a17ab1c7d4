/*
 * Builds the per-screen object graph that gives the air quality fragment its presenter. The nested
 * Builder collects the view and the AppComponent, and build() passes both to the constructor,
 * which runs initialize() once. initialize() makes most providers forward to AppComponent getters
 * and wraps the view as a constant provider. It wraps the model and presenter providers in
 * DoubleCheck, so each is created at most once per ComponentBuilder. inject() then reads the
 * presenter provider and sets the result on the fragment.
 */
package z1;

import android.app.Application;

import app.di.airquality.AirQualityModelFactory;
import app.di.airquality.AirQualityPresenterFactory;
import app.weather.airquality.AirQualityContract;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obnolor.shida.tq.business.airquality.mvp.model.BxAirQutalityFragmentModel;
import com.obnolor.shida.tq.business.airquality.mvp.presenter.BxAirQualityFragmentPresenter;
import com.obnolor.shida.tq.business.airquality.mvp.ui.fragment.BxAirQualityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the air quality page (module app.di.AirQualityModule, depends on AppComponent):
 * wires BxAirQualityFragmentPresenter from the app services and the bound view, in the form
 * Dagger generates.
 */
@DaggerGenerated
public final class ComponentBuilder {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes the model built from the repository manager, Gson and Application, so
   * every later get() on this component returns that first instance.
   */
  public Provider<BxAirQutalityFragmentModel> modelProvider;

  public Provider<AirQualityContract.AirQualityView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Because of DoubleCheck, every fragment injected from the same component receives one shared
   * presenter instance.
   */
  public Provider<BxAirQualityFragmentPresenter> presenterProvider;

  public ComponentBuilder(AppComponent appComponent, AirQualityContract.AirQualityView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent,
      final AirQualityContract.AirQualityView viewParam) {
    // Each method reference defers its lookup: the AppComponent getter runs only when get() is
    // called, not while wiring.
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    // The three providers passed here must already be assigned; moving this line above them would
    // hand the factory null fields.
    this.modelProvider = DoubleCheck.provider(AirQualityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // This comes last because it reads the model, view and four app-service providers, all of
    // which must be set before this line.
    this.presenterProvider = DoubleCheck.provider(AirQualityPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the presenter through the memoized provider; later calls set that same
   * object on each fragment passed in.
   */
  public void inject(BxAirQualityFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    public AirQualityContract.AirQualityView view;

    public AppComponent appComponent;

    public Builder view(AirQualityContract.AirQualityView view) {
      // checkNotNull throws NullPointerException at once on a null view, before build() is
      // reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentBuilder build() {
      // Each check throws IllegalStateException if the matching setter was never called, so a
      // component is never built with a missing view or AppComponent.
      Preconditions.checkBuilderRequirement(view, AirQualityContract.AirQualityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentBuilder(appComponent, view);
    }
  }
}
