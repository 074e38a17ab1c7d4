/*
 * Supplies a BxLifeIndexTabContract.Model to Dagger. Each get() takes a BxLifeIndexTabModel from
 * the provider and passes it through the module's provideLifeIndexTabModel. The static create and
 * provideModel methods do the same work without an instance.
 */
package elnolor.factory;

import com.module.livinindex.contract.BxLifeIndexTabContract;
import com.module.livinindex.di.module.BxLifeIndexTabModule;
import com.module.livinindex.model.BxLifeIndexTabModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LifeIndexTabModelFactory implements Factory<BxLifeIndexTabContract.Model> {
  public final BxLifeIndexTabModule module;

  public final Provider<BxLifeIndexTabModel> modelProvider;

  public LifeIndexTabModelFactory(BxLifeIndexTabModule module,
      Provider<BxLifeIndexTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BxLifeIndexTabContract.Model get() {
    // A fresh provider call happens each time, so sharing depends on the provider's scope.
    return provideModel(module, modelProvider.get());
  }

  public static LifeIndexTabModelFactory create(BxLifeIndexTabModule module,
      Provider<BxLifeIndexTabModel> modelProvider) {
    return new LifeIndexTabModelFactory(module, modelProvider);
  }

  public static BxLifeIndexTabContract.Model provideModel(BxLifeIndexTabModule module,
      BxLifeIndexTabModel model) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLifeIndexTabModel(model));
  }
}
