package com.module.suggestions.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.suggestions.mvp.contract.BxFeedbackContract
import com.module.suggestions.mvp.model.BxFeedbackModel
import dagger.Module
import dagger.Provides

/**
 * 帮助与反馈: hands Dagger the page and BxFeedbackModel as the contract's view and model.
 */
@Module
class BxFeedbackModule(private val view: BxFeedbackContract.View) {

    @ActivityScope
    @Provides
    fun provideBxFeedbackView(): BxFeedbackContract.View = view

    @ActivityScope
    @Provides
    fun provideBxFeedbackModel(model: BxFeedbackModel): BxFeedbackContract.Model = model
}
