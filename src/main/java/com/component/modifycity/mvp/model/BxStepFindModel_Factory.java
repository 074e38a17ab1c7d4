/*
 * Creates BxStepFindModel objects for Dagger. get() builds the model from the repository manager
 * provider, then sets its Gson and Application fields through BxStepFindModel_MembersInjector
 * before returning it. The providers are stored at construction and read again on every get(), so
 * each call yields a new model.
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
public final class BxStepFindModel_Factory implements Factory<BxStepFindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BxStepFindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BxStepFindModel get() {
    // The model is built first because both injector calls need the instance to write into.
    BxStepFindModel instance = newInstance(repositoryManagerProvider.get());
    BxStepFindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BxStepFindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BxStepFindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BxStepFindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model from the manager alone; mGson and mApplication stay unset until something
  // injects them.
  public static BxStepFindModel newInstance(IRepositoryManager repositoryManager) {
    return new BxStepFindModel(repositoryManager);
  }
}
