/*
 * Dagger module that binds BxHotNewsModel, built through its @Inject constructor, wherever an
 * MvpContract.ContractModel is injected.
 */
package com.module.weathernews.mvp.di.module;

import com.module.weathernews.mvp.model.BxHotNewsModel;

import app.mvp.contract.MvpContract;
import dagger.Binds;
import dagger.Module;

/**
 * 热点资讯
 */
@Module
public abstract class BxHotNewsModule {

    @Binds
    public abstract MvpContract.ContractModel bindHotNewsModel(BxHotNewsModel model);
}
