/*
 * Wires the hot-news fragment to its presenter. The builder collects an AppComponent and a view,
 * build checks that both were given, and the constructor calls initialize to create a chain of
 * providers. App-wide objects are fetched from the AppComponent again on every get, while the
 * model and presenter are wrapped in DoubleCheck so each is built only once per component, on
 * first use. inject takes the presenter and hands it to the fragment through
 * BaseFragment_MembersInjector.
 */
package app.weather.di;

import android.app.Application;

import app.mvp.contract.MvpContract;
import app.renvanix.di.BxHotNewsPresenterFactory;
import app.renvanix.model.BxHotNewsModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.weathernews.mvp.model.BxHotNewsModel;
import com.module.weathernews.mvp.presenter.BxHotNewsPresenter;
import com.module.weathernews.mvp.ui.fragment.BxHotNewsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHotNewsComponent implements HotNewsComponent {
  public Provider<MvpContract.ContractView> contractViewProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxHotNewsModel> hotNewsModelProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxHotNewsPresenter> presenterProvider;

  public final DaggerHotNewsComponent hotNewsComponent = this;

  public DaggerHotNewsComponent(AppComponent appComponentParam,
      MvpContract.ContractView contractViewParam) {

    initialize(appComponentParam, contractViewParam);

  }

  public static HotNewsComponentBuilder builder() {
    return new DaggerHotNewsComponentBuilder();
  }

  // Assignment order matters: the model provider takes the repository, Gson and Application
  // providers, and the presenter provider takes the model, view, error-handler and app-manager
  // providers, so each must exist before the provider that receives it. Nothing is created here;
  // construction waits for the first get.
  public final void initialize(final AppComponent appComponentParam,
      final MvpContract.ContractView contractViewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model built, so the presenter shares a single model per
    // component.
    this.hotNewsModelProvider =
        DoubleCheck.provider(BxHotNewsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view already supplied, so every get returns that same instance.
    this.contractViewProvider = InstanceFactory.create(contractViewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, which the rawtypes and unchecked
    // suppressions cover; DoubleCheck makes the presenter a single instance per component.
    this.presenterProvider = DoubleCheck.provider(BxHotNewsPresenterFactory.create((Provider) hotNewsModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BxHotNewsFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final BxHotNewsFragment injectFragment(BxHotNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class DaggerHotNewsComponentBuilder implements HotNewsComponentBuilder {
    public MvpContract.ContractView contractView;

    public AppComponent appComponent;

    @Override
    public DaggerHotNewsComponentBuilder appComponent(AppComponent appComponentParam) {
      // checkNotNull rejects a null AppComponent at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerHotNewsComponentBuilder bindInstance(MvpContract.ContractView contractViewParam) {
      this.contractView = Preconditions.checkNotNull(contractViewParam);
      return this;
    }

    @Override
    public HotNewsComponent build() {
      // If either setter was not called, build throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(contractView, MvpContract.ContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotNewsComponent(appComponent, contractView);
    }
  }

  // Each nested provider keeps the AppComponent and asks it again on every get;
  // checkNotNullFromComponent throws if the component returns null.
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
