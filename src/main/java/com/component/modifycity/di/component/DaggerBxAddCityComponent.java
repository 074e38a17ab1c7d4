/*
 * Builds and holds the object graph behind BxAddCityActivity. The Builder collects a non-null view
 * and AppComponent, build verifies both and calls the constructor, and initialize wires every
 * provider in dependency order. Shared objects come from the AppComponent on each get. Only the
 * presenter is wrapped in DoubleCheck, so one component instance yields one presenter, and inject
 * hands that same presenter to every activity passed to it.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.BxAddCityContract;
import com.component.modifycity.mvp.model.BxAddCityModel;
import com.component.modifycity.mvp.model.BxAddCityModel_Factory;
import com.component.modifycity.mvp.presenter.BxAddCityPresenter;
import com.component.modifycity.mvp.presenter.BxAddCityPresenter_Factory;
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Dagger implementation of BxAddCityComponent. Providers are built once per instance in
 * initialize; the model binding (BxAddCityModule) maps BxAddCityModel to BxAddCityContract.Model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBxAddCityComponent implements BxAddCityComponent {
  public final DaggerBxAddCityComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<BxAddCityModel> bxAddCityModelProvider;

  public Provider<BxAddCityContract.Model> bindSelectCityModelProvider;

  public Provider<BxAddCityContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxAddCityPresenter> bxAddCityPresenterProvider;

  public DaggerBxAddCityComponent(AppComponent appComponentParam, BxAddCityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BxAddCityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam,
      final BxAddCityContract.View viewParam) {
    // Each AppComponent-backed provider stores the AppComponent and asks it again on every get, so
    // nothing is cached at this level.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model factory is not wrapped in DoubleCheck, so every get builds a new BxAddCityModel;
    // in practice the scoped presenter asks only once.
    this.bxAddCityModelProvider = BxAddCityModel_Factory.create(repositoryManagerProvider);
    // @Binds: the contract's Model is the model provider itself.
    this.bindSelectCityModelProvider = (Provider) bxAddCityModelProvider;
    // InstanceFactory hands back the very view object given to the builder on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter is built on the first get from the five providers above and reused after that.
    // It must be the last assignment because its factory captures the provider fields as they are
    // here, and an unassigned one would still be null.
    this.bxAddCityPresenterProvider = DoubleCheck.provider(BxAddCityPresenter_Factory.create(bindSelectCityModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(BxAddCityActivity activity) {
    injectBxAddCityActivity(activity);
  }

  @CanIgnoreReturnValue
  public final BxAddCityActivity injectBxAddCityActivity(BxAddCityActivity instance) {
    // Only the activity's mPresenter is injected; the first inject call is what triggers building
    // the model and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, bxAddCityPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements BxAddCityComponent.Builder {
    public BxAddCityContract.View view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(BxAddCityContract.View view) {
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
    public BxAddCityComponent build() {
      // build throws an IllegalStateException naming the type if view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, BxAddCityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBxAddCityComponent(appComponent, view);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws if the AppComponent returns null, so a missing repository
      // manager shows up at the first get rather than later inside the model.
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
}
