/*
 * Wires the video-news fragment to its presenter. The builder takes an AppComponent and a view,
 * build checks that both are present, and the constructor runs initialize to link the providers.
 * App-wide dependencies are looked up on the AppComponent at each get, while DoubleCheck makes the
 * videos model and the presenter lazy single instances per component. inject fetches the presenter
 * and sets it on the fragment via BaseFragment_MembersInjector.
 */
package app.weather.di;

import android.app.Application;

import app.renvanix.di.BxNewsVideoPresenterFactory;
import app.renvanix.model.BxVideosModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.weathernews.mvp.contract.BxVideosContract;
import com.module.weathernews.mvp.model.BxVideosModel;
import com.module.weathernews.mvp.presenter.BxNewsVideoPresenter;
import com.module.weathernews.mvp.ui.fragment.BxVideoNewsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoNewsComponent implements VideoNewsComponent {
  public Provider<BxVideosContract.View> viewProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxVideosModel> videosModelProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxNewsVideoPresenter> presenterProvider;

  public final DaggerVideoNewsComponent videoNewsComponent = this;

  public DaggerVideoNewsComponent(AppComponent appComponentParam,
      BxVideosContract.View viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static VideoNewsComponentBuilder builder() {
    return new DaggerVideoNewsComponentBuilder();
  }

  // Providers are assigned before they are passed on: the model provider uses the repository, Gson
  // and Application providers, and the presenter provider uses the model, view, error-handler and
  // app-manager providers. No object is built until the first get.
  public final void initialize(final AppComponent appComponentParam,
      final BxVideosContract.View viewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so one videos model is built on first use and then reused within
    // this component.
    this.videosModelProvider =
        DoubleCheck.provider(BxVideosModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always yields the view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);
    // The videos model provider is passed as a raw Provider, covered by the rawtypes and unchecked
    // suppressions; the presenter is cached per component.
    this.presenterProvider = DoubleCheck.provider(BxNewsVideoPresenterFactory.create((Provider) videosModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BxVideoNewsFragment homeFragment) {
    injectFragment(homeFragment);
  }

  @CanIgnoreReturnValue
  public final BxVideoNewsFragment injectFragment(BxVideoNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class DaggerVideoNewsComponentBuilder implements VideoNewsComponentBuilder {
    public BxVideosContract.View view;

    public AppComponent appComponent;

    @Override
    public DaggerVideoNewsComponentBuilder appComponent(AppComponent appComponentParam) {
      // A null AppComponent fails immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerVideoNewsComponentBuilder bindView(BxVideosContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public VideoNewsComponent build() {
      // build throws IllegalStateException if bindView or appComponent was never called.
      Preconditions.checkBuilderRequirement(view, BxVideosContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoNewsComponent(appComponent, view);
    }
  }

  // Each nested provider forwards every get to the matching AppComponent method and throws if that
  // method returns null.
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
}
