/*
 * Drives the home weather screen: a location fix is cached, turned into an area code by a server
 * call, built into a located city entity and reported back to the server. onLocationSuccess starts
 * that chain, which continues through requestAreaCode, saveLocatedCity and uploadPositionCity.
 * Saved followed cities are read from the model, today's weather for all of them is fetched in one
 * comma-joined request, merged into the saved entities, saved and shown, with the stored copies as
 * a fallback. Real-time weather is fetched per city and falls back to cached data on any failure.
 * Calendar background, history-today and forecast-video requests only store their results in
 * key-value caches.
 */
package com.obnolor.shida.tq.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.cache3.RealTimeCache;
import app.cache3.Weather15DayCache;
import d4.DialogManager;
import app.shared.CityAttentionHelper;
import app.shared.GuideConfig;
import app.shared.UuidUtil;
import app.weather.helper.WeatherDataParser;
import app.weather.realtime.RealTimeWeatherLoader;

import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.constant.BxConstants;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.bean.BxAttentionEntity;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.obnolor.shida.tq.plugs.BxVoicePlayPlugin;
import com.obnolor.shida.tq.utils.BxDeskPushPlugin;
import com.comm.common_res.entity.event.XwLocationCityChangeEvent;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.BxLocationCompleteEvent;

import convert.CityMapConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weather.contract.AttentionContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 天气预报主页Presenter
 */
@FragmentScope
public class ObnoLorHomePresenter extends BasePresenter<AttentionContract.AttentionModel, AttentionContract.AttentionView> {
    /**
     * Every ErrorHandleSubscriber here is built with this handler. It is nulled in onDestroy,
     * after which uploadPositionCity returns before sending anything.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Used only to start the widget request in requestAttentionWeather; onDestroy nulls it.
     */
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Serializes both the forecast video bean that is cached and the map that becomes the upload
     * request body.
     */
    public final Gson gson = new Gson();
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The model and view come in through the constructor, while the annotated fields are filled by
     * injection after construction, so they are not yet set inside this constructor.
     */
    @Inject
    public ObnoLorHomePresenter(AttentionContract.AttentionModel model, AttentionContract.AttentionView rootView) {
        super(model, rootView);
    }

    /**
     * 删除关注城市后的处理
     *
     * @param city 被删除的城市
     */
    public void deleteCity(AttentionCityEntity city) {
        // Needs both model and view even though only the view and the voice plugin are used; a
        // null city is ignored.
        if (mModel == null || mRootView == null) {
            return;
        }
        if (city == null) {
            return;
        }
        // The city is removed from the voice plugin first, and only then is the view handed the
        // same entity.
        BxVoicePlayPlugin.Companion.get().deleteAttentionCity(city);
        mRootView.showCityInfo(city);
    }

    /**
     * 刷新关注城市列表
     *
     * @param cityMap 关注城市的集合
     */
    @Deprecated
    public void refreshCityMap(Map<String, AttentionCityEntity> cityMap) {
        // A null or empty map returns early, so the view is never asked to show an empty city map.
        if (mModel == null || mRootView == null) {
            return;
        }
        if (cityMap == null || cityMap.isEmpty()) {
            return;
        }
        mRootView.showCityMap(cityMap);
    }

    /**
     * Fallback for every failure branch of requestRealTimeWeather. When the loader yields null the
     * view is not called, so whatever it already shows stays in place.
     */
    public final void showRealTimeWeatherFromCache(final String realTimeAreaCode, final String realTimeCityName) {
        if (mRootView == null) {
            return;
        }
        BxRealTimeWeatherBean realTimeWeatherBean = RealTimeWeatherLoader.fetchRealTimeWeather(mRootView.getHostActivity(), realTimeAreaCode, realTimeCityName);
        if (null != realTimeWeatherBean) {
            mRootView.showRealTimeWeather(realTimeWeatherBean);
        }
    }

