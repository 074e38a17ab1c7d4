/*
 * Dagger module for the tab activity that supplies the View it was built with and binds
 * BxLifeIndexTabModel to the contract's Model. Dagger cannot create the View itself, so the module
 * must be built with it before injection.
 */
package com.module.livinindex.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.contract.BxLifeIndexTabContract
import com.module.livinindex.model.BxLifeIndexTabModel
import dagger.Module
import dagger.Provides

@Module
class BxLifeIndexTabModule {

    private val view: BxLifeIndexTabContract.View
    constructor(view: BxLifeIndexTabContract.View) {
        this.view=view
    }

    @ActivityScope
    @Provides
    fun provideLifeIndexTabView():BxLifeIndexTabContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLifeIndexTabModel(model: BxLifeIndexTabModel):BxLifeIndexTabContract.Model {
        return model
    }
}
