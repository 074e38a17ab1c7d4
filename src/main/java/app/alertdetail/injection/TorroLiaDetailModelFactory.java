/*
 * Builds a fresh BxTorroLiaDetailModel for Dagger. The repository manager goes in through the
 * constructor, and then the Gson and Application values are set as fields through
 * TorroLiaDetailModelMembersInjector's static helpers. create only wraps the three providers.
 * newInstance holds the bare constructor call, so other generated code can reuse it.
 */
package app.alertdetail.injection;

import android.app.Application;

import com.obnolor.shida.tq.business.alertDetail.mvp.model.BxTorroLiaDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TorroLiaDetailModelFactory implements Factory<BxTorroLiaDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TorroLiaDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxTorroLiaDetailModel get() {
    // The object must exist before its fields can be filled, so construction comes first. Each
    // get() asks all three providers again and returns a new model.
    BxTorroLiaDetailModel instance =
        newInstance(repositoryManagerProvider.get());
    TorroLiaDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    TorroLiaDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TorroLiaDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TorroLiaDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BxTorroLiaDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BxTorroLiaDetailModel(repositoryManager);
  }
}
