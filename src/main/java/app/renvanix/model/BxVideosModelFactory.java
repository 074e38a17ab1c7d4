/*
 * Builds BxVideosModel instances for dependency injection. get passes a repository manager from
 * its provider to the constructor, then fills the model's gson and application fields from their
 * own providers. Each get call yields a new model and calls each provider once. create is a static
 * wrapper around the constructor. newInstance builds a model without the two fields, so code using
 * it directly must set them.
 */
package app.renvanix.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.module.weathernews.mvp.model.BxVideosModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxVideosModelFactory implements Factory<BxVideosModel> {
  // The providers are only called inside get, so building the factory does not create any
  // dependency.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BxVideosModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxVideosModel get() {
    // The constructor runs first; gson and application are set before get() returns.
    BxVideosModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BxVideosModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BxVideosModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // The model built here still has null gson and application fields.
  public static BxVideosModel newInstance(IRepositoryManager repositoryManager) {
    return new BxVideosModel(repositoryManager);
  }
}
