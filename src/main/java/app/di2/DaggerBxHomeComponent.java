/*
 * Dagger implementation of BxHomeMainFragmentComponent. The Builder collects an AttentionView and
 * an AppComponent, and build checks both before calling the constructor, which runs initialize to
 * assign every provider field. Framework objects are read from AppComponent through small
 * forwarding providers. The home model and presenter are wrapped in DoubleCheck, so one component
 * yields a single instance of each. inject reads the presenter and stores it in the fragment
 * through BaseFragment_MembersInjector, so the presenter is first requested at that call.
 */
package app.di2;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorHomeModel;
import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.injection.WeatherHomeModelFactory;
import presenter.injection.HomePresenterFactory;
import weather.contract.AttentionContract;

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
public final class DaggerBxHomeComponent implements BxHomeMainFragmentComponent {
  public final DaggerBxHomeComponent self = this;

  // Provider fields stay null until initialize assigns them; the constructor calls it, so they are
  // set before any inject.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<ObnoLorHomeModel> modelProvider;

  // InstanceFactory wraps the builder's view, so every get returns that same object.
  public Provider<AttentionContract.AttentionView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ObnoLorHomePresenter> presenterProvider;

  // Normally reached through Builder.build, whose checks reject a missing view or AppComponent;
  // calling it directly bypasses them.
  public DaggerBxHomeComponent(AppComponent appComponentParam,
      AttentionContract.AttentionView viewParam) {

    initialize(appComponentParam,viewParam);
  }

  public static BxHomeMainFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Each factory receives providers that must already be assigned. The repository manager, Gson
  // and Application providers therefore come before the model. The presenter takes the model,
  // view, error handler, Application, image loader and app manager providers, so it is wired last.
  // Reordering would hand a factory a null provider.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam,
      final AttentionContract.AttentionView viewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps one ObnoLorHomeModel per component, created on first use.
    this.modelProvider =
        DoubleCheck.provider(WeatherHomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(HomePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxHomeMainFragment homeFragment) {
    injectBxHomeMainFragment(homeFragment);
  }

  // presenterProvider is a DoubleCheck, so repeated calls on one component store the same
  // presenter instance, even for different fragments; a fresh presenter needs a new component. The
  // fragment is returned for chaining, and callers may ignore it.
  @CanIgnoreReturnValue
  public final BxHomeMainFragment injectBxHomeMainFragment(BxHomeMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Each setter rejects null at once with checkNotNull; build then rejects any setter that was
  // never called.
  public static final class Builder implements BxHomeMainFragmentComponent.Builder {
    public AttentionContract.AttentionView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(AttentionContract.AttentionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BxHomeMainFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so build
      // cannot return a component lacking either input.
      Preconditions.checkBuilderRequirement(view, AttentionContract.AttentionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBxHomeComponent(appComponent, view);
    }
  }

  // Forwards every get to AppComponent without caching, so it returns whatever the component hands
  // out at that moment; checkNotNullFromComponent throws if that is null. The five provider
  // classes after it follow the same pattern for other AppComponent methods.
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

  // Both the model factory and the presenter factory read Application through this one provider.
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
