/*
 * Dagger module for the detail activity. It holds the View given at construction and returns it as
 * the contract View. It also exposes a Dagger-built BxLifeindexDetailModel as the contract Model,
 * with both bindings scoped to ActivityScope.
 */
package com.module.livinindex.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.contract.BxLifeindexDetailContract
import com.module.livinindex.model.BxLifeindexDetailModel
import dagger.Module
import dagger.Provides

@Module
class BxLifeindexDetailModule(view: BxLifeindexDetailContract.View) {
    private val view: BxLifeindexDetailContract.View

    init {
        this.view=view
    }

    @ActivityScope
    @Provides
    fun provideLifeindexDetailView(): BxLifeindexDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLifeindexDetailModel(model: BxLifeindexDetailModel): BxLifeindexDetailContract.Model {
        return model
    }
}
