/*
 * Wires the typhoon detail screen. The Builder collects the view and the app-wide AppComponent,
 * build checks that both were given, and the constructor runs initialize to create the provider
 * graph. App-level objects come from small provider classes that query AppComponent on every get.
 * The model and presenter are wrapped in DoubleCheck, so each component instance creates them once
 * and reuses them. inject then hands the cached presenter to the activity's base-class presenter
 * field, and the one view instance is bound as a constant.
 */
package typhoon.di;

import android.app.Application;

import app.di.typhoon.TyphoonDetailPresenterFactory;
import app.typhoon.injection.TyphoonDetailModelFactory;
import app.typhoon.mvp.TyphoonContract;
import com.obnolor.shida.tq.business.typhoon.mvp.model.BxTyphoonDetailModel;
import com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter;
import com.obnolor.shida.tq.business.typhoon.mvp.ui.activity.BxTyphoonDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerTyphoonDetailComponent implements TyphoonDetailComponent {
  public final DaggerTyphoonDetailComponent self = this;

  /**
   * Each provider field is assigned once by initialize and read afterwards by later providers and
   * by injectActivity.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxTyphoonDetailModel> modelProvider;

  public Provider<TyphoonContract.TyphoonDetailView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxTyphoonDetailPresenter> presenterProvider;

  /**
   * When reached through Builder.build, both arguments have already been checked for null.
   */
  public DaggerTyphoonDetailComponent(AppComponent appComponent,
      TyphoonContract.TyphoonDetailView viewParam) {

    initialize(appComponent, viewParam);

  }

  /**
   * Each call returns a fresh builder, and components built from separate builders share no model
   * or presenter.
   */
  public static TyphoonDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before a later factory that receives it, so the
   * app-level providers come before the model, and the model provider comes before the presenter
   * provider.
   */
  public final void initialize(final AppComponent appComponent,
      final TyphoonContract.TyphoonDetailView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory is given providers, not instances, so nothing is fetched from AppComponent
    // at this point.
    this.modelProvider = DoubleCheck.provider(TyphoonDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the same view object that was passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck makes the first presenterProvider.get create the presenter, and every later call
    // return that same object.
    this.presenterProvider = DoubleCheck.provider(TyphoonDetailPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxTyphoonDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the same activity for chaining, and callers may ignore it. Each call injects the one
   * cached presenter.
   */
  @CanIgnoreReturnValue
  public final BxTyphoonDetailActivity injectActivity(BxTyphoonDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fetches from AppComponent on every get and throws NullPointerException if it returns null; the
   * other five provider classes below work the same way.
   */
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

  /**
   * Collects the two required inputs, and calling a setter again replaces the earlier value.
   */
  public static final class Builder implements TyphoonDetailComponent.Builder {
    public TyphoonContract.TyphoonDetailView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(TyphoonContract.TyphoonDetailView view) {
      // Rejects null at once with NullPointerException, rather than waiting until build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TyphoonDetailComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, TyphoonContract.TyphoonDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTyphoonDetailComponent(appComponent, view);
    }
  }
}
