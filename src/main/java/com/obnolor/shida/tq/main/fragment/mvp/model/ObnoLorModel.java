/*
 * Supplies the home screen with network data. Each method gets a Retrofit service interface from
 * the repository manager (WeatherApi, AreaApi, VideoApi or BxWaterService) and returns its
 * Observable without caching or transforming the response. getWeatherByCity, getAreaCode and
 * getWarnData wrap the call in Observable.just with an identity flatMap, which emits the same
 * responses as the inner call. The injected Gson and Application fields are set to null in
 * onDestroy.
 */
package com.obnolor.shida.tq.main.fragment.mvp.model;

import android.app.Application;

import com.obnolor.shida.tq.business.typhoon.mvp.BxWaterService;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.comm.common_sdk.base.response.BaseResponse;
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

import weather.contract.HomeContract;

import news.NewsFlipperBean;

import okhttp3.RequestBody;

/**
 * 获取天气数据
 */
@FragmentScope
public class ObnoLorModel extends BaseModel implements HomeContract.HomeModel {


    @Inject
    public Gson gson;

    @Inject
    public Application application;

    /**
     * The repository manager given here is what every method uses to obtain its service.
     */
    @Inject
    public ObnoLorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NewsFlipperBean>> requestHomeData() {
        // Returns the service's getInformation Observable directly.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getInformation();
    }

    @Override
    public Observable<BaseResponse<ObnoLorBean>> getWeatherByCity(@NonNull AttentionCityEntity address, String tag) {
        // A null address returns null, so callers must check the result before subscribing.
        if (address == null) {
            return null;
        }
        // Coordinates come from OsLbsCache rather than the entity. The entity supplies only the
        // area code and the position flag.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestWeatherGroupData(
                address.getAreaCode(),
                OsLbsCache.getLon(),
                OsLbsCache.getLat(),
                address.getIsPosition(), tag))
                .flatMap(new Function<Observable<BaseResponse<ObnoLorBean>>, ObservableSource<BaseResponse<ObnoLorBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ObnoLorBean>> apply(@NonNull Observable<BaseResponse<ObnoLorBean>> weatherResponseEntity) throws Exception {
                        return weatherResponseEntity;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> submitRequest(RequestBody params) {
        // Sends the body unchanged through the service's uploadPosition call.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).uploadPosition(params);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String lon, String lat) {
        // Longitude goes first, in the order the caller passes it. The identity flatMap leaves the
        // response unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(serviceapi.AreaApi.class).getAreaCode(lon,lat))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> x) throws Exception {
                        return x;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> postCityInfo(RequestBody params) {
       // Sends the body to the service's textToAudio call.
       return mRepositoryManager.obtainRetrofitService(WeatherApi.class).textToAudio(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> requestVideoData(int startIndex, int page) {
        // startIndex and page are forwarded unchanged, with no bounds checks here.
        return mRepositoryManager.obtainRetrofitService(serviceapi.VideoApi.class).requestVideoData(startIndex,page);
    }

    @Override
    public Observable<BaseResponse<ObnoLorBean>> getWeatherByLocation(String latitude, String longitude, String areaId, int isPosition) {
        // Unlike getWeatherByCity, the caller supplies the coordinates and area id, latitude
        // first. The tag is fixed to "minutes_rain", and the call goes to BxWaterService instead
        // of WeatherApi.
        return mRepositoryManager.obtainRetrofitService(BxWaterService.class).requestWeatherGroupData(latitude,longitude,areaId,isPosition,"minutes_rain");
    }

    @Override
    public Observable<BaseResponse<String>> getWarnData() {
        // Wraps the service's getPrediction call in the same just/flatMap pattern.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).getPrediction())
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
