/*
 * Supplies the air-quality screen's data: fetchWeatherCombination asks the Retrofit weather
 * service, obtained from the repository manager, for one combined response per city and optional
 * coordinates, and onDestroy drops the injected references.
 */
package com.obnolor.shida.tq.business.airquality.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import app.weather.airquality.AirQualityContract;

import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import app.network.api.WeatherApi;

/**
 * @Describe 空气质量页面Model
 */
@FragmentScope
public class BxAirQutalityFragmentModel extends BaseModel implements AirQualityContract.WeatherModel {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BxAirQutalityFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown so the destroyed model keeps
        // no hold on them.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ObnoLorCombinationBean>> fetchWeatherCombination(String cityCode, String latitude, String longitude, String token) {
        // The flag is 1 only when both coordinates are non-empty; for example, latitude "30.5"
        // with an empty longitude gives 0.
        int flag = (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) ? 1 : 0;
        Observable<BaseResponse<ObnoLorCombinationBean>> observable = mRepositoryManager
                .obtainRetrofitService(WeatherApi.class)
                .getWeatherCombinationByLocation(cityCode, latitude, longitude, flag, token);

        // Wrapping the service observable in just and flat-mapping it straight back out emits
        // exactly what the service call emits, so callers see the service's responses unchanged.
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<ObnoLorCombinationBean>>, ObservableSource<BaseResponse<ObnoLorCombinationBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ObnoLorCombinationBean>> apply(Observable<BaseResponse<ObnoLorCombinationBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
