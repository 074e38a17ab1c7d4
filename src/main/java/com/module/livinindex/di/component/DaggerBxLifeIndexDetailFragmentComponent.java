/*
 * Builds the day page's object graph once per component. initialize turns each AppComponent
 * service into a provider, builds the model and wraps it through the module, takes the view from
 * the module, then makes the presenter from all of them. DoubleCheck caches the model, the
 * module's model, the view and the presenter, so every inject on one component gets the same
 * presenter. The Builder must receive both the module and the AppComponent before build.
 */
package com.module.livinindex.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.livinindex.di.module.BxLifeIndexDetailFragmentModule;
import com.module.livinindex.fragment.BxLifeIndexDetailFragment;
import com.module.livinindex.model.BxLifeIndexDetailFragmentModel;
import com.module.livinindex.presenter.BxLifeIndexDetailFragmentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import elnolor.di.BxLifeIndexDetailFragmentPresenterFactory;
import elnolor.factory.LifeIndexDetailFragmentModelFactory;
import elnolor.factory.LifeIndexDetailFragmentViewFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import upgrade.mvp.UpgradeContract;

/**
 * Dagger implementation of BxLifeIndexDetailFragmentComponent: wires the day page's presenter from
 * the app services, the module's model and the fragment as UpgradeView. @FragmentScope: one model,
 * view and presenter per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBxLifeIndexDetailFragmentComponent implements BxLifeIndexDetailFragmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxLifeIndexDetailFragmentModel> bxLifeIndexDetailFragmentModelProvider;

  public Provider<UpgradeContract.UpgradeModel> provideLifeIndexDetailFragmentModelProvider;

  public Provider<UpgradeContract.UpgradeView> provideLifeIndexDetailFragmentViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxLifeIndexDetailFragmentPresenter> bxLifeIndexDetailFragmentPresenterProvider;

  public DaggerBxLifeIndexDetailFragmentComponent(BxLifeIndexDetailFragmentModule moduleParam,
      AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final BxLifeIndexDetailFragmentModule moduleParam,
      final AppComponent appComponentParam) {
    // Method references call the AppComponent on every get; these providers are not cached here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The order of these lines matters: each provider must exist before the next one that takes
    // it, so the model comes before the module's model, which comes before the presenter.
    this.bxLifeIndexDetailFragmentModelProvider = DoubleCheck.provider(new ModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's factory receives the cached BxLifeIndexDetailFragmentModel and gives it out as
    // the UpgradeModel.
    this.provideLifeIndexDetailFragmentModelProvider = DoubleCheck.provider(LifeIndexDetailFragmentModelFactory.create(moduleParam, bxLifeIndexDetailFragmentModelProvider));
    this.provideLifeIndexDetailFragmentViewProvider = DoubleCheck.provider(LifeIndexDetailFragmentViewFactory.create(moduleParam));
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter provider is cached as well, so the presenter is made on the first inject and
    // reused afterwards.
    this.bxLifeIndexDetailFragmentPresenterProvider = DoubleCheck.provider(BxLifeIndexDetailFragmentPresenterFactory.create(provideLifeIndexDetailFragmentModelProvider, provideLifeIndexDetailFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxLifeIndexDetailFragment fragmentTs) {
    // Only sets the fragment's presenter field; it does not create the fragment or fill its other
    // members.
    BaseFragment_MembersInjector.injectMPresenter(fragmentTs, bxLifeIndexDetailFragmentPresenterProvider.get());
  }

  public static final class Builder {
    public BxLifeIndexDetailFragmentModule bxLifeIndexDetailFragmentModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder bxLifeIndexDetailFragmentModule(
        BxLifeIndexDetailFragmentModule bxLifeIndexDetailFragmentModule) {
      // A null module throws here at once, not later at build.
      this.bxLifeIndexDetailFragmentModule = Preconditions.checkNotNull(bxLifeIndexDetailFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BxLifeIndexDetailFragmentComponent build() {
      // Throws IllegalStateException if either setter was not called.
      Preconditions.checkBuilderRequirement(bxLifeIndexDetailFragmentModule, BxLifeIndexDetailFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBxLifeIndexDetailFragmentComponent(bxLifeIndexDetailFragmentModule, appComponent);
    }
  }

  /**
   * BxLifeIndexDetailFragmentModel's @Inject constructor and fields: the repository manager, then
   * Gson and the application.
   */
  public static final class ModelProvider implements Provider<BxLifeIndexDetailFragmentModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public BxLifeIndexDetailFragmentModel get() {
      // Each get builds a new model; the DoubleCheck around this provider makes that happen only
      // once.
      BxLifeIndexDetailFragmentModel instance = new BxLifeIndexDetailFragmentModel(repositoryManagerProvider.get());
      // Gson and the application are set after the constructor runs, so the model's constructor
      // cannot use them.
      instance.mGson = gsonProvider.get();
      instance.mApplication = applicationProvider.get();
      return instance;
    }
  }
}
