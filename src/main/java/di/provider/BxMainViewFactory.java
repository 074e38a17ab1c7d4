/*
 * Dagger factory that supplies BxMainContract.View by calling BxMainModule.provideMainView on
 * every get, caching nothing itself. The static provideView does the same without an instance and
 * throws NullPointerException if the module returns null.
 */
package di.provider;

import com.module.fortyfivedays.di.module.BxMainModule;
import com.module.fortyfivedays.mvp.contract.BxMainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 该类由Dagger 2 上的注解处理器自动生成，请不要修改! */
@DaggerGenerated
public final class BxMainViewFactory implements Factory<BxMainContract.View> {
  public final BxMainModule module;

  public BxMainViewFactory(BxMainModule module) {
    this.module = module;
  }

  @Override
  public BxMainContract.View get() {
    return provideView(module);
  }

  public static BxMainViewFactory create(BxMainModule module) {
    return new BxMainViewFactory(module);
  }

  public static BxMainContract.View provideView(BxMainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
