/*
 * The constructor runs initialize once, which creates providers in dependency order. App services
 * come as method references on AppComponent, the model and presenter are wrapped in DoubleCheck so
 * each is made once per component, and the view is a fixed instance. inject then pulls the
 * presenter and sets it on the activity, and the Builder makes sure both inputs are present before
 * the component exists.
 */
package component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obnolor.shida.tq.business.galtara.mvp.model.BxGaltaRaModel;
import com.obnolor.shida.tq.business.galtara.mvp.presenter.BxGaltaRaPresenter;
import com.obnolor.shida.tq.business.galtara.mvp.ui.activity.BxGaltaRaActivity;

import contract.AqiMapContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import galtara.di.GaltaRaModelFactory;
import galtara.di.GaltaRaPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the air quality map screen (module galtara.di.GaltaRaModule, depends on
 * AppComponent): wires BxGaltaRaPresenter from the app services and the bound view, in the form
 * Dagger generates.
 */
@DaggerGenerated
public final class BxAqiMapComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxGaltaRaModel> modelProvider;

  public Provider<AqiMapContract.GaltaRaView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxGaltaRaPresenter> presenterProvider;

  public BxAqiMapComponent(AppComponent appComponent, AqiMapContract.GaltaRaView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent,
      final AqiMapContract.GaltaRaView viewParam) {
    // Method references reach into AppComponent on every get(); no caching happens at this level.
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    // The model provider must be assigned before the presenter line reads it; DoubleCheck means
    // every presenter of this component shares one model.
    this.modelProvider = DoubleCheck.provider(GaltaRaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view so every get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    this.presenterProvider = DoubleCheck.provider(GaltaRaPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(BxGaltaRaActivity activity) {
    // The first inject builds the model and presenter; a second inject on the same component hands
    // out that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    public AqiMapContract.GaltaRaView view;

    public AppComponent appComponent;

    public Builder view(AqiMapContract.GaltaRaView view) {
      // checkNotNull throws at once on null, so the error shows at the call site rather than in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BxAqiMapComponent build() {
      // Throws IllegalStateException naming the type if its setter was never called; both checks
      // run before the constructor wires anything.
      Preconditions.checkBuilderRequirement(view, AqiMapContract.GaltaRaView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BxAqiMapComponent(appComponent, view);
    }
  }
}
