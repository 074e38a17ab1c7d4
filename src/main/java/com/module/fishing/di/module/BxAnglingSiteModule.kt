/*
 * Dagger module giving the activity's graph the view passed in at construction and
 * BxAnglingSiteModel as BxSelnoZoContract's view and model, one of each per activity scope.
 */
package com.module.fishing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.fishing.mvp.contract.BxSelnoZoContract
import com.module.fishing.mvp.model.BxAnglingSiteModel
import dagger.Module
import dagger.Provides

@Module
class BxAnglingSiteModule(private val view: BxSelnoZoContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): BxSelnoZoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: BxAnglingSiteModel): BxSelnoZoContract.Model {
        return model
    }
}
