/*
 * Builds BxAddCityModel objects for Dagger. The factory holds a provider of the repository
 * manager, and each get() asks that provider for a manager and passes it to the model constructor
 * through newInstance.
 */
package com.component.modifycity.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxAddCityModel_Factory implements Factory<BxAddCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BxAddCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BxAddCityModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BxAddCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BxAddCityModel_Factory(repositoryManagerProvider);
  }

  // Constructs the model directly from a given manager, without a provider. get() routes through
  // this method, so construction lives in one place.
  public static BxAddCityModel newInstance(IRepositoryManager repositoryManager) {
    return new BxAddCityModel(repositoryManager);
  }
}
