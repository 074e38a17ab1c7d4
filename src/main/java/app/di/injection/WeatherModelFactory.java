/*
 * Dagger factory that builds an ObnoLorModel by first calling its constructor with the repository
 * manager. It then fills the Gson and Application fields through WeatherModelMembersInjector's
 * static setters. Every get asks each of the three held providers for one value. create builds the
 * factory, and newInstance runs only the constructor step.
 */
package app.di.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ObnoLorModel on every get(). Nothing is cached here, so any scoping comes from
 * whoever wraps this factory.
 */
@DaggerGenerated
public final class WeatherModelFactory implements Factory<ObnoLorModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ObnoLorModel get() {
    // The instance has to exist before its fields can be assigned, so construction precedes both
    // inject calls.
    ObnoLorModel instance = newInstance(repositoryManagerProvider.get());
    WeatherModelMembersInjector.injectGson(instance, gsonProvider.get());
    WeatherModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WeatherModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Touches neither gson nor application; only get fills them after this returns.
   */
  public static ObnoLorModel newInstance(IRepositoryManager repositoryManager) {
    return new ObnoLorModel(repositoryManager);
  }
}
