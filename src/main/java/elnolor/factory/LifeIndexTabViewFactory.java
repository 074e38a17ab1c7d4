/*
 * Gives Dagger a BxLifeIndexTabContract.View by calling the module's provideLifeIndexTabView
 * whenever get() runs.
 */
package elnolor.factory;

import com.module.livinindex.contract.BxLifeIndexTabContract;
import com.module.livinindex.di.module.BxLifeIndexTabModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LifeIndexTabViewFactory implements Factory<BxLifeIndexTabContract.View> {
  public final BxLifeIndexTabModule module;

  public LifeIndexTabViewFactory(BxLifeIndexTabModule module) {
    this.module = module;
  }

  @Override
  public BxLifeIndexTabContract.View get() {
    return provideView(module);
  }

  public static LifeIndexTabViewFactory create(BxLifeIndexTabModule module) {
    return new LifeIndexTabViewFactory(module);
  }

  public static BxLifeIndexTabContract.View provideView(BxLifeIndexTabModule module) {
    // Throws at once if the module returns null for the view.
    return Preconditions.checkNotNullFromProvides(module.provideLifeIndexTabView());
  }
}
