/*
 * Supplies BxSelnoZoContract.Model by handing a BxAnglingSiteModel from modelProvider to
 * BxAnglingSiteModule.provideMainModel. Both the provider and the module are called on every get,
 * and the factory caches nothing itself. provideModel is static and needs no factory instance. A
 * null result from the module throws NullPointerException instead of being injected.
 */
package di.provider;

import com.module.fishing.mvp.contract.BxSelnoZoContract;
import com.module.fishing.di.module.BxAnglingSiteModule;
import com.module.fishing.mvp.model.BxAnglingSiteModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BxSelnoZoModelFactory implements Factory<BxSelnoZoContract.Model> {
  public final BxAnglingSiteModule module;

  public final Provider<BxAnglingSiteModel> modelProvider;

  public BxSelnoZoModelFactory(BxAnglingSiteModule module,
      Provider<BxAnglingSiteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BxSelnoZoContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static BxSelnoZoModelFactory create(BxAnglingSiteModule module,
      Provider<BxAnglingSiteModel> modelProvider) {
    return new BxSelnoZoModelFactory(module, modelProvider);
  }

  public static BxSelnoZoContract.Model provideModel(BxAnglingSiteModule instance,
      BxAnglingSiteModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(model));
  }
}
