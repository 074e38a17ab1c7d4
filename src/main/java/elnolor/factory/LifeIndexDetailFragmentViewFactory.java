/*
 * Supplies an UpgradeContract.UpgradeView for Dagger by calling the module's
 * provideLifeIndexDetailFragmentView each time get() runs. The view needs no other dependency.
 */
package elnolor.factory;

import com.module.livinindex.di.module.BxLifeIndexDetailFragmentModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import upgrade.mvp.UpgradeContract;

@DaggerGenerated
public final class LifeIndexDetailFragmentViewFactory implements Factory<UpgradeContract.UpgradeView> {
  public final BxLifeIndexDetailFragmentModule module;

  public LifeIndexDetailFragmentViewFactory(BxLifeIndexDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public UpgradeContract.UpgradeView get() {
    return provideView(module);
  }

  public static LifeIndexDetailFragmentViewFactory create(BxLifeIndexDetailFragmentModule module) {
    return new LifeIndexDetailFragmentViewFactory(module);
  }

  public static UpgradeContract.UpgradeView provideView(BxLifeIndexDetailFragmentModule module) {
    // A null return from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLifeIndexDetailFragmentView());
  }
}
