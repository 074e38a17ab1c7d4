/*
 * Dagger module that supplies BxStepFindModel wherever a BxStepFindContract.Model is injected.
 */
package com.component.modifycity.di.module

import com.component.modifycity.mvp.contract.BxStepFindContract
import com.component.modifycity.mvp.model.BxStepFindModel

import dagger.Binds
import dagger.Module

@Module
abstract class BxStepFindModule {
    @Binds
    abstract fun bindStepFindModel(model: BxStepFindModel?): BxStepFindContract.Model?
}
