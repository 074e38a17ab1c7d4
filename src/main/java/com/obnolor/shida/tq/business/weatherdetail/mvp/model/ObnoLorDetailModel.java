/*
 * Supplies the weather-detail screen's data as RxJava Observables built from Retrofit services
 * that are obtained through the repository manager. It offers 45-day weather in two request
 * shapes, a GanZi lookup and real-time weather. For a city marked as the located city, the
 * forecast and real-time requests add the longitude and latitude cached in OsLbsCache; any other
 * city is requested by area code alone. Gson and Application are injected into fields and released
 * in onDestroy.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.model;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.bean.BxGanZiBean;
import com.obnolor.shida.tq.main.bean.ObnoLor45DayBean;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.comm.common_sdk.cache.OsLbsCache;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import app.network.api.WeatherApi;

import ganzi.GanZiApi;

import weatherdetail.contract.WeatherDetailContract;

@FragmentScope
public class ObnoLorDetailModel extends BaseModel implements WeatherDetailContract.WeatherDetailModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public ObnoLorDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so nothing that runs later may use them.
        this.gson = null;
        this.application = null;
    }




    @Override
    public Observable<BaseResponse<ObnoLor45DayBean>> getWeather45Day(String areaCode) {
        // Observable.just wraps the service Observable, and the identity flatMap unwraps it again,
        // so subscribers get the service call's own emissions. This variant always sends empty
        // coordinates and position flag 0.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class)
                        .get45DayWeather(areaCode, "", "", 0, "threeHundredSixtyHours"))
                .flatMap((Function<Observable<BaseResponse<ObnoLor45DayBean>>, ObservableSource<BaseResponse<ObnoLor45DayBean>>>) secondResponseContentBaseResponse -> secondResponseContentBaseResponse);

    }


    @Override
    public Observable<BaseResponse<ObnoLor45DayBean>> getWeather45DayForecast(String areaCode) {
        // These defaults, position 0 and empty coordinates, are what is sent when the area code is
        // not in the attention list or the city is not the located one.
        int positionCity = 0;
        String lon = "";
        String lat = "";
        AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().queryCityByAreaCode(areaCode);
        if (attentionCityEntity != null) {
            positionCity = attentionCityEntity.getIsPosition();
            // Only a flag of exactly 1 attaches coordinates. For example, a stored flag of 0 sends
            // 0 with "" and "", while a flag of 1 sends 1 with the cached longitude and latitude.
            if (1 == positionCity) {
                lon = OsLbsCache.getLon();
                lat = OsLbsCache.getLat();
            }
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class)
                        .get45DayWeather(areaCode, lon, lat, positionCity, "d45_weather"))
                .flatMap((Function<Observable<BaseResponse<ObnoLor45DayBean>>, ObservableSource<BaseResponse<ObnoLor45DayBean>>>) firstResponseContentBaseResponse -> firstResponseContentBaseResponse);
    }

    @Override
    public Observable<BaseResponse<BxGanZiBean>> getGanZi(String areaCode) {
        // Unlike the other methods, this one returns the service Observable directly without the
        // just/flatMap wrapping.
        return mRepositoryManager.obtainRetrofitService(GanZiApi.class).getGanZi(areaCode);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeatherResponse(AttentionCityEntity entity) {
        // entity must not be null, because it is dereferenced here before any request is built.
        if (entity.isPositionCity()) {
            // The located city is requested with its area code plus the cached longitude and
            // latitude. As above, the wrapping only flattens the service Observable back out.
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).getWeatherRealTimeByLocation(entity.getAreaCode(), OsLbsCache.getLon(), OsLbsCache.getLat()))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        } else {
            // Every other city is requested by area code only, through a separate real-time
            // endpoint.
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).getWeatherRealTime(entity.getAreaCode()))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        }
    }
}
