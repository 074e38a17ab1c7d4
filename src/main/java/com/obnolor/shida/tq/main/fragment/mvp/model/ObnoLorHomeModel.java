/*
 * Supplies the followed-cities screen with data. Most methods get a Retrofit service from the
 * repository manager and return that service's Observable without caching. loadSavedCities and
 * saveAttentionCities instead read and write the stored city list through AttentionCityManager.
 * Several methods wrap the service Observable in Observable.just and flatMap it back out with an
 * identity function, which emits the same responses as returning it directly. Gson and Application
 * are field-injected after construction and set to null in onDestroy.
 */
package com.obnolor.shida.tq.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import app.network.api.WeatherApi;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import serviceapi.AreaApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import weather.contract.AttentionContract;

import okhttp3.RequestBody;

/**
 * 获取天气数据
 */
@FragmentScope
public class ObnoLorHomeModel extends BaseModel implements AttentionContract.AttentionModel {


    /**
     * Log tag used by loadSavedCities and its error path.
     */
    public static final String TAG = "WeatherModel";

    @Inject
    public Gson gson;

    @Inject
    public Application application;

    /**
     * Constructor injection supplies the repository manager, which every network method uses to
     * obtain Retrofit service interfaces.
     */
    @Inject
    public ObnoLorHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ObnoLorBean>> getWeatherByCity(@NonNull AttentionCityEntity address, String tag) {
        // A null address returns null instead of an Observable, so callers must null-check the
        // result before subscribing.
        if (address == null) {
            return null;
        }
        // Longitude and latitude come from OsLbsCache, not from the entity. The entity supplies
        // only the area code and the position flag, and tag is passed through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestWeatherGroupData(
                address.getAreaCode(),
                OsLbsCache.getLon(),
                OsLbsCache.getLat(),
                address.getIsPosition(), tag))
                .flatMap(new Function<Observable<BaseResponse<ObnoLorBean>>, ObservableSource<BaseResponse<ObnoLorBean>>>() {
                    // The identity mapping flattens the inner Observable, so subscribers receive
                    // the service responses unchanged.
                    @Override
                    public ObservableSource<BaseResponse<ObnoLorBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<ObnoLorBean>> weatherResponseEntity) throws Exception {
                        return weatherResponseEntity;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> requestCityHistory() {
        // Requests the area list with no arguments and uses the same just/flatMap wrapping as
        // getWeatherByCity.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AreaApi.class).getAreaList())
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> x) throws Exception {
                        return x;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> requestLocationInfo() {
        // Returns the service's getBgmUrl Observable directly, with no wrapping.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getBgmUrl();
    }

    @Override
    public Observable<BaseResponse<String>> postAttentionRequest(RequestBody params) {

        // Forwards the request body unchanged to the service's uploadPosition call.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).uploadPosition(params);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String lon, String lat) {


        // Passes longitude before latitude, in the same order this method receives them.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AreaApi.class).getAreaCode(lon, lat))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> stringObservable) throws Exception {
                        return stringObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> requestSearchData() {
        // Delegates to the service's getCalendarPicture call with no arguments.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getCalendarPicture();
    }

    @Override
    public Observable<BaseResponse<String>> requestCityDetail(String areaCode) {
        // Forwards the area code to the service's getContent call.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getContent(areaCode);
    }

    @Override
    public Observable<BaseResponse<AttentionResponse>> requestAttention(String city) {
        // The one-argument encode uses the platform default charset. For example, a space becomes
        // "+" and each non-ASCII character becomes %XX bytes in that charset before the name
        // reaches searchCity.
        String area = URLEncoder.encode(city);
        return Observable.just(mRepositoryManager.obtainRetrofitService(AreaApi.class).searchCity(area))
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>, Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(Observable<BaseResponse<AttentionResponse>> attentionEntityObservable) {
                        return attentionEntityObservable;
                    }
                });
    }


    /**
     * 加载所有保存的城市
     *
     * @return 城市列表
     */
    @Override
    public List<AttentionCityEntity> loadSavedCities() {
        // Stays null if the query throws before assigning, so the method can return null on
        // failure.
        List<AttentionCityEntity> savedCities = null;
        TsLog.d(TAG, "querySortAttentionCityWeatherEntitys: ");
        try {
            savedCities = AttentionCityManager.getInstance().queryAllAttentionCities();
            // Only lists of two or more cities are sorted, using AttentionCityEntity's natural
            // ordering, which Collections.sort requires to be Comparable. Shorter lists are
            // returned as the manager gave them.
            if (savedCities != null && !savedCities.isEmpty() && savedCities.size() > 1) {
                Collections.sort(savedCities);
                TsLog.d(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: " + savedCities.size());
            }
        } catch (Exception e) {
            // Any exception from the query or the sort is logged and swallowed. If the query
            // succeeded but sorting threw, the list is still returned, possibly unsorted.
            TsLog.d(TAG, TAG + "->" + e.getMessage());
            e.printStackTrace();
        }
        return savedCities;
    }

    /**
     * 保存城市列表
     *
     * @param saveCities 要保存的城市列表
     */
    @Override
    public void saveAttentionCities(List<AttentionCityEntity> saveCities) {
        // Null or empty lists are ignored, so an empty list leaves the stored cities untouched.
        if (saveCities != null && !saveCities.isEmpty()) {
            AttentionCityManager.getInstance().insertOrUpdateAllCities(saveCities);
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ObnoLorVideoBean>> requestVideoList() {
        // Returns the service's getForecastVideo Observable directly.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getForecastVideo();
    }
}
