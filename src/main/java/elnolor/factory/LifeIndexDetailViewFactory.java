/*
 * Hands Dagger a BxLifeindexDetailContract.View by calling the module's provideLifeindexDetailView
 * on every get(). The module is its only input.
 */
package elnolor.factory;

import com.module.livinindex.contract.BxLifeindexDetailContract;
import com.module.livinindex.di.module.BxLifeindexDetailModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LifeIndexDetailViewFactory implements Factory<BxLifeindexDetailContract.View> {
  public final BxLifeindexDetailModule module;

  public LifeIndexDetailViewFactory(BxLifeindexDetailModule module) {
    this.module = module;
  }

  @Override
  public BxLifeindexDetailContract.View get() {
    return provideView(module);
  }

  public static LifeIndexDetailViewFactory create(BxLifeindexDetailModule module) {
    return new LifeIndexDetailViewFactory(module);
  }

  public static BxLifeindexDetailContract.View provideView(BxLifeindexDetailModule module) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(module.provideLifeindexDetailView());
  }
}
