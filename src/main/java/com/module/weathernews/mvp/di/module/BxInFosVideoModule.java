/*
 * Dagger module that hands BxVideosModel, built by its @Inject constructor, to whatever injects
 * BxVideosContract.Model.
 */
package com.module.weathernews.mvp.di.module;

import com.module.weathernews.mvp.contract.BxVideosContract;
import com.module.weathernews.mvp.model.BxVideosModel;

import dagger.Binds;
import dagger.Module;

/**
 * 资讯视频
 */
@Module
public abstract class BxInFosVideoModule {

    @Binds
    public abstract BxVideosContract.Model bindVideosModel(BxVideosModel model);
}
