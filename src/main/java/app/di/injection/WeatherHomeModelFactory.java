/*
 * Dagger factory that builds an ObnoLorHomeModel in two steps. It first constructs the model with
 * the repository manager, then writes its Gson and Application fields through the static setters
 * of WeatherHomeModelMembersInjector. Each of the three held providers is asked for one value per
 * get call. create is the static way to build the factory, and newInstance does only the
 * constructor step.
 */
package app.di.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorHomeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ObnoLorHomeModel on every get(). Nothing is cached here, so any scoping comes
 * from whoever wraps this factory.
 */
@DaggerGenerated
public final class WeatherHomeModelFactory implements Factory<ObnoLorHomeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherHomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ObnoLorHomeModel get() {
    // Construction must come first because the field setters need an existing instance; the
    // repository manager is the only constructor argument.
    ObnoLorHomeModel instance = newInstance(repositoryManagerProvider.get());
    WeatherHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    WeatherHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WeatherHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application alone; get fills them afterwards, so direct callers of this method
   * must inject them themselves.
   */
  public static ObnoLorHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new ObnoLorHomeModel(repositoryManager);
  }
}
