/*
 * Builds a BxAirQutalityFragmentModel on each get() call. It passes the repository manager to the
 * constructor, then sets the model's gson and application fields through
 * AirQualityModelMembersInjector's static setters. create() only stores the three providers. No
 * provider is called until get() runs.
 */
package app.di.airquality;

import android.app.Application;

import com.obnolor.shida.tq.business.airquality.mvp.model.BxAirQutalityFragmentModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AirQualityModelFactory implements Factory<BxAirQutalityFragmentModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AirQualityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxAirQutalityFragmentModel get() {
    // Construction has to come first because the two field setters need an existing instance. Each
    // provider is read once per get(), so each call yields a new model with whatever Gson and
    // Application the providers hand out at that moment.
    BxAirQutalityFragmentModel instance = newInstance(repositoryManagerProvider.get());
    AirQualityModelMembersInjector.injectMGson(instance, gsonProvider.get());
    AirQualityModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AirQualityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AirQualityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor step alone. A model obtained only through this method has gson and
   * application still unset until the members injector runs on it.
   */
  public static BxAirQutalityFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new BxAirQutalityFragmentModel(repositoryManager);
  }
}
