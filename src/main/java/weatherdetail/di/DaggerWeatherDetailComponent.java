/*
 * Dagger component that supplies ObnoLor15DetailFragment with its ObnoLorDetailPresenter. The
 * Builder collects the fragment's WeatherDetailView and the app-wide AppComponent, checks that
 * both were given, and the constructor wires every provider in initialize. Small nested providers
 * fetch shared objects from AppComponent on each request. The model and the presenter are wrapped
 * in DoubleCheck, so each exists at most once per component instance, and inject places that
 * presenter into the fragment.
 */
package weatherdetail.di;

import android.app.Application;

import app.presenter.di.ObnoLorDetailPresenterFactory;
import com.obnolor.shida.tq.business.weatherdetail.mvp.model.ObnoLorDetailModel;
import com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter;
import com.obnolor.shida.tq.business.weatherdetail.mvp.ui.activity.ObnoLor15DetailFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import di.WeatherDetailModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import weatherdetail.contract.WeatherDetailContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWeatherDetailComponent implements WeatherDetailComponent {
  // These fields are assigned only in initialize, which is why they are not final; they are all
  // set once the constructor returns.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<ObnoLorDetailModel> modelProvider;

  public Provider<WeatherDetailContract.WeatherDetailView> moduleProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ObnoLorDetailPresenter> obnoLorDetailPresenterProvider;

  public final DaggerWeatherDetailComponent weatherDetailComponent = this;

  public DaggerWeatherDetailComponent(AppComponent appComponentParam,
      WeatherDetailContract.WeatherDetailView moduleParam) {

    // Runs in the constructor, so every provider exists before inject can be called.
    initialize(appComponentParam, moduleParam);

  }

  public static WeatherDetailComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final WeatherDetailContract.WeatherDetailView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first result, so one ObnoLorDetailModel is built lazily and shared by
    // everything this component creates, while the three providers feeding it query AppComponent
    // each time.
    this.modelProvider = DoubleCheck.provider(WeatherDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the Builder; this provider always returns that same object.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast lets the concrete model provider pass where the factory expects the
    // contract's model type. Memoizing means repeated inject calls on one component share a
    // presenter, and a new component builds a new one.
    this.obnoLorDetailPresenterProvider = DoubleCheck.provider(ObnoLorDetailPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ObnoLor15DetailFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final ObnoLor15DetailFragment injectFragment(ObnoLor15DetailFragment instance) {
    // The first call triggers creation of both the model and the presenter, then stores the
    // presenter in the fragment's mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, obnoLorDetailPresenterProvider.get());
    return instance;
  }

  // Each setter rejects null immediately, and build rejects a value that was never set. For
  // example, builder().appComponent(c).build() without module(...) throws, naming
  // WeatherDetailView, before any component exists.
  public static final class Builder implements WeatherDetailComponent.Builder {
    public WeatherDetailContract.WeatherDetailView module;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder module(WeatherDetailContract.WeatherDetailView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherDetailComponent build() {
      // The module is checked first, so when both values are missing the error names
      // WeatherDetailView.
      Preconditions.checkBuilderRequirement(module, WeatherDetailContract.WeatherDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherDetailComponent(appComponent, module);
    }
  }

  // Each nested provider keeps no cache: every get() asks AppComponent again and throws a
  // NullPointerException if it returns null.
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