    /**
     * When the server bean has a real-time part, it passes through updateNightFlag and is stamped
     * with area code, name and publish time. It is then written as JSON both to RealTimeCache and
     * to the in-memory helper under the same area code. Without a real-time part, the cached
     * loader result is returned instead. weatherBean must be non-null; requestRealTimeWeather
     * throws before calling here when the data is null.
     */
    public final BxRealTimeWeatherBean buildRealTimeWeather(ObnoLorBean weatherBean, String areaCode, String cityName) {
        if (mRootView == null) {
            return null;
        }
        if (null != weatherBean.realTime) {
            BxRealTimeWeatherBean realTime = WeatherDataParser.updateNightFlag(mRootView.getHostActivity(), weatherBean.realTime);
            if (realTime != null) {
                realTime.areaCode = areaCode;
                realTime.cityName = cityName;
                realTime.publishTime = currentPublishTime();
                // Both stores get the same serialized bean keyed by areaCode, after the stamping
                // above, so the stored copy carries the name and publish time.
                RealTimeCache.setRealtime(areaCode, TsGsonUtils.toJson(realTime));
                WeatherDataHelper.Companion.get().saveRealTimeWeatherBeanInMemory(areaCode, TsGsonUtils.toJson(realTime));
            }
            return realTime;
        } else {
            return RealTimeWeatherLoader.fetchRealTimeWeather(mRootView.getHostActivity(), areaCode, cityName);
        }
    }

    /**
     * Formats the current clock time with the pattern's literal suffix appended, so 14:05 gives
     * "14:05" followed by that suffix. A new formatter is made on each call, so no
     * SimpleDateFormat instance is shared between threads.
     */
    public final String currentPublishTime(){
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm分");
        date.setTime(date.getTime());
        return dateFormat.format(date);
    }

