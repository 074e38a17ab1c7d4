/*
 * Dagger component for the feedback activity: initialize wires lazy providers from
 * BxFeedbackModule and AppComponent, and inject hands the activity its presenter. The model, view
 * and presenter are memoised through DoubleCheck, so each is created once per component on first
 * use, while the repository manager and error handler are fetched from AppComponent on every get.
 * Build it through Builder, which insists on both inputs.
 */
package rb;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.module.suggestions.di.module.BxFeedbackModule;
import com.module.suggestions.mvp.contract.BxFeedbackContract;
import com.module.suggestions.mvp.model.BxFeedbackModel;
import com.module.suggestions.mvp.presenter.BxFeedbackPresenter;
import com.module.suggestions.ui.activity.BxHelperAndFeedbackActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the help centre page (BxHelperAndFeedbackActivity): BxFeedbackModule gives the
 * view and the model, AppComponent the repository manager and the error handler. One model and
 * one presenter per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxFeedbackComponent {
  // Asks AppComponent again on each get; only the model provider calls it, and that provider runs
  // once.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  // The first get builds a BxFeedbackModel around the repository manager and passes it through the
  // module; later gets return that same model.
  public Provider<BxFeedbackContract.Model> provideBxFeedbackModelProvider;

  public Provider<BxFeedbackContract.View> provideBxFeedbackViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<BxFeedbackPresenter> presenterProvider;

  // All providers are set up here, but nothing is created until inject or a provider's get is
  // called.
  public BxFeedbackComponent(final BxFeedbackModule moduleParam, final AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final BxFeedbackModule moduleParam, final AppComponent appComponentParam) {
    // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null,
    // instead of letting null reach the model.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    Provider<BxFeedbackContract.Model> modelProvider = () -> Preconditions.checkNotNullFromProvides(
        moduleParam.provideBxFeedbackModel(new BxFeedbackModel(repositoryManagerProvider.get())));
    this.provideBxFeedbackModelProvider = DoubleCheck.provider(modelProvider);
    Provider<BxFeedbackContract.View> viewProvider = () -> Preconditions.checkNotNullFromProvides(
        moduleParam.provideBxFeedbackView());
    // The view is taken from the module once and then reused for the presenter.
    this.provideBxFeedbackViewProvider = DoubleCheck.provider(viewProvider);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    // The presenter is built from the model and view; mErrorHandler is set before it is handed out.
    Provider<BxFeedbackPresenter> presenter = () -> {
      BxFeedbackPresenter instance = new BxFeedbackPresenter(provideBxFeedbackModelProvider.get(), provideBxFeedbackViewProvider.get());
      instance.setMErrorHandler(rxErrorHandlerProvider.get());
      return instance;
    };
    // Memoised, so repeated inject calls hand out the same presenter instance.
    this.presenterProvider = DoubleCheck.provider(presenter);
  }

  public void inject(BxHelperAndFeedbackActivity activity) {
    // Sets the activity's mPresenter field; on the first call this creates the model, the view and
    // the presenter in turn.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    public BxFeedbackModule bxFeedbackModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder bxFeedbackModule(BxFeedbackModule bxFeedbackModule) {
      // Null is rejected here with a NullPointerException rather than at build.
      this.bxFeedbackModule = Preconditions.checkNotNull(bxFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BxFeedbackComponent build() {
      // build throws IllegalStateException naming the missing class if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(bxFeedbackModule, BxFeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BxFeedbackComponent(bxFeedbackModule, appComponent);
    }
  }
}
