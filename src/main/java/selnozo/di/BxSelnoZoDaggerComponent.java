/*
 * Wires the object graph behind BxSelnoZoActivity's presenter. Builder collects a
 * BxAnglingSiteModule and an AppComponent, both required, and build() passes them to the
 * constructor, which fills every provider field in initialize. The app-level providers ask the
 * AppComponent anew on each get(). The concrete model, contract model, view and presenter are
 * wrapped in DoubleCheck, so each is created once per component on first demand. inject() starts
 * that chain by fetching the presenter and setting it on the activity.
 */
package selnozo.di;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.fishing.di.component.BxSelnoZoComponent;
import com.module.fishing.mvp.contract.BxSelnoZoContract;
import com.module.fishing.mvp.ui.activity.BxSelnoZoActivity;
import com.module.fishing.di.module.BxAnglingSiteModule;
import com.module.fishing.mvp.model.BxAnglingSiteModel;
import com.module.fishing.mvp.presenter.BxAnglingSitePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import anglingsitemodel.SelnoZoModelFactory;
import di.provider.BxSelnoZoModelFactory;
import di.provider.BxSelnoZoViewFactory;
import anglingsitepresenter.SelnoZoPresenterFactory;

/**
 * Builds the presenter injected into BxSelnoZoActivity. Shared objects come from an
 * AppComponent and screen objects from a BxAnglingSiteModule.
 */
@DaggerGenerated
public final class BxSelnoZoDaggerComponent implements BxSelnoZoComponent {
  public final BxSelnoZoDaggerComponent self = this;

  /**
   * Provider fields are public and non-final but are assigned only in initialize; they are null
   * until the constructor has run it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The concrete model; modelProvider below exposes it through the contract's Model type by way of
   * the module.
   */
  public Provider<BxAnglingSiteModel> selnoZoModelProvider;

  public Provider<BxSelnoZoContract.Model> modelProvider;

  public Provider<BxSelnoZoContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxAnglingSitePresenter> presenterProvider;

  /**
   * No null checks here; the builder rejects missing or null arguments before this runs.
   */
  public BxSelnoZoDaggerComponent(BxAnglingSiteModule bxSelnoZoModuleParam,
      AppComponent appComponentParam) {

    initialize(bxSelnoZoModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Model, view and presenter are created once per component; the rest is read from the app component.
  public final void initialize(final BxAnglingSiteModule bxSelnoZoModuleParam,
      final AppComponent appComponentParam) {
    // These wrappers hold the AppComponent and query it on each get(), so nothing is cached at
    // this level.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Order matters: create captures the current field values, so the three providers above must
    // be assigned first or a null would be wired in.
    this.selnoZoModelProvider = DoubleCheck.provider(SelnoZoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the memoized concrete model into the contract model, and this result is
    // memoized too.
    this.modelProvider = DoubleCheck.provider(BxSelnoZoModelFactory.create(bxSelnoZoModuleParam, selnoZoModelProvider));
    this.viewProvider = DoubleCheck.provider(BxSelnoZoViewFactory.create(bxSelnoZoModuleParam));
    // Only the presenter needs these three, but they must still come before the presenter line for
    // the same capture reason.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized per component: injecting two activities with the same component gives both the same
    // presenter, and the model and view are built only once.
    this.presenterProvider = DoubleCheck.provider(SelnoZoPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @CanIgnoreReturnValue
  public final BxSelnoZoActivity injectBxSelnoZoActivity(BxSelnoZoActivity instance) {
    // The first call here creates the presenter, and through it the model, view and concrete
    // model; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BxSelnoZoActivity bxSelnoZoActivity) {
    injectBxSelnoZoActivity(bxSelnoZoActivity);
  }

  /**
   * Each setter throws at once on null, a second call replaces the earlier value, and build()
   * throws if either was never set.
   */
  public static final class Builder {
    public BxAnglingSiteModule bxSelnoZoModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder bxSelnoZoModule(BxAnglingSiteModule bxSelnoZoModule) {
      this.bxSelnoZoModule = Preconditions.checkNotNull(bxSelnoZoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BxSelnoZoComponent build() {
      Preconditions.checkBuilderRequirement(bxSelnoZoModule, BxAnglingSiteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BxSelnoZoDaggerComponent(bxSelnoZoModule, appComponent);
    }
  }

  /**
   * Each get() delegates to the AppComponent and throws if it returns null; the five sibling
   * classes below follow the same pattern.
   */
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
