/*
 * Dagger factory that supplies BxMainContract.Model by passing a BxMainModel taken from
 * modelProvider to BxMainModule.provideMainModel. Every get calls modelProvider.get and the module
 * again, and the factory caches nothing itself. The static provideModel needs no factory instance.
 * If the module returns null, it throws NullPointerException instead of handing null to the
 * injection site.
 */
package di.provider;

import com.module.fortyfivedays.di.module.BxMainModule;
import com.module.fortyfivedays.mvp.contract.BxMainContract;
import com.module.fortyfivedays.mvp.model.BxMainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 该类由Dagger 2 上的注解处理器自动生成，请不要修改! */
@DaggerGenerated
public final class BxMainModelFactory implements Factory<BxMainContract.Model> {
  public final BxMainModule module;

  public final Provider<BxMainModel> modelProvider;

  public BxMainModelFactory(BxMainModule module,
      Provider<BxMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BxMainContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static BxMainModelFactory create(BxMainModule module,
      Provider<BxMainModel> modelProvider) {
    return new BxMainModelFactory(module, modelProvider);
  }

  public static BxMainContract.Model provideModel(BxMainModule instance, BxMainModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(model));
  }
}
