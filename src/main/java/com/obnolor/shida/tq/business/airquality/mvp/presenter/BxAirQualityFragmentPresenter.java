/*
 * Feeds the air-quality view from two sources that share per-city caches keyed by city code.
 * loadAirQualityData rebuilds a collection from the cached hourly, 15-day AQI, health-advice,
 * AQI-grid and optional realtime entries, shows it, and reports whether anything is missing or
 * expired. requestWeatherGroup fetches the combined response through the model, with one delayed
 * retry, on an IO thread, and delivers the result on the main thread while the view's lifecycle
 * lasts. On success it writes each part back into those same caches before showing it. On an
 * unsuccessful response, or on an error when loadStyle is 2, it falls back to loadAirQualityData.
 */
package com.obnolor.shida.tq.business.airquality.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import app.weather.airquality.AirQualityContract;

import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityCollection;
import com.obnolor.shida.tq.business.airquality.bean.BxDayAqiBean;
import com.obnolor.shida.tq.business.airquality.bean.BxRealAqiBean;
import com.obnolor.shida.tq.entitys.BxHealthAdviceBean;
import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;
import com.obnolor.shida.tq.main.listener.BxHour72Callback;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.weather.helper.WeatherDataParser;

import app.cache3.AqiPositionCache;
import app.cache3.HealthAdviceCache;
import app.cache3.Hour72Cache;
import app.cache3.RealTimeCache;
import app.cache3.Weather15DayCache;

/**
 * @Describe 空气质量页面Presenter
 */
@FragmentScope
public class BxAirQualityFragmentPresenter extends BasePresenter<AirQualityContract.WeatherModel, AirQualityContract.AirQualityView> {

