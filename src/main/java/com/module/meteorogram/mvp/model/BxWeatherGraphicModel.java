/*
 * Supplies the weather graphic page's network request. requestMinutelyRain gets the Retrofit
 * service from the repository manager and asks for the area's minutes_rain key. It returns the
 * Observable unsubscribed, leaving threads and subscription to the presenter.
 */
package com.module.meteorogram.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.module.meteorogram.api.BxWeatherGraphicApi;
import com.module.meteorogram.bean.BxGraphicWeatherBean;
import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class BxWeatherGraphicModel extends BaseModel implements BxWeatherGraphicContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BxWeatherGraphicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BxGraphicWeatherBean>> requestMinutelyRain(String areaCode) {
        // No schedulers are set here; the presenter picks the threads.
        return mRepositoryManager.obtainRetrofitService(BxWeatherGraphicApi.class)
                .getMinutelyRain(areaCode, "minutes_rain");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references when the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
