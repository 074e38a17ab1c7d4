/*
 * initialize assigns app-service method references first, then a ModelProvider for the raw
 * BxLifeindexDetailModel. Next come the module's provide methods, which turn that model into the
 * contract's Model and supply the View, and finally the presenter. The model, view and presenter
 * each sit behind DoubleCheck, so one component hands the same set to every inject. The class
 * shares its simple name with the interface it implements, which is why that interface is written
 * fully qualified.
 */
package component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.livinindex.activity.BxLifeindexDetailActivity;
import com.module.livinindex.contract.BxLifeindexDetailContract;
import com.module.livinindex.di.module.BxLifeindexDetailModule;
import com.module.livinindex.model.BxLifeindexDetailModel;
import com.module.livinindex.presenter.BxLifeindexDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import elnolor.di.BxLifeindexDetailPresenterFactory;
import elnolor.factory.LifeIndexDetailModelFactory;
import elnolor.factory.LifeIndexDetailViewFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the life index detail screen (module BxLifeindexDetailModule, depends on AppComponent):
 * wires BxLifeindexDetailPresenter from the app services, the module's model and the bound view, in
 * the form Dagger generates. @ActivityScope: one model, view and presenter per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxLifeindexDetailComponent implements com.module.livinindex.di.component.BxLifeindexDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxLifeindexDetailModel> bxLifeindexDetailModelProvider;

  public Provider<BxLifeindexDetailContract.Model> provideLifeindexDetailModelProvider;

  public Provider<BxLifeindexDetailContract.View> provideLifeindexDetailViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxLifeindexDetailPresenter> bxLifeindexDetailPresenterProvider;

  public BxLifeindexDetailComponent(BxLifeindexDetailModule moduleParam,
      AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final BxLifeindexDetailModule moduleParam,
      final AppComponent appComponentParam) {
    // These forward to AppComponent on every get() and cache nothing themselves.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Wrapping in DoubleCheck makes the first model built the only one this component ever uses.
    this.bxLifeindexDetailModelProvider = DoubleCheck.provider(new ModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the line above: the factory captures the field's current value, which would
    // still be null if the order were swapped.
    this.provideLifeindexDetailModelProvider = DoubleCheck.provider(LifeIndexDetailModelFactory.create(moduleParam, bxLifeindexDetailModelProvider));
    // No view reaches this class except through the module.
    this.provideLifeindexDetailViewProvider = DoubleCheck.provider(LifeIndexDetailViewFactory.create(moduleParam));
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // All six providers must already be assigned, because the presenter factory captures them as
    // they stand now.
    this.bxLifeindexDetailPresenterProvider = DoubleCheck.provider(BxLifeindexDetailPresenterFactory.create(provideLifeindexDetailModelProvider, provideLifeindexDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxLifeindexDetailActivity activityTs) {
    // The presenter is built lazily on the first inject and reused on any later one.
    BaseActivity_MembersInjector.injectMPresenter(activityTs, bxLifeindexDetailPresenterProvider.get());
  }

  public static final class Builder {
    public BxLifeindexDetailModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A null module throws NullPointerException here, at the call site.
     */
    public Builder bxLifeindexDetailModule(BxLifeindexDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fully qualified because inside this class its own simple name would refer to the class, not
     * the interface; build() throws IllegalStateException if either setter was skipped.
     */
    public com.module.livinindex.di.component.BxLifeindexDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, BxLifeindexDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BxLifeindexDetailComponent(module, appComponent);
    }
  }

  /**
   * BxLifeindexDetailModel's @Inject constructor and fields: the repository manager, then Gson and
   * the application.
   */
  public static final class ModelProvider implements Provider<BxLifeindexDetailModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Keeps the three providers unresolved; nothing is fetched until get() runs.
     */
    public ModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public BxLifeindexDetailModel get() {
      // Constructor injection comes first, then the two fields, so Gson and the application are
      // still null inside the model's constructor.
      BxLifeindexDetailModel instance = new BxLifeindexDetailModel(repositoryManagerProvider.get());
      instance.mGson = gsonProvider.get();
      instance.mApplication = applicationProvider.get();
      return instance;
    }
  }
}
