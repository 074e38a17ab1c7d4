/*
 * Builds a BxLifeindexDetailContract.Model for Dagger. Each get() fetches a BxLifeindexDetailModel
 * from the provider and lets the module's provideLifeindexDetailModel turn it into the contract
 * type. The static create and provideModel methods expose the same steps without an instance.
 */
package elnolor.factory;

import com.module.livinindex.contract.BxLifeindexDetailContract;
import com.module.livinindex.di.module.BxLifeindexDetailModule;
import com.module.livinindex.model.BxLifeindexDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LifeIndexDetailModelFactory implements Factory<BxLifeindexDetailContract.Model> {
  public final BxLifeindexDetailModule module;

  public final Provider<BxLifeindexDetailModel> modelProvider;

  public LifeIndexDetailModelFactory(BxLifeindexDetailModule module,
      Provider<BxLifeindexDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BxLifeindexDetailContract.Model get() {
    // The provider is queried on each call, so reuse depends on how that provider is scoped.
    return provideModel(module, modelProvider.get());
  }

  public static LifeIndexDetailModelFactory create(BxLifeindexDetailModule module,
      Provider<BxLifeindexDetailModel> modelProvider) {
    return new LifeIndexDetailModelFactory(module, modelProvider);
  }

  public static BxLifeindexDetailContract.Model provideModel(BxLifeindexDetailModule module,
      BxLifeindexDetailModel model) {
    // Throws if the module hands back null, so no null model reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideLifeindexDetailModel(model));
  }
}