    /**
     * The error handler is handed to the ErrorHandleSubscriber in requestWeatherGroup, which
     * routes stream errors through it.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public BxAirQualityFragmentPresenter(AirQualityContract.WeatherModel model, AirQualityContract.AirQualityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Injected references are nulled after the base teardown, so the presenter holds none of
        // them once destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Shows the cached data; returns true if any part is missing or expired.
     */
    public final boolean loadAirQualityData(String cityCode, int token, boolean isLoadRealTime, boolean notify) {
        // The collection starts empty. Each cached section fills only its own part, so a section
        // with no cache stays unset in what the view receives.
        BxAirQualityCollection collection = new BxAirQualityCollection();
        // This defaults to true so that a missing hourly cache counts as needing a load.
        boolean isHourLoadFinished = true;
        //加载逐小时的数据
        String hourResponse = Hour72Cache.getHour72(cityCode);
        if (!TextUtils.isEmpty(hourResponse)) {
            BxHours72ItemBean hours72ItemBean = new BxHours72ItemBean();
            // The item bean is attached to the collection by reference. The callback fills only
            // its 24-hour list and ignores the 72-hour list.
            WeatherDataParser.dispatchHourlyJsonWithoutSun(mRootView.getActivity(), hourResponse, new BxHour72Callback() {
                @Override
                public void hour24Data(ArrayList<BxHours72Bean.HoursEntity> list) {
                    hours72ItemBean.hour24Data = list;
                }

                @Override
                public void hour72Data(ArrayList<BxHours72Bean.HoursEntity> list) {

                }
            });
            collection.setHours72ItemBean(hours72ItemBean);
            // Once cached data is present, the flag depends only on whether that cache has
            // expired.
            isHourLoadFinished = Hour72Cache.isHour72Expired(cityCode);
        }
        //加载15日空气质量数据
        String aqi15DayResponse = Weather15DayCache.getAqi15Day(cityCode);
        // This is true only when nothing is cached. A non-empty string that fails to parse leaves
        // it false and the list unset.
        boolean is15DayLoadFinished = TextUtils.isEmpty(aqi15DayResponse);
        if (!TextUtils.isEmpty(aqi15DayResponse)) {
            try {
                // The anonymous TypeToken subclass keeps the generic List<BxDayAqiBean> type, so
                // Gson can build typed elements.
                List<BxDayAqiBean> aqi15DayList = TsGsonUtils.fromJson(aqi15DayResponse, new TypeToken<List<BxDayAqiBean>>() {
                }.getType());
                collection.setDayAqiBeanList(aqi15DayList);
                is15DayLoadFinished = Weather15DayCache.isAqi15Expired(cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //加载空气质量指南
        boolean isHealthAdviceLoadFinished = true;
        String healthAdviceResponse = HealthAdviceCache.getHealthAdvice(cityCode);
        if (!TextUtils.isEmpty(healthAdviceResponse)) {
            List<BxHealthAdviceBean> healthAdviceBeans = WeatherDataParser.parseHealthAdvice(mRootView.getActivity(), healthAdviceResponse);
            collection.setHealthAdviceBeanList(healthAdviceBeans);
            isHealthAdviceLoadFinished = HealthAdviceCache.isHealthAdviceExpired(cityCode);
        }

        //加载AQI网格点本地数据
        boolean isAqiPositionLoadFinished = true;
        String aqiPositoinResponse = AqiPositionCache.getPosition(cityCode);
        if (!TextUtils.isEmpty(aqiPositoinResponse)) {
            // The grid list and the latitude and longitude stored beside it are restored together,
            // matching how requestWeatherGroup writes them.
            collection.setAqiPositionBeanList(WeatherDataParser.parseAqiPositions(mRootView.getActivity(), aqiPositoinResponse));
            collection.setAqiCityLatitude(AqiPositionCache.getPositionLatitude(cityCode));
            collection.setAqiCityLongitude(AqiPositionCache.getPositionLongitude(cityCode));
            isAqiPositionLoadFinished = AqiPositionCache.isPositionExpired(cityCode);
        }

        //加载实时AQI数据
        boolean isRealAqiLoadFinished = false;
        // When isLoadRealTime is true, the realtime cache is skipped and its flag stays false. The
        // fallback calls in requestWeatherGroup always pass true.
        if (!isLoadRealTime) {
            String aqiRealResponse = RealTimeCache.getAqiRealtime(cityCode);
            if (!TextUtils.isEmpty(aqiRealResponse)) {
                try {
                    BxRealAqiBean realAqiBean = TsGsonUtils.fromJson(aqiRealResponse, BxRealAqiBean.class);
                    collection.setRealAqiBean(realAqiBean);
                    isRealAqiLoadFinished = RealTimeCache.isAqiRealtimeExpired(cityCode);
                } catch (Exception e) {
                    // If parsing fails here, the flag stays false and no realtime bean is set.
                    e.printStackTrace();
                }
            } else {
                isRealAqiLoadFinished = true;
            }
        }
        // A single missing or expired section is enough. For example, if every cache is fresh
        // except expired health advice, the result is true.
        boolean isMainLoad = isHourLoadFinished || is15DayLoadFinished || isHealthAdviceLoadFinished
                || isAqiPositionLoadFinished || isRealAqiLoadFinished;
        // The caller's token is passed through as the second argument. The third argument is
        // false, whereas the successful network path passes true.
        mRootView.showAirQuality(collection, token, false, isMainLoad, !isLoadRealTime, notify);
        return isMainLoad;
    }

    /**
     * Only loadStyle 2 shows the loading indicator and falls back to the cache after a stream
     * error.
     */
    public void requestWeatherGroup(final String cityCode, String latitude, String longitude, String token, final int loadStyle, final boolean notify) {
        TsLog.d(TAG, TAG + "->getWeatherGroup()");
        if (loadStyle == 2) {
            mRootView.showLoading();
        }
        TsLog.d(TAG, TAG + "->getWeatherGroup(),1");
        // RetryWithDelay(1, 1) resubscribes once after a one-second delay before an error reaches
        // the subscriber. Binding to the view's lifecycle stops delivery when the view ends.
        mModel.fetchWeatherCombination(cityCode, latitude, longitude, token)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ObnoLorCombinationBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ObnoLorCombinationBean> obnoLorCombinationBeanBaseResponse) {
                        TsLog.d(TAG, TAG + "->getWeatherGroup()" + "->onNext()");
                        // A fresh collection is built for each response, so only the parts present
                        // in this response reach the view.
                        BxAirQualityCollection collection = new BxAirQualityCollection();
                        if (obnoLorCombinationBeanBaseResponse.isSuccess()) {
                            ObnoLorCombinationBean weatherCombinationBean = obnoLorCombinationBeanBaseResponse.getData();
                            if (null == weatherCombinationBean) {
                                // A successful response without data still gives the view an empty
                                // collection, with all three flags false.
                                mRootView.showAirQuality(collection, loadStyle, false, false, false, notify);
                                return;
                            }

                            BxRealAqiBean realAqiBean = weatherCombinationBean.getRealAqiBean();
                            if (realAqiBean != null) {
                                // The release time is the device's current hour and minute, set
                                // before caching so the cached copy carries the same label.
                                realAqiBean.setReleaseTime(TsTimeUtils.getHhMmByDate(new Date()) + "发布");
                                // Every part is cached under cityCode, the same key
                                // loadAirQualityData reads, so a later cache load shows this
                                // response.
                                RealTimeCache.setAqiRealtime(cityCode, TsGsonUtils.toJson(realAqiBean));
                                collection.setRealAqiBean(realAqiBean);
                            }

                            List<BxHealthAdviceBean> healthAdviceList = weatherCombinationBean.getHealthAdvice();
                            if (healthAdviceList != null) {
                                HealthAdviceCache.setHealthAdvice(cityCode, TsGsonUtils.toJson(healthAdviceList));
                                collection.setHealthAdviceBeanList(healthAdviceList);
                            }

                            final BxHours72ItemBean hours72ItemBean = new BxHours72ItemBean();
                            List<BxHours72Bean.HoursEntity> seventyTwoHours = weatherCombinationBean.getSeventyTwoHours();
                            final BxHours72Bean hours72Bean = new BxHours72Bean();
                            hours72Bean.hours = seventyTwoHours;
                            // Hourly data is cached and dispatched only when the list is
                            // non-empty, so an empty list leaves any earlier hourly cache in
                            // place.
                            if (seventyTwoHours != null && !seventyTwoHours.isEmpty()) {
                                Hour72Cache.setHour72(cityCode, TsGsonUtils.toJson(hours72Bean));
                                WeatherDataParser.dispatchHourlyDataWithoutSun(mRootView.getActivity(), hours72Bean, new BxHour72Callback() {
                                    @Override
                                    public void hour24Data(ArrayList<BxHours72Bean.HoursEntity> list) {
                                        hours72ItemBean.hour24Data = list;
                                    }

                                    @Override
                                    public void hour72Data(ArrayList<BxHours72Bean.HoursEntity> list) {

                                    }
                                });
                                collection.setHours72ItemBean(hours72ItemBean);
                            }

                            List<BxDayAqiBean> dayAqiBeanList = weatherCombinationBean.getDayAqiBeanList();
                            if (dayAqiBeanList != null) {
                                // The list is sorted in place by BxDayAqiBean's natural ordering
                                // before caching, so the cache and the view get the same order.
                                Collections.sort(dayAqiBeanList);
                                Weather15DayCache.setAqi15Day(cityCode, TsGsonUtils.toJson(dayAqiBeanList));
                                collection.setDayAqiBeanList(dayAqiBeanList);
                            }

                            ObnoLorCombinationBean.AqiPositionParentBean aqiPosition = weatherCombinationBean.getAqiPosition();
                            // The grid coordinates and the grid list are cached as separate
                            // entries. loadAirQualityData reads each one back on its own.
                            if (aqiPosition != null) {
                                collection.setAqiCityLatitude(weatherCombinationBean.getAqiPosition().getLat());
                                collection.setAqiCityLongitude(weatherCombinationBean.getAqiPosition().getLon());
                                AqiPositionCache.setPositionLatitude(cityCode, weatherCombinationBean.getAqiPosition().getLat());
                                AqiPositionCache.setPositionLongitude(cityCode, weatherCombinationBean.getAqiPosition().getLon());
                                AqiPositionCache.setPosition(cityCode, TsGsonUtils.toJson(aqiPosition.getList()));
                                collection.setAqiPositionBeanList(aqiPosition.getList());
                            }
                            // True marks data that came from the network. The reload and
                            // cache-realtime flags are both false.
                            mRootView.showAirQuality(collection, loadStyle, true,
                                    false, false, notify);
                        } else {
                            // An unsuccessful response falls back to the cache with isLoadRealTime
                            // true, so cached realtime data is skipped. loadStyle takes the token
                            // argument's place.
                            loadAirQualityData(cityCode, loadStyle, true, notify);
                        }

                        // The view is checked for null before the loading indicator is hidden.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call passes the error to the injected RxErrorHandler before
                        // local handling.
                        super.onError(t);
                        TsLog.d(TAG, TAG + "->getWeatherGroup()" + "->onError():" + t.getMessage());
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // For other load styles, an error leaves the view as it was, with no cache
                        // fallback.
                        if (loadStyle == 2) {
                            loadAirQualityData(cityCode, loadStyle, true, notify);
                        }
                    }
                });
    }
}
