/*
 * Dagger factory for BxAnglingSiteModel. get builds the model through newInstance with the
 * repository manager, then sets mGson and mApplication from their providers. No instance is kept
 * here: each get returns a new model.
 */
package anglingsitemodel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.module.fishing.mvp.model.BxAnglingSiteModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the angling site model: the repository manager goes through the
 * constructor, Gson and Application are set on the fields afterwards.
 */
@DaggerGenerated
public final class SelnoZoModelFactory implements Factory<BxAnglingSiteModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SelnoZoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxAnglingSiteModel get() {
    // The constructor runs before the two fields are set, so mGson and mApplication are still
    // unset while it runs.
    BxAnglingSiteModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static SelnoZoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelnoZoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does the constructor step only; a caller using it directly must set mGson and mApplication
   * itself.
   */
  public static BxAnglingSiteModel newInstance(IRepositoryManager repositoryManager) {
    return new BxAnglingSiteModel(repositoryManager);
  }
}
