/*
 * Builds BxQuickAddModel for Dagger in two stages. First the constructor receives the repository
 * manager. Then the Gson and Application fields are filled through the static setters of
 * BxQuickAddModel_MembersInjector. Each get() call draws values from all three providers and
 * returns a new model.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxQuickAddModel_Factory implements Factory<BxQuickAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BxQuickAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BxQuickAddModel get() {
    // Field injection must follow construction because the setters write into this instance; the
    // model is returned only after both fields are set.
    BxQuickAddModel instance = newInstance(repositoryManagerProvider.get());
    BxQuickAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BxQuickAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BxQuickAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BxQuickAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without field injection, so a caller using this method directly must set
  // mGson and mApplication itself.
  public static BxQuickAddModel newInstance(IRepositoryManager repositoryManager) {
    return new BxQuickAddModel(repositoryManager);
  }
}
