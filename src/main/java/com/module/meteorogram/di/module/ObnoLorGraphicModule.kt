package com.module.meteorogram.di.module

import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract
import com.module.meteorogram.mvp.model.BxWeatherGraphicModel

import dagger.Binds
import dagger.Module

@Module
abstract class ObnoLorGraphicModule {
    /**
     * Binds BxWeatherGraphicModel as the BxWeatherGraphicContract.Model that the presenter takes.
     */
    @Binds
    abstract fun bindGraphicModel(model: BxWeatherGraphicModel?): BxWeatherGraphicContract.Model?
}
