/*
 * Builds an UpgradeContract.UpgradeModel for Dagger. On each get() it pulls a
 * BxLifeIndexDetailFragmentModel from the provider and passes it to the module's
 * provideLifeIndexDetailFragmentModel. The static create and provideModel methods let callers
 * build the factory or run that step without an instance.
 */
package elnolor.factory;

import com.module.livinindex.di.module.BxLifeIndexDetailFragmentModule;
import com.module.livinindex.model.BxLifeIndexDetailFragmentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import upgrade.mvp.UpgradeContract;

@DaggerGenerated
public final class LifeIndexDetailFragmentModelFactory implements Factory<UpgradeContract.UpgradeModel> {
  public final BxLifeIndexDetailFragmentModule module;

  public final Provider<BxLifeIndexDetailFragmentModel> modelProvider;

  public LifeIndexDetailFragmentModelFactory(BxLifeIndexDetailFragmentModule module,
      Provider<BxLifeIndexDetailFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpgradeContract.UpgradeModel get() {
    // The provider is asked again on every call, so whether the model instance is shared depends
    // on that provider's scope.
    return provideModel(module, modelProvider.get());
  }

  public static LifeIndexDetailFragmentModelFactory create(BxLifeIndexDetailFragmentModule module,
      Provider<BxLifeIndexDetailFragmentModel> modelProvider) {
    return new LifeIndexDetailFragmentModelFactory(module, modelProvider);
  }

  public static UpgradeContract.UpgradeModel provideModel(BxLifeIndexDetailFragmentModule module,
      BxLifeIndexDetailFragmentModel model) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails instead of
    // handing out null.
    return Preconditions.checkNotNullFromProvides(module.provideLifeIndexDetailFragmentModel(model));
  }
}
