/*
 * Dagger factory for the weather graphic model. create is a static way to build the factory from
 * the same three providers the constructor takes, and newInstance is the construction step alone.
 */
package modelfactory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.module.meteorogram.mvp.model.BxWeatherGraphicModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the weather graphic model from the repository manager, then sets its Gson and
 * Application fields. Each get() makes a new instance.
 */
@DaggerGenerated
public final class BxWeatherGraphicModelFactory implements Factory<BxWeatherGraphicModel> {
  /**
   * These provider fields are public, so other classes can read the providers directly; get()
   * calls each of them once.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public BxWeatherGraphicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxWeatherGraphicModel get() {
    // Construction comes first, so any code in the model's constructor runs before mGson and
    // mApplication are assigned.
    BxWeatherGraphicModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static BxWeatherGraphicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BxWeatherGraphicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A model returned from here has no mGson or mApplication set by this method; only get() assigns
   * them.
   */
  public static BxWeatherGraphicModel newInstance(IRepositoryManager repositoryManager) {
    return new BxWeatherGraphicModel(repositoryManager);
  }
}
