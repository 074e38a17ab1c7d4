/*
 * Dagger module that supplies BxAddCityModel wherever a BxAddCityContract.Model is injected.
 */
package com.component.modifycity.di.module

import com.component.modifycity.mvp.contract.BxAddCityContract
import com.component.modifycity.mvp.model.BxAddCityModel

import dagger.Binds
import dagger.Module

@Module
abstract class BxAddCityModule {
    @Binds
    abstract fun bindSelectCityModel(model: BxAddCityModel?): BxAddCityContract.Model?
}
