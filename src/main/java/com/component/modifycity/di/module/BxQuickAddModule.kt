/*
 * Dagger module that supplies BxQuickAddModel wherever a BxQuickAddContract.Model is injected.
 */
package com.component.modifycity.di.module

import com.component.modifycity.mvp.contract.BxQuickAddContract
import com.component.modifycity.mvp.model.BxQuickAddModel

import dagger.Binds
import dagger.Module

@Module
abstract class BxQuickAddModule {
    @Binds
    abstract fun bindQuickAddModel(model: BxQuickAddModel?): BxQuickAddContract.Model?
}
