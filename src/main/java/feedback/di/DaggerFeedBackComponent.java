/*
 * Wires the object graph for the feedback screen with Dagger. Builder takes the FeedBackView and
 * the AppComponent, build() rejects a missing one, and the constructor runs initialize(), which
 * turns AppComponent's getters into providers and combines them into the model and presenter
 * providers. inject() then hands the activity a presenter from presenterProvider. The model and
 * presenter are held once per component instance, while every AppComponent-backed provider calls
 * back into AppComponent on each get().
 */
package feedback.di;

import android.app.Application;

import com.obnolor.shida.main.modules.feedback.mvp.model.BxFeedBackModel;
import com.obnolor.shida.main.modules.feedback.mvp.presenter.BxFeedBackPresenter;
import com.obnolor.shida.main.modules.feedback.mvp.ui.activity.BxFeedBackActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import contract.FeedBackContract.FeedBackView;
import model.FeedBackModel_Factory;
import presenter.BxFeedBackPresenter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFeedBackComponent implements FeedBackComponent {
  public final DaggerFeedBackComponent feedBackComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BxFeedBackModel> feedBackModelProvider;

  public Provider<FeedBackView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BxFeedBackPresenter> presenterProvider;

  // Callers go through builder(), which has already checked both arguments for null.
  public DaggerFeedBackComponent(AppComponent appComponentParam, FeedBackView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final FeedBackView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the factory. The first get() builds one BxFeedBackModel, and every
    // later get() on this component returns that same model, including the one the presenter
    // receives.
    this.feedBackModelProvider = DoubleCheck.provider(FeedBackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view bound through the builder so it can be passed on as a Provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also memoized, so there is one presenter per component. Its factory receives
    // applicationProvider, the same provider the model factory got.
    this.presenterProvider = DoubleCheck.provider(BxFeedBackPresenter_Factory.create(feedBackModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BxFeedBackActivity activity) {
    injectBxFeedBackActivity(activity);
  }

  @CanIgnoreReturnValue
  public final BxFeedBackActivity injectBxFeedBackActivity(BxFeedBackActivity instance) {
    // presenterProvider.get() builds the presenter on first use, and the model along with it,
    // before injectMPresenter assigns it to the activity. Injecting a second activity with the
    // same component gives it the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Each of the six providers below holds the AppComponent and forwards every get() to one of its
  // getters. checkNotNullFromComponent throws if that getter returns null, so a missing
  // application-wide object fails when it is first requested.
  public static final class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponentParam;

    public AppManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.appManager());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponentParam;

    public ImageLoaderProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader());
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponentParam;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    }
  }

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponentParam;

    public GsonProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.gson());
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponentParam;

    public ApplicationProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.application());
    }
  }

  public static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponentParam;

    public RxErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    }
  }

  public static final class Builder implements FeedBackComponent.Builder {
    public FeedBackView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(FeedBackView view) {
      // Rejects null here with an exception, rather than waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // Both setters are required; calling build() before either one was set throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, FeedBackView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(appComponent, view);
    }
  }
}
