/*
 * Builds BxGaltaRaModel in two steps: newInstance runs the constructor with the repository
 * manager, then get assigns gson and application directly onto the model's fields. Each call to
 * get yields a new model and asks all three providers again.
 */
package galtara.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obnolor.shida.tq.business.galtara.mvp.model.BxGaltaRaModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the air quality map model: the repository manager goes through the
 * constructor, Gson and Application are set on the fields afterwards.
 */
@DaggerGenerated
public final class GaltaRaModelFactory implements Factory<BxGaltaRaModel> {
  /**
   * Providers rather than values, so nothing is resolved until get runs.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GaltaRaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxGaltaRaModel get() {
    // Fields are assigned only after the constructor returns, so the model's constructor cannot
    // rely on gson or application being set by this factory.
    BxGaltaRaModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static GaltaRaModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GaltaRaModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BxGaltaRaModel newInstance(IRepositoryManager repositoryManager) {
    return new BxGaltaRaModel(repositoryManager);
  }
}