    /**
     * Reads the saved followed cities. With none, the view is refreshed and dialog priorities 3
     * and 4 are removed from the dialog queue before the next one is shown. Otherwise the list
     * goes to the view. Any exception is logged and swallowed, so the view may get no update at
     * all.
     */
    public void loadAttentionCities() {
        TsLog.d("dkk", "获取关注城市 ...");
        if (mModel == null) {
            return;
        }
        try {
            List<AttentionCityEntity> cities = mModel.loadSavedCities();
            if (cities == null || cities.isEmpty()) {
                if (mRootView != null) {
                    mRootView.refreshAttention();
                }
                DialogManager.getInstance().removePrioritiesAndShowNext(3, 4);
                return;
            }
            if (mRootView != null) {
                mRootView.updateCityList(cities);
            }
        } catch (Exception e) {
            TsLog.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 检查新的定位城市与旧的定位城市，并发送定位完成事件
     */
    public final void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity newLocatedCity) {
        // Returns without posting anything in two cases only, and both need the old located city
        // to have the same area code as the new one. Either the old city is already default, or
        // the user set a default city by hand. Example: old "A" equals new "A" with isDefault 1,
        // so the method returns and no event is sent. Every other path ends by posting
        // BxLocationCompleteEvent.
        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity()");
        if (newLocatedCity == null) {
            return;
        }
        AttentionCityEntity positionCityEntity = AttentionCityManager.getInstance().queryCityByAreaCode(newLocatedCity.getAreaCode());
        AttentionCityEntity oldPositionCity = AttentionCityManager.getInstance().queryLocatedCity();
        AttentionCityManager.getInstance().queryDefaultCity();
        if (null != positionCityEntity) {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先已经被添加过，后续是更新操作");
        } else {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先没有被添加过，后续是插入操作");
        }
        if (null != oldPositionCity) {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市存在");
            // When the old located city has an empty area code, no comparison is made and the flow
            // goes straight on to the event.
            if (!TextUtils.isEmpty(oldPositionCity.getAreaCode())) {
                if (oldPositionCity.getAreaCode().equals(newLocatedCity.getAreaCode())) {
                    if (1 == oldPositionCity.getIsDefault()) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市已经是默认城市，无须处理");
                        return;
                    }
                    if (AttentionCityManager.getInstance().isManualSettingDefaultCity()) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市不是默认城市，用户手动设置过默认城市，无须处理");
                        return;
                    }
                } else {
                    TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等");
                    if (1 == oldPositionCity.getIsDefault()) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，是默认城市");
                        if (1 != oldPositionCity.getDefaultCityFrom()) {
                            oldPositionCity.getInsertFrom();
                        }
                    } else {
                        if (oldPositionCity.getInsertFrom() == 0) {
                            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，自动定位完成添加");
                        }
                    }
                }
            }
        } else {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市不存在");
        }
        TsLog.w("dkk", "==================================== location city isDefault = "
                + newLocatedCity.getIsDefault());
        // Reached on every path that did not return early above, including when no old located
        // city exists.
        EventBus.getDefault().post(new BxLocationCompleteEvent());
    }

    /**
     * Builds a fresh located-city entity from the location fix. The area codes and city type 4 are
     * set only when the server response is present. Insert source 0 and position flag 1 mark it as
     * auto-located, and the district serves as the display name. The entity then goes to
     * CityAttentionHelper, is shown, its area code is stored under Location_AreaCode_Key, and it
     * is uploaded.
     */
    public final void saveLocatedCity(OsLocationCityInfo locationInfo, AreaCodeResponse areaCodeResponse) {
        if (locationInfo == null) {
            return;
        }
        if (mRootView == null) {
            return;
        }
        AttentionCityEntity locatedCity = new AttentionCityEntity();
        if (areaCodeResponse != null) {
            locatedCity.setAreaCode(areaCodeResponse.areaCode);
            locatedCity.setParentAreaCode(areaCodeResponse.parentAreaCode);
            locatedCity.setCityType(4);
        }
        locatedCity.setInsertFrom(0);//自动定位完成插入
        locatedCity.setIsPosition(1);//1：定位
        locatedCity.setDistrict(locationInfo.getDistrict());
        locatedCity.setCity(locationInfo.getCity());
        locatedCity.setReset(locationInfo.isReset());
        locatedCity.setCityName(locationInfo.getDistrict());
        String detailAddress;
        // The detail address prefers the AOI name, then the POI name, then the street. Example: an
        // empty AOI and POI "Station" give "Station".
        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            detailAddress = locationInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            detailAddress = locationInfo.getPoiName();
        } else {
            detailAddress = locationInfo.getStreet();
        }
        locatedCity.setDetailAddress(detailAddress);
        BxDeskPushPlugin.INSTANCE.saveCityInfo();
        // The city-change event is posted only when an area code response exists, because it
        // carries that area code.
        if (null != areaCodeResponse) {
            EventBus.getDefault().post(new XwLocationCityChangeEvent(areaCodeResponse.areaCode, locationInfo.getCity()));
        }
        CityAttentionHelper.getInstance().insertOrReplacePositionAttentionCity2(locatedCity);
        // The view is checked again before use. If it is gone by now, nothing is shown, no area
        // code is stored and nothing is uploaded.
        if (mRootView == null) {
            return;
        }
        mRootView.showCityWeather(locatedCity);
        TsMmkvUtils.getInstance().putString("Location_AreaCode_Key", locatedCity.getAreaCode());
        String position;
        // Same precedence as the detail address, but prefixed by the district with no separator.
        // Example: district "Haidian" and AOI "Park" give "HaidianPark".
        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            position = locationInfo.getDistrict() + locationInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            position = locationInfo.getDistrict() + locationInfo.getPoiName();
        } else {
            position = locationInfo.getDistrict() + locationInfo.getStreet();
        }
        uploadPositionCity(locatedCity, locationInfo.getLatitude(), locationInfo.getLongitude(), position);
    }

    /**
     * 合并城市列表
     *
     * @return 返回合并后的城市列表
     */
    public final List<AttentionCityEntity> mergeAttentionCities(
            @Nullable List<BxAttentionEntity> requestCities,
            @NonNull Map<String, AttentionCityEntity> attentionMap
    ) {
        // The LinkedHashSet keeps first-insertion order and drops repeats. Remote-updated entities
        // go in first and are the same objects as the map's values, so adding the local list
        // afterwards appends only cities that were not updated. The result is sorted by the
        // entity's natural order, saved through the model, and returned. An empty result comes
        // back as null.
        LinkedHashSet<AttentionCityEntity> ret = new LinkedHashSet<>();
        Date todayDate = TsTimeUtils.getDateToday();
        // 用远程返回的天气数据补全本地关注的城市
        if (requestCities != null && !requestCities.isEmpty()) {
            // A remote entry changes its local entity in place only when its areaCode is in the
            // map and its date falls on today. Other entries are skipped, and their cities keep
            // their stored values.
            for (BxAttentionEntity weather : requestCities) {
                if (weather == null) {
                    continue;
                }
                AttentionCityEntity c = attentionMap.get(weather.areaCode);
                if (c == null) {
                    continue;
                }
                String weatherDate = weather.getDate();
                // 只使用当天的天气数据
                if (!TsTimeUtils.isSameDate(todayDate, TsTimeUtils.timeStrToDate(weather.date))) {
                    continue;
                }
                // Concatenating with "" turns the numeric temperatures and the date into text
                // before they are stored.
                c.setLowestTemperature("" + weather.getTemperMin());
                c.setHighestTemperature("" + weather.getTemperMax());
                c.setWeatherDate("" + weather.getDate());
                // Only a date string longer than 10 characters yields the short date, taken from
                // its first 10 characters; shorter ones leave the old value untouched.
                if (!TextUtils.isEmpty(weatherDate) && weatherDate.length() > 10) {
                    c.setWeatherInfoYYYYMMDD(weatherDate.substring(0, 10));
                }
                c.setSkyCondition(weather.getSkyConValue());
                c.setSunRiseTime(weather.getSunrise());
                c.setSunSetTime(weather.getSunset());
                ret.add(c);
            }
        }
        // A failure while converting the map is printed and swallowed, so the remote-updated
        // cities are still returned.
        try {
            List<AttentionCityEntity> localAttentionCities = CityMapConverter.toList(attentionMap);
            for (AttentionCityEntity city : localAttentionCities) {
                if (city == null) {
                    continue;
                }
                ret.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ret.isEmpty()) {
            return null;
        }
        List<AttentionCityEntity> retList = new ArrayList<>(ret);
        if (retList.isEmpty()) {
            return null;
        }
        // Sorting uses AttentionCityEntity's own comparison, so display order comes from the
        // entity, not from the server's order.
        Collections.sort(retList);
        // With the model gone, the merged list is still returned but not saved.
        if(mModel!=null) {
            mModel.saveAttentionCities(retList);
        }
        return retList;
    }

    /**
     * 请求areaCode
     */
    public void requestAreaCode(final OsLocationCityInfo info) {
        // Sends longitude and latitude for an area code. The request runs on the IO scheduler and
        // is retried once after a one-second delay. Every failure path calls onLocationError on
        // the view: an error, a null or unsuccessful response, empty data, an unparsable payload,
        // or an exception while saving.
        if (mModel == null) {
            return;
        }
        String lon = info.getLongitude();
        String lat = info.getLatitude();
        mModel.getAreaCode(lon, lat)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        TsLog.e("dkk", "获取异常" + t.toString());
                        if (mRootView != null) {
                            mRootView.onLocationError();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                            return;
                        }
                        if (!response.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                            return;
                        }
                        String requestBody = response.getData();
                        if (info == null || TextUtils.isEmpty(requestBody)) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                            return;
                        }
                        // The response data is a gzip-compressed string and must be decompressed
                        // before WeatherDataParser can read it.
                        String jsonString = GZipUtils.decompress(requestBody);
                        AreaCodeResponse areaCodeResponse = WeatherDataParser.parseAreaCode(
                                BxMainApp.getContext(),
                                jsonString);
                        if (areaCodeResponse == null) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                            return;
                        }
                        // saveLocatedCity runs on the main thread here, and anything it throws is
                        // turned into a location error rather than reaching the subscriber.
                        try {
                            saveLocatedCity(info, areaCodeResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                        }
                    }
                });
    }

    /**
     * 请求关注城市的天气列表
     */
    public void requestAttentionWeather() {
        // With no saved cities, the empty view is hidden and no request is made. Otherwise the
        // non-empty area codes are joined with commas, so cities with codes 101, 102 and 103 give
        // "101,102,103". The cityMap built alongside lets the merge find each entity by its code.
        if (mModel == null) {
            return;
        }
        List<AttentionCityEntity> localAttentionCities = mModel.loadSavedCities();
        if (localAttentionCities == null || localAttentionCities.isEmpty()) {
            if (mRootView != null) {
                mRootView.hideEmptyView();
            }
            return;
        }
        // The widget request is started before the weather request, whatever that request's
        // outcome.
        BxMainPlugin.INSTANCE.firstAddWidgetRequest(application);
        List<String> areaCodes = new ArrayList<>();
        final Map<String, AttentionCityEntity> cityMap = new HashMap<>();
        StringBuffer cityCode = new StringBuffer();
        cityCode.setLength(0);
        String code;
        boolean first = true;
        for (AttentionCityEntity city : localAttentionCities) {
            if (city == null) {
                continue;
            }
            // A city with a null or empty area code is skipped, and the other cities are still
            // requested.
            code = city.getAreaCode();
            if (TextUtils.isEmpty(code)) {
                continue;
            }
            // The first flag keeps a comma from being added before the first code, and skipped
            // cities add no empty slot.
            if (first) {
                first = false;
            } else {
                cityCode.append(",");
            }
            cityCode.append(code);
            areaCodes.add(code);
            cityMap.put(code, city);
        }
        // When every city lacked an area code, the joined string is empty, so no request is sent
        // and the view is not updated.
        String areaCodesParam = cityCode.toString();
        if (TextUtils.isEmpty(areaCodesParam)) {
            return;
        }
        // The request is tied to the view's lifecycle, so it is disposed with the view. Any
        // failure, including a null response, an unsuccessful status or missing data, falls back
        // to loadCachedAttentionCities.
        mModel.requestAttention(areaCodesParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        TsLog.d(TAG, "onError: " + t.getLocalizedMessage());
                        loadCachedAttentionCities();//尝试取本地数据
                    }

                    @Override
                    public void onNext(BaseResponse<AttentionResponse> response) {
                        if (response == null) {
                            loadCachedAttentionCities();//尝试取本地数据
                            return;
                        }
                        if (!response.isSuccess()) {
                            loadCachedAttentionCities();//尝试取本地数据
                            return;
                        }
                        AttentionResponse weatherResponse = response.getData();
                        if (weatherResponse == null) {
                            loadCachedAttentionCities();//尝试取本地数据
                            return;
                        }
                        // Only the gzip-compressed today field is read. The merge both saves the
                        // result and may return null, which is passed to the view as is.
                        String jsonString = GZipUtils.decompress(weatherResponse.today);
                        List<BxAttentionEntity> attentions = WeatherDataParser.parseAttentionCities(
                                BxMainApp.getContext(),
                                jsonString);
                        List<AttentionCityEntity> cities = mergeAttentionCities(attentions, cityMap);
                        if (mRootView != null) {
                            mRootView.showAttentionCities(cities);
                        }
                    }
                });
    }

    /**
     * 请求日历背景
     */
    public void requestCalendarBackground() {
        // Stores the returned background text under BxConstants.CALENDAR_BACKGROUND. Empty or null
        // data stores an empty string, which replaces any earlier value. retryWhen comes before
        // subscribeOn, and the one retry after a one-second delay resubscribes to the whole
        // upstream request.
        if (mModel == null) {
            return;
        }
        mModel.requestSearchData()
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        String background = response.getData();
                        if (!TextUtils.isEmpty(background)) {
                            TsMmkvUtils.getInstance().putString(BxConstants.CALENDAR_BACKGROUND, background);
                        } else {
                            TsMmkvUtils.getInstance().putString(BxConstants.CALENDAR_BACKGROUND, "");
                        }
                    }
                });
    }

    /**
     * 获取历史上的今天
     */
    public void requestHistoryToday() {
        // The decompressed payload goes to Weather15DayCache. A null response is turned into an
        // exception and caught locally, so nothing is stored and the earlier cached value stays.
        if (mModel == null) {
            return;
        }
        mModel.requestCityHistory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        TsLog.e("zjh", "历史上的今天获取异常：" + t.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        try {
                            if (response == null) {
                                throw new RuntimeException("获取历史上今天数据失败");
                            }
                            String jsonString = GZipUtils.decompress(response.getData());
                            Weather15DayCache.setHistoryTodayDate(jsonString);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求实时天气信息
     */
    public void requestRealTimeWeather(AttentionCityEntity realTimeCity, String channel) {
        // The display name prefers the district and uses the city name when the district is empty.
        // Example: district "" and city name "X" give "X". Every failure ends in
        // showRealTimeWeatherFromCache.
        if (mModel == null || realTimeCity == null) {
            return;
        }
        final String realTimeAreaCode = realTimeCity.getAreaCode();
        final String realTimeCityName = TextUtils.isEmpty(realTimeCity.getDistrict()) ? realTimeCity.getCityName() : realTimeCity.getDistrict();
        mModel.getWeatherByCity(realTimeCity, channel)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ObnoLorBean>>(errorHandler) {
                    // This onError does not call super, so the shared error handler is not
                    // invoked; it only switches to the cached weather.
                    @Override
                    public void onError(Throwable t) {
                        Log.e("dkk", "请求天气数据接口失败...");
                        showRealTimeWeatherFromCache(realTimeAreaCode, realTimeCityName);
                    }

                    @Override
                    public void onNext(BaseResponse<ObnoLorBean> response) {
                        if (mRootView == null) {
                            showRealTimeWeatherFromCache(realTimeAreaCode, realTimeCityName);
                            return;
                        }
                        if (response == null) {
                            showRealTimeWeatherFromCache(realTimeAreaCode, realTimeCityName);
                            return;
                        }
                        if (!response.isSuccess()) {
                            TsLog.e("dkk", "服务端返回状态码异常");
                            showRealTimeWeatherFromCache(realTimeAreaCode, realTimeCityName);
                            return;
                        }
                        try {
                            // Null data and a failed build are both thrown as exceptions so they
                            // reach the same catch, which shows cached weather.
                            ObnoLorBean weatherBean = response.getData();
                            if (weatherBean == null) {
                                throw new RuntimeException("实时天气-获取服务端数据异常");
                            }
                            BxRealTimeWeatherBean realTimeWeatherBean = buildRealTimeWeather(weatherBean, realTimeAreaCode, realTimeCityName);
                            if (null == realTimeWeatherBean) {
                                throw new RuntimeException("实时天气-解析数据异常");
                            }
                            if (null != mRootView) {
                                mRootView.showRealTimeWeather(realTimeWeatherBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showRealTimeWeatherFromCache(realTimeAreaCode, realTimeCityName);
                        }
                    }
                });
    }

    /**
     * 获取数据库缓存的关注城市
     */
    public void loadCachedAttentionCities() {
        // Fallback used when the followed-city weather request fails. The short date is recomputed
        // from each stored weather date, using the same rule as the merge, and the list is shown
        // even when empty. A null list shows nothing.
        TsLog.w("dkk", "获取缓存关注城市");
        if (mModel == null || mRootView == null) {
            return;
        }
        List<AttentionCityEntity> cities = mModel.loadSavedCities();
        if (cities == null) {
            return;
        }
        for (AttentionCityEntity city : cities) {
            if (city == null) {
                continue;
            }
            String date = city.getWeatherDate();
            if (!TextUtils.isEmpty(date) && date.length() > 10) {
                city.setWeatherInfoYYYYMMDD(date.substring(0, 10));
            }
        }
        mRootView.showAttentionCities(cities);
    }

    /**
     * 请求天气预报视频信息并缓存
     */
    public void requestWeatherForecast() {
        // The forecast video bean is serialized with the shared Gson and stored under
        // HOME_WEATHER_FORECAST_VIDEO_NEW. Errors are silently ignored. The subscription is
        // registered with addDispose so the base presenter can dispose it.
        TsLog.d(TAG, TAG + "->requestWeatherForecastInfo()");
        Disposable waitLoadXd = mModel.requestVideoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ObnoLorVideoBean>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<ObnoLorVideoBean> response) throws Exception {
                        TsLog.d(TAG, "requestWeatherForecastInfo->accept: ");
                        if (response == null) return;
                        // Once the view is gone, the result is dropped and not cached.
                        if (mRootView == null) {
                            return;
                        }
                        ObnoLorVideoBean bean = response.getData();
                        if (bean != null) {
                            GuideConfig.getMmkv().putString("HOME_WEATHER_FORECAST_VIDEO_NEW", gson.toJson(bean));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        addDispose(waitLoadXd);
    }

    /**
     * 上报定位城市的信息
     *
     * @param area 定位城市
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity area,
                                   @NonNull String latitude,
                                   @NonNull String longitude, @NonNull String posi) {
        // Posts a JSON body of device uuid, coordinates, area code and position text; the response
        // body is ignored. Nothing is sent once the model, the view or the error handler is null,
        // and the handler is null after onDestroy.
        TsLog.d("", "uploadPositionCity");
        if (area == null) {
            return;
        }
        if (mModel == null || mRootView == null || errorHandler == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", UuidUtil.getUuid(BxMainApp.getContext()));
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("areaCode", area.getAreaCode());
        map.put("position", posi);
        // The map is serialized with the shared Gson and sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                gson.toJson(map)
        );
        mModel.postAttentionRequest(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> s) {
                    }
                });
    }

    /**
     * The base cleanup runs first, then the injected fields are cleared. Later calls that check
     * errorHandler, such as uploadPositionCity, return early after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Entry point of the location chain. The success time is stored in milliseconds, and the
     * coordinates, address and district are cached, all before the area code request. These caches
     * therefore hold the new fix even when that request fails.
     */
    public void onLocationSuccess(OsLocationCityInfo locationInfo) {
        if (null == locationInfo) {
            return;
        }
        TsMmkvUtils.getInstance().putLong("last_location_success_time", System.currentTimeMillis());
        OsLbsCache.saveLon(locationInfo.getLongitude());
        OsLbsCache.saveLat(locationInfo.getLatitude());
        OsLbsCache.saveAddress(locationInfo.getAddress());
        OsLbsCache.saveDistrictName(locationInfo.getDistrict());
        OsCurrentCity.getInstance().setLatitude(locationInfo.getLatitude());
        OsCurrentCity.getInstance().setLongitude(locationInfo.getLongitude());
        requestAreaCode(locationInfo);
    }
}
