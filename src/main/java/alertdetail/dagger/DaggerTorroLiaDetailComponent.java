/*
 * Builds and holds the object graph for the alert detail activity. The Builder collects a non-null
 * view and AppComponent, and build() refuses to go on unless both were supplied. initialize then
 * wires the providers. Adapter providers ask the AppComponent for a shared service on each get().
 * The model and presenter are memoized, and the presenter is built from the model, the view and
 * those services. inject gives the activity the cached presenter, so the presenter, and through it
 * the model, are first created on the first injection.
 */
package alertdetail.dagger;

import android.app.Application;

import com.obnolor.shida.tq.business.alertDetail.mvp.model.BxTorroLiaDetailModel;
import com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter;
import com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity.BxTorroLiaDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.alertdetail.injection.TorroLiaDetailModelFactory;
import app.contract.WeatherWarningContract;
import torrolia.di.TorroLiaPresenterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of TorroLiaDetailComponent. Each instance owns one cached model and one
 * cached presenter.
 */
@DaggerGenerated
public final class DaggerTorroLiaDetailComponent implements TorroLiaDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every get() on one component yields the same model instance.
   */
  public Provider<BxTorroLiaDetailModel> model;

  public Provider<WeatherWarningContract.View2> view;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxTorroLiaDetailPresenter> presenter;

  public final DaggerTorroLiaDetailComponent torroLiaDetailComponent = this;

  public DaggerTorroLiaDetailComponent(
        AppComponent appComponentParam,
      WeatherWarningContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static TorroLiaDetailComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(
      final AppComponent appComponentParam,
      final WeatherWarningContract.View2 viewParam) {


    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the factory: the first get() creates the model from the repository
    // manager, Gson and Application providers, and later calls return that same object. This must
    // be assigned before the presenter factory below, which captures this field's current value.
    this.model =
        DoubleCheck.provider(
            TorroLiaDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the exact view given to the builder on every get(); the builder has
    // already rejected null.
    this.view = InstanceFactory.<WeatherWarningContract.View2> create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also memoized, so one component hands the same presenter to every activity it injects. Its
    // factory receives the model provider rather than a model, so the model is created only when
    // the presenter is first built.
    this.presenter =
        DoubleCheck.provider(
            TorroLiaPresenterFactory.create(
                (Provider) model,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BxTorroLiaDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calling presenter.get() here is what triggers lazy creation of the presenter and model. The
   * activity is returned only for chaining, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  public final BxTorroLiaDetailActivity injectActivity(BxTorroLiaDetailActivity instance) {
    BaseActivity_MembersInjector.<BxTorroLiaDetailPresenter>injectMPresenter(
        instance, presenter.get());
    return instance;
  }

  /**
   * Both setters fail fast on null, and build() fails if either setter was never called, so a
   * constructed component always has both inputs.
   */
  public static final class Builder implements TorroLiaDetailComponent.Builder {
    public WeatherWarningContract.View2 view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(WeatherWarningContract.View2 view) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TorroLiaDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when its field is
      // still null, that is when the setter was never called.
      Preconditions.checkBuilderRequirement(view, WeatherWarningContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTorroLiaDetailComponent(appComponent ,view);
    }
  }

  /**
   * Adapter that does no caching: each get() calls the AppComponent again. Whether the same
   * instance comes back depends on the AppComponent. The five classes below follow the same
   * pattern.
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent method returns
      // null, rather than passing null into the model or presenter.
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
