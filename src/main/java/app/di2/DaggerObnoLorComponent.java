/*
 * Wires ObnoLorFragment's presenter from a HomeView and an AppComponent. Builder.build validates
 * both inputs and constructs the component. initialize then builds providers in dependency order:
 * WeatherModelFactory produces the model, and WeatherPresenterFactory combines it with the view
 * and framework objects. App-wide services are fetched from AppComponent on each request, and
 * injectObnoLorFragment finally hands the presenter to the fragment's base-class field.
 */
package app.di2;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorModel;
import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.injection.WeatherModelFactory;
import presenter.injection.WeatherPresenterFactory;
import weather.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ObnoLorFragmentComponent. All providers are wired once in initialize,
 * and each instance holds its own cached model and presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerObnoLorComponent implements ObnoLorFragmentComponent {
  public final DaggerObnoLorComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<ObnoLorModel> modelProvider;

  // Holds the HomeView passed to the builder; InstanceFactory returns that exact object on every
  // get.
  public Provider<HomeContract.HomeView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ObnoLorPresenter> presenterProvider;

  // Takes appComponent first and view second, the order build passes them; unlike the builder, it
  // does no null check.
  public DaggerObnoLorComponent(AppComponent appComponentParam,
      HomeContract.HomeView viewParam) {

    initialize(appComponentParam,viewParam);
  }

  // Returns a new, empty Builder on each call, so builders are not shared.
  public static ObnoLorFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependencies. The model factory needs the repository manager, Gson
  // and Application providers assigned above it. The presenter factory needs modelProvider, the
  // view, and the error handler, image loader and app manager providers, so it comes last. Moving
  // a line earlier would pass a null provider into a factory.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam,
      final HomeContract.HomeView viewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(WeatherModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);
    // Because the presenter factory is wrapped in DoubleCheck, a fragment re-injected on this same
    // component receives the presenter it had before.
    this.presenterProvider =
        DoubleCheck.provider(WeatherPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Public entry point required by ObnoLorFragmentComponent; it delegates so the work lives in one
  // method.
  @Override
  public void inject(ObnoLorFragment weatherFragment) {
    injectObnoLorFragment(weatherFragment);
  }

  // Sets the fragment's presenter through the framework's members injector. Building the presenter
  // and its model happens inside presenterProvider.get, so a failure there surfaces at this call.
  // Returns the same fragment.
  @CanIgnoreReturnValue
  public final ObnoLorFragment injectObnoLorFragment(ObnoLorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Collects the two bound inputs. Setters may be called in any order and repeatedly, and the last
  // value wins; null is refused immediately.
  public static final class Builder implements ObnoLorFragmentComponent.Builder {
    public HomeContract.HomeView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(HomeContract.HomeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ObnoLorFragmentComponent build() {
      // If view or appComponent was never set, this throws IllegalStateException before any
      // provider exists.
      Preconditions.checkBuilderRequirement(view, HomeContract.HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerObnoLorComponent(appComponent, view);
    }
  }

  // Looks up the repository manager from AppComponent on each call instead of storing it. A null
  // from the component raises an error here rather than later inside the model.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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

  // Within this component, AppManager is used only by the presenter factory, like the error
  // handler and image loader.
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
