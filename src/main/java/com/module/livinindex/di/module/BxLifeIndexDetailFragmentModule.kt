/*
 * Dagger module for the detail fragment that binds it to UpgradeContract types. It hands out the
 * view it was built with and exposes an injected BxLifeIndexDetailFragmentModel as the model. Both
 * bindings last as long as FragmentScope.
 */
package com.module.livinindex.di.module

import com.jess.arms.di.scope.FragmentScope
import com.module.livinindex.model.BxLifeIndexDetailFragmentModel
import dagger.Module
import dagger.Provides
import upgrade.mvp.UpgradeContract

@Module
class BxLifeIndexDetailFragmentModule(private val view: UpgradeContract.UpgradeView) {

    @FragmentScope
    @Provides
    fun provideLifeIndexDetailFragmentView(): UpgradeContract.UpgradeView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideLifeIndexDetailFragmentModel(model: BxLifeIndexDetailFragmentModel): UpgradeContract.UpgradeModel {
        return model
    }
}
