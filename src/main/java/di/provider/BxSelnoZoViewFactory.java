/*
 * Supplies BxSelnoZoContract.View by calling BxAnglingSiteModule.provideMainView on every get,
 * caching nothing itself. The static provideView does the same without a factory instance and
 * throws NullPointerException if the module returns null.
 */
package di.provider;

import com.module.fishing.mvp.contract.BxSelnoZoContract;
import com.module.fishing.di.module.BxAnglingSiteModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BxSelnoZoViewFactory implements Factory<BxSelnoZoContract.View> {
  public final BxAnglingSiteModule module;

  public BxSelnoZoViewFactory(BxAnglingSiteModule module) {
    this.module = module;
  }

  @Override
  public BxSelnoZoContract.View get() {
    return provideView(module);
  }

  public static BxSelnoZoViewFactory create(BxAnglingSiteModule module) {
    return new BxSelnoZoViewFactory(module);
  }

  public static BxSelnoZoContract.View provideView(BxAnglingSiteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
