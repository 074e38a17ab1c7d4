/*
 * Builds and holds the object graph behind BxStepFindFragment. The Builder collects a non-null
 * view and AppComponent, build verifies both and calls the constructor, and initialize wires every
 * provider in dependency order. The repository manager, Gson and Application are fetched from the
 * AppComponent on each get. The model and the presenter are both wrapped in DoubleCheck, so one
 * component instance yields a single model inside a single presenter. Inject hands that same
 * presenter to every fragment passed to it.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.BxStepFindContract;
import com.component.modifycity.mvp.model.BxStepFindModel;
import com.component.modifycity.mvp.model.BxStepFindModel_Factory;
import com.component.modifycity.mvp.presenter.BxStepFindPresenter;
import com.component.modifycity.mvp.presenter.BxStepFindPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.BxStepFindFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of BxStepFindComponent. The fragment-scoped BxStepFindModel is created once
 * per component; BxStepFindModule binds it as BxStepFindContract.Model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBxStepFindComponent implements BxStepFindComponent {
  public final DaggerBxStepFindComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxStepFindModel> bxStepFindModelProvider;

  public Provider<BxStepFindContract.Model> bindStepFindModelProvider;

  public Provider<BxStepFindContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxStepFindPresenter> bxStepFindPresenterProvider;

  public DaggerBxStepFindComponent(AppComponent appComponentParam, BxStepFindContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BxStepFindComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam,
      final BxStepFindContract.View viewParam) {
    // Each of these providers stores the AppComponent and asks it afresh on every get, so nothing
    // is cached at this level; applicationProvider is reused below by both the model and the
    // presenter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // @FragmentScope: one model per component, created on first use.
    this.bxStepFindModelProvider = DoubleCheck.provider(BxStepFindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast lets the model provider also serve as the contract Model provider, so both
    // fields yield the same scoped BxStepFindModel.
    this.bindStepFindModelProvider = (Provider) bxStepFindModelProvider;
    // InstanceFactory hands back the very view object given to the builder on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on the first get and reused after that. It must be the last
    // assignment because its factory captures the provider fields as they are here, and an
    // unassigned one would still be null.
    this.bxStepFindPresenterProvider = DoubleCheck.provider(BxStepFindPresenter_Factory.create(bindStepFindModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(BxStepFindFragment fragment) {
    injectBxStepFindFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final BxStepFindFragment injectBxStepFindFragment(BxStepFindFragment instance) {
    // Only the fragment's mPresenter is injected; the first inject call is what triggers building
    // the model and then the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, bxStepFindPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements BxStepFindComponent.Builder {
    public BxStepFindContract.View view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(BxStepFindContract.View view) {
      // checkNotNull throws right away on a null view, before build is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BxStepFindComponent build() {
      // build throws an IllegalStateException naming the type if view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, BxStepFindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBxStepFindComponent(appComponent, view);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws if the AppComponent returns null, so a missing dependency
      // shows up at the first get rather than later inside the model.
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
      // The model receives this Gson. Like the other lookups it is not cached here, so each get
      // returns whatever the AppComponent returns at that moment.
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
