/*
 * Builds BxHotNewsModel instances for dependency injection. get takes a repository manager from
 * its provider and passes it to the constructor, then fills the model's gson and application
 * fields from their own providers. Each get call creates a new model and asks each provider once.
 * create only wraps the constructor. newInstance builds a model without those two fields set, so
 * callers of it must fill them themselves.
 */
package app.renvanix.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.module.weathernews.mvp.model.BxHotNewsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxHotNewsModelFactory implements Factory<BxHotNewsModel> {
  // The three providers are held and called lazily, only when get runs, not when the factory is
  // built.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BxHotNewsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxHotNewsModel get() {
    // The constructor runs first; gson and application are set before get() returns.
    BxHotNewsModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BxHotNewsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BxHotNewsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // The model built here has gson and application still unset.
  public static BxHotNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new BxHotNewsModel(repositoryManager);
  }
}
