/*
 * Dagger-generated factory that builds a BxTyphoonDetailModel from an IRepositoryManager and then
 * fills its gson and application fields. get does constructor injection through newInstance and
 * field injection through TyphoonDetailMembersInjector's static helpers. Each call therefore
 * returns a new, fully injected model.
 */
package app.typhoon.injection;

import android.app.Application;

import com.obnolor.shida.tq.business.typhoon.mvp.model.BxTyphoonDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TyphoonDetailModelFactory implements Factory<BxTyphoonDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TyphoonDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BxTyphoonDetailModel get() {
    // The constructor argument comes first, because fields can only be set once the instance
    // exists.
    BxTyphoonDetailModel instance = newInstance(repositoryManagerProvider.get());
    TyphoonDetailMembersInjector.injectGson(instance, gsonProvider.get());
    TyphoonDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TyphoonDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TyphoonDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection; get adds the two fields afterwards.
   */
  public static BxTyphoonDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BxTyphoonDetailModel(repositoryManager);
  }
}
