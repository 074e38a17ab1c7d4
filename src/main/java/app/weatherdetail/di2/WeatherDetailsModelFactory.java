/*
 * Supplies the day page's model to Dagger: create wraps three providers, and each get() constructs
 * the model from the repository manager through newInstance, then fills its gson and mApplication
 * fields from the other two providers.
 */
package app.weatherdetail.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.model.BxWeatherdetailsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the day page's model from the repository manager, then sets its Gson and Application
 * fields. Each get() makes a new instance.
 */
@DaggerGenerated
public final class WeatherDetailsModelFactory implements Factory<BxWeatherdetailsModel> {
  /**
   * Read on every get(); the repository manager is the only constructor argument the model takes.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public WeatherDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxWeatherdetailsModel get() {
    // The model exists before gson and mApplication are assigned, so its constructor cannot rely
    // on either field.
    BxWeatherdetailsModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static WeatherDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WeatherDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction only, with no field injection; a caller using this directly must set gson and
   * mApplication itself.
   */
  public static BxWeatherdetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new BxWeatherdetailsModel(repositoryManager);
  }
}
