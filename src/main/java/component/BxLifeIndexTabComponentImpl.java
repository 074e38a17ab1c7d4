/*
 * initialize builds the graph in dependency order. App services come as method references on
 * AppComponent, then ModelProvider makes the raw model. The module's provide methods turn that
 * model into the contract's Model and supply the View, and last the presenter is made from all of
 * these. The model, view and presenter each sit behind DoubleCheck, so one component yields one of
 * each however often inject runs. The Builder checks that the module and AppComponent are set
 * before any wiring happens.
 */
package component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.livinindex.activity.BxLifeIndexTabActivity;
import com.module.livinindex.contract.BxLifeIndexTabContract;
import com.module.livinindex.di.component.BxLifeIndexTabComponent;
import com.module.livinindex.di.module.BxLifeIndexTabModule;
import com.module.livinindex.model.BxLifeIndexTabModel;
import com.module.livinindex.presenter.BxLifeIndexTabPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import elnolor.di.BxLifeIndexTabPresenterFactory;
import elnolor.factory.LifeIndexTabModelFactory;
import elnolor.factory.LifeIndexTabViewFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the life index tab screen (module BxLifeIndexTabModule, depends on AppComponent):
 * wires BxLifeIndexTabPresenter from the app services, the module's model and the bound view, in
 * the form Dagger generates. @ActivityScope: one model, view and presenter per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxLifeIndexTabComponentImpl implements BxLifeIndexTabComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxLifeIndexTabModel> bxLifeIndexTabModelProvider;

  public Provider<BxLifeIndexTabContract.Model> provideLifeIndexTabModelProvider;

  public Provider<BxLifeIndexTabContract.View> provideLifeIndexTabViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxLifeIndexTabPresenter> bxLifeIndexTabPresenterProvider;

  public BxLifeIndexTabComponentImpl(BxLifeIndexTabModule moduleParam,
      AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final BxLifeIndexTabModule moduleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // ModelProvider makes a new model on each get(); DoubleCheck is what keeps it to one per
    // component.
    this.bxLifeIndexTabModelProvider = DoubleCheck.provider(new ModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads bxLifeIndexTabModelProvider at this moment, so the line above must run first or the
    // factory would keep a null provider.
    this.provideLifeIndexTabModelProvider = DoubleCheck.provider(LifeIndexTabModelFactory.create(moduleParam, bxLifeIndexTabModelProvider));
    // The view is taken from the module, not from the Builder, which has no view setter here.
    this.provideLifeIndexTabViewProvider = DoubleCheck.provider(LifeIndexTabViewFactory.create(moduleParam));
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Arguments go in the factory's order: model, view, error handler, application, image loader,
    // app manager.
    this.bxLifeIndexTabPresenterProvider = DoubleCheck.provider(BxLifeIndexTabPresenterFactory.create(provideLifeIndexTabModelProvider, provideLifeIndexTabViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxLifeIndexTabActivity activityXt) {
    // Getting the presenter here is what first creates the model, view and presenter; later
    // injects reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activityXt, bxLifeIndexTabPresenterProvider.get());
  }

  public static final class Builder {
    public BxLifeIndexTabModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException rather than later in build().
     */
    public Builder module(BxLifeIndexTabModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the BxLifeIndexTabComponent interface; each requirement throws IllegalStateException
     * when its setter was not called.
     */
    public BxLifeIndexTabComponent build() {
      Preconditions.checkBuilderRequirement(module, BxLifeIndexTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BxLifeIndexTabComponentImpl(module, appComponent);
    }
  }

  /**
   * BxLifeIndexTabModel's @Inject constructor and fields: the repository manager, then Gson and
   * the application.
   */
  public static final class ModelProvider implements Provider<BxLifeIndexTabModel> {
    /**
     * Held as providers, not values, so each get() asks AppComponent afresh.
     */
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
    public BxLifeIndexTabModel get() {
      // The repository manager goes in through the constructor; Gson and the application are set
      // on fields afterwards, so the model's constructor cannot use them.
      BxLifeIndexTabModel instance = new BxLifeIndexTabModel(repositoryManagerProvider.get());
      instance.mGson = gsonProvider.get();
      instance.mApplication = applicationProvider.get();
      return instance;
    }
  }
}
