/*
 * Dagger factory for the feedback model. create wraps three providers, and each get() builds a new
 * BxFeedBackModel through newInstance with the repository manager. It then fills the model's gson
 * and application fields from the other two providers.
 */
package model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obnolor.shida.main.modules.feedback.mvp.model.BxFeedBackModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackModel_Factory implements Factory<BxFeedBackModel> {
  // The providers are held here and called only when get() runs, each of them once per call.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxFeedBackModel get() {
    // The constructor runs first; gson and application are set before get() returns.
    BxFeedBackModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static FeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // This method calls only the constructor and does not set gson or application, so a caller using
  // it directly must assign them.
  public static BxFeedBackModel newInstance(IRepositoryManager repositoryManager) {
    return new BxFeedBackModel(repositoryManager);
  }
}
