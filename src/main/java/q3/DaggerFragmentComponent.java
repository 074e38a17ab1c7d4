/*
 * Injects the weather details page fragment: Builder collects the page's view and the app's
 * AppComponent, build() passes both to the constructor, which wires the providers, and inject()
 * writes the presenter into the fragment's mPresenter through BaseFragment_MembersInjector. The
 * model and presenter providers are DoubleCheck-wrapped, so each is created on first use and then
 * reused; the app-wide objects come from AppComponent through small adapter classes.
 */
package q3;

import android.app.Application;

import app.weatherdetail.di2.WeatherDetailsModelFactory;
import app.weatherdetail.di2.WeatherDetailsPresenterFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.model.BxWeatherdetailsModel;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment.ObnoLorDetailsFragment;

import contract.WeatherDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All providers are wired once, in the constructor, so each component instance (one per day
 * page) owns its own model and presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Application> applicationProvider;
  public Provider<BxWeatherdetailsModel> modelProvider;
  public Provider<WeatherDetailContract.WeatherDetailView> viewProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<ImageLoader> imageLoaderProvider;
  public Provider<AppManager> appManagerProvider;
  public Provider<BxWeatherdetailsPresenter> presenterProvider;

  public DaggerFragmentComponent(AppComponent appComponentParam,
      WeatherDetailContract.WeatherDetailView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Callers must set both view and appComponent on the returned builder before build(); neither
  // has a default.
  public static FragmentComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before it is passed to a later factory, so the presenter comes last.
  public final void initialize(final AppComponent appComponentParam,
      final WeatherDetailContract.WeatherDetailView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model from the repository manager, Gson and application on its first
    // get() and returns that same model afterwards.
    this.modelProvider = DoubleCheck.provider(WeatherDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns viewParam itself, the view given to the builder, on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, an unchecked use covered by the class's
    // warning suppression; DoubleCheck again keeps one presenter for this component.
    this.presenterProvider = DoubleCheck.provider(WeatherDetailsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ObnoLorDetailsFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final ObnoLorDetailsFragment injectFragment(ObnoLorDetailsFragment instance) {
    // Because presenterProvider is DoubleCheck-wrapped, every fragment injected through this
    // component receives the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements FragmentComponent.Builder {
    public WeatherDetailContract.WeatherDetailView view;
    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(WeatherDetailContract.WeatherDetailView view) {
      // checkNotNull throws NullPointerException at once for a null argument, before build() is
      // reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set; both are checked before the component is made.
      Preconditions.checkBuilderRequirement(view, WeatherDetailContract.WeatherDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(appComponent, view);
    }
  }

  // These adapters ask AppComponent on every get() and cache nothing.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent turns a null from AppComponent into a NullPointerException at
      // the point of use instead of passing null into the model or presenter.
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

  // The application adapter is the one AppComponent-backed provider that both the model factory
  // and the presenter factory draw on.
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

  // This adapter and the image loader and app manager adapters feed only the presenter factory;
  // the model is built from the repository manager, Gson and application alone.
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
