/*
 * Loads weather for the home screen and turns it into two cards, a today card and a 45-day card,
 * which are handed to a WeatherView. requestWeather fetches the area through Retrofit and RxJava
 * on an IO thread. Back on the main thread, pushWeatherCards caches realtime, alert, 72-hour and
 * 16-day data and builds the cards. On a network failure, a bad status or a null body, it shows an
 * empty list and rebuilds the today card from caches only, through pushTodayCard. initAndLoad or
 * requestWeather set the shared activity and view fields, and most load methods return early while
 * view is null.
 */
package app.aldazo;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.obnolor.shida.tq.constant.BxRequestTry;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.bean.BxDays16Bean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;
import com.obnolor.shida.tq.main.bean.item.BxLivingItemBean;
import com.obnolor.shida.tq.main.bean.item.BxVideo45DayItemBean;
import com.obnolor.shida.tq.main.bean.item.BxVideoTodayItemBean;
import com.obnolor.shida.tq.main.listener.BxHour72Callback;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.RequestParamHelper;
import com.comm.common_sdk.base.http.CustomRxErrorHandler;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.cache3.AlertCache;
import app.cache3.Hour72Cache;
import app.cache3.RealTimeCache;
import app.cache3.Weather15DayCache;
import app.network.api.WeatherApi;
import app.weather.helper.WeatherDataParser;
import app.weather.realtime.RealTimeWeatherLoader;
import app.weather.listener.ForecastCallback;

/**
 * 天气数据加载器
 */
public class WeatherLoader {

    public Activity activity;
    public static WeatherLoader instance;

    public WeatherLoader() {}

    /**
     * Created lazily on the first call; its activity and view fields are overwritten by each
     * initAndLoad or requestWeather.
     */
    public static WeatherLoader getInstance() {
        if (instance == null) {
            instance = new WeatherLoader();
        }
        return instance;
    }

    public WeatherView view;

    public interface WeatherView extends IView {
        /**
         * requestWeather sends null with both flags false on every failure path, before the cached
         * today card follows.
         */
        void showCards(List<CommItemBean> items, boolean showLoading, boolean isFromCache);
    }

    public final void pushCards(BxVideoTodayItemBean todayItem, BxVideo45DayItemBean day45Item,
                           boolean isFromNetwork, boolean isHomeResume) {
        // The order is fixed: today card first, then the 45-day card. isFromNetwork and
        // isHomeResume land in the showLoading and isFromCache positions of showCards.
        List<CommItemBean> list = new ArrayList<>();
        list.add(todayItem);
        list.add(day45Item);
        if (view != null) {
            view.showCards(list, isFromNetwork, isHomeResume);
        }
    }

    public final void loadDays16Forecast(ObnoLorBean res, String adCode, String curTemper,
                                    ForecastCallback callback) {
        // Both view and activity must be set; otherwise nothing is cached or dispatched.
        if (view == null || activity == null) return;

        List<D45WeatherX> d45Weather = res.getD45Weather();
        if (d45Weather != null) {
            BxDays16Bean bxDays16Bean = new BxDays16Bean();
            // Fresh data is written to the cache before dispatching, so a later loadDayForecast or
            // pushTodayCard for the same adCode sees it.
            bxDays16Bean.days = d45Weather;
            String json = TsGsonUtils.toJson(bxDays16Bean);
            Weather15DayCache.setHome15Day(adCode, json);
            WeatherDataParser.dispatchDays16Data(activity, bxDays16Bean, callback);
        } else {
            String weather15Json = Weather15DayCache.getHome15Day(adCode);
            // With no fresh list and an empty cache the callback is never called, leaving the
            // 45-day list and the two-day list unset.
            if (TextUtils.isEmpty(weather15Json)) return;
            WeatherDataParser.dispatchDays16Data(activity, weather15Json, callback);
        }
    }

    public final void loadDayForecast(String adCode, ForecastCallback callback) {
        if (view == null) return;
        // Reads only the cache and passes the string through without the emptiness check used in
        // loadDays16Forecast.
        String weather15Json = Weather15DayCache.getHome15Day(adCode);
        WeatherDataParser.dispatchDays16Data(activity, weather15Json, callback);
    }

    public final void loadHours72(ObnoLorBean res, BxRealTimeWeatherBean realTime,
                             String adCode, BxHour72Callback callback) {
        if (view == null) return;
        // Same pattern as the 16-day data: fresh hours overwrite the cache, otherwise the cached
        // JSON is parsed.
        if (res.seventyTwoHours != null) {
            BxHours72Bean hours72Bean = new BxHours72Bean();
            hours72Bean.hours = res.seventyTwoHours;
            String json = TsGsonUtils.toJson(hours72Bean);
            Hour72Cache.setHour72(adCode, json);
            WeatherDataParser.dispatchHourlyData(activity, realTime, hours72Bean, callback);
        } else {
            // "" + adCode turns a null code into the key "null" instead of throwing.
            String hour72Json = Hour72Cache.getHour72("" + adCode);
            WeatherDataParser.dispatchHourlyJson(activity, realTime, hour72Json, callback);
        }
    }

    public final void fetchHours72(String adCode, BxRealTimeWeatherBean realTime,
                              BxHour72Callback callback) {
        if (view == null) return;
        String hour72Json = Hour72Cache.getHour72("" + adCode);
        WeatherDataParser.dispatchHourlyJson(activity, realTime, hour72Json, callback);
    }

    public final ArrayList<BxWarnWeatherPushEntity> cacheAlerts(ObnoLorBean res, String adCode) {
        // null means there are no alerts to show, for both a missing and an empty list; a
        // non-empty list also replaces the cached alert JSON.
        if (res.alertInfo == null) return null;
        ArrayList<BxWarnWeatherPushEntity> alertInfo = res.alertInfo;
        if (alertInfo.isEmpty()) return null;
        String alertJson = TsGsonUtils.toJson(res.alertInfo);
        AlertCache.setAlertWarning(adCode, alertJson);
        return res.alertInfo;
    }

    public final void pushTodayCard(String adCode, String cityName) {
        if (view == null) return;
        final BxVideoTodayItemBean todayItem = new BxVideoTodayItemBean();
        // Realtime data here comes only from the local loader; if it is null the card gets no city
        // name or realtime block, unlike initAndLoad, which sets the city name either way.
        final BxRealTimeWeatherBean liveInfo = RealTimeWeatherLoader.fetchRealTimeWeather(activity, adCode, cityName);
        if (liveInfo != null) {
            liveInfo.cityName = cityName;
            todayItem.cityName = cityName;
            todayItem.realTime = liveInfo;
        }

        // The hour container is created before fetchHours72 so the callback has a place for the
        // 24-hour list.
        todayItem.tsHours72ItemBean = new BxHours72ItemBean();
        fetchHours72(adCode, liveInfo, new BxHour72Callback() {
            @Override
            public void hour24Data(ArrayList<BxHours72Bean.HoursEntity> hour24h) {
                if (todayItem.tsHours72ItemBean != null) {
                    todayItem.tsHours72ItemBean.hour24Data = hour24h;
                }
            }

            @Override
            public void hour72Data(ArrayList<BxHours72Bean.HoursEntity> data) {
            }
        });

        BxVideo45DayItemBean day45Item = new BxVideo45DayItemBean();
        loadDayForecast(adCode, new ForecastCallback() {
            @Override
            public void day16Data(ArrayList<D45WeatherX> day16Data, BxDays16Bean days16) {
                day45Item.day45List = day16Data;
            }

            @Override
            public void day2Day(ArrayList<D45WeatherX> day2, BxDays16Bean days16) {
                todayItem.day2List = day2;
            }
        });
        // The cards are pushed right after the cache reads; whatever the callbacks have set by
        // then is what the view gets. false and true mark them as not from the network.
        pushCards(todayItem, day45Item, false, true);
    }

    public void initAndLoad(Activity activity, WeatherView view, String adCode, String cityName) {
        // These fields must be set before the load helpers run, since each of them returns early
        // while view is null.
        this.activity = activity;
        this.view = view;
        final BxVideoTodayItemBean todayItem = new BxVideoTodayItemBean();
        final BxRealTimeWeatherBean liveInfo = RealTimeWeatherLoader.fetchRealTimeWeather(activity, adCode, cityName);
        if (liveInfo != null) {
            liveInfo.cityName = cityName;
        }
        todayItem.cityName = cityName;
        todayItem.realTime = liveInfo;

        // An empty alert list rather than null, since no alerts are loaded on this cache-only
        // path.
        todayItem.warnList = new ArrayList<>();
        todayItem.tsHours72ItemBean = new BxHours72ItemBean();
        fetchHours72(adCode, liveInfo, new BxHour72Callback() {
            @Override
            public void hour24Data(ArrayList<BxHours72Bean.HoursEntity> hour24h) {
                if (todayItem.tsHours72ItemBean != null) {
                    todayItem.tsHours72ItemBean.hour24Data = hour24h;
                }
            }

            @Override
            public void hour72Data(ArrayList<BxHours72Bean.HoursEntity> data) {
            }
        });

        BxVideo45DayItemBean day45Item = new BxVideo45DayItemBean();
        loadDayForecast(adCode, new ForecastCallback() {
            @Override
            public void day16Data(ArrayList<D45WeatherX> day16Data, BxDays16Bean days16) {
                day45Item.day45List = day16Data;
            }

            @Override
            public void day2Day(ArrayList<D45WeatherX> day2, BxDays16Bean days16) {
                todayItem.day2List = day2;
            }
        });

        BxLivingItemBean tsLifeItemBean = new BxLivingItemBean();
        // The living list is parsed from the cached living JSON stored under the same adCode.
        tsLifeItemBean.livingList = WeatherDataParser.parseLivingList(activity,
                Weather15DayCache.getLiving(adCode));
        tsLifeItemBean.adPosition = "bx_weather_life_card";
        pushCards(todayItem, day45Item, false, true);
    }

    public final void pushWeatherCards(ObnoLorBean res, String adCode, String cityName) {
        BxVideoTodayItemBean todayItem = new BxVideoTodayItemBean();
        // The answer's realtime weather when it has one, else the cached one.
        BxRealTimeWeatherBean liveInfo = res.realTime != null
                ? WeatherDataParser.updateNightFlag(activity, res.realTime)
                : RealTimeWeatherLoader.fetchRealTimeWeather(activity, adCode, cityName);
        boolean alertCached = false;
        String temper = "";
        if (liveInfo != null) {
            // The attention-city record, when one is found, decides whether this area is flagged
            // as the located city.
            AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().queryCityByAreaCode(adCode);
            if (null != attentionCityEntity) {
                liveInfo.setIsLoactionCity(attentionCityEntity.isPositionCity());
            }
            temper = liveInfo.getTemperature() + "";
            // Realtime data is cached whether it came from the answer or from the cache, after the
            // location flag has been applied.
            RealTimeCache.setRealtime(adCode, TsGsonUtils.toJson(liveInfo));
            todayItem.cityName = cityName;
            todayItem.realTime = liveInfo;
        }

        if (res.alertInfo != null) {
            // This comparison must run before cacheAlerts rewrites the cache: invalidate ends up
            // true when the fresh alerts serialize to exactly the cached JSON.
            alertCached = AlertCache.getAlertWarning(adCode).equals(TsGsonUtils.toJson(res.alertInfo));
        }
        todayItem.warnList = cacheAlerts(res, adCode);
        todayItem.invalidate = alertCached;
        // 短临降水trend
        todayItem.hourRainTrendBean = res.getHourRainTrend();
        todayItem.tsHours72ItemBean = new BxHours72ItemBean();

        // 24小时
        loadHours72(res, liveInfo, adCode, new BxHour72Callback() {
            @Override
            public void hour24Data(ArrayList<BxHours72Bean.HoursEntity> hour24h) {
                // No null check here, unlike the cache paths, because the container was created
                // just above.
                todayItem.tsHours72ItemBean.hour24Data = hour24h;
            }

            @Override
            public void hour72Data(ArrayList<BxHours72Bean.HoursEntity> data) {
            }
        });

        BxVideo45DayItemBean day45Item = new BxVideo45DayItemBean();
        day45Item.cityName = cityName;
        // The trend fields are copied straight from the answer; only the daily lists depend on the
        // forecast callback.
        day45Item.day15TempTrend = res.day15TempTrend;
        day45Item.day15RainTrend = res.day15RainTrend;
        day45Item.day45TempTrend = res.day45TempTrend;
        day45Item.day45RainTrend = res.day45RainTrend;
        loadDays16Forecast(res, adCode, temper, new ForecastCallback() {
            @Override
            public void day16Data(ArrayList<D45WeatherX> day16Data, BxDays16Bean days16) {
                if (day45Item != null) {
                    day45Item.day45List = day16Data;
                }
            }

            @Override
            public void day2Day(ArrayList<D45WeatherX> day2, BxDays16Bean days16) {
                if (todayItem != null) {
                    todayItem.day2List = day2;
                }
            }
        });

        // true and false mark these cards as network data rather than a home resume.
        pushCards(todayItem, day45Item, true, false);
    }

    public void requestWeather(String areaCode, Activity context, WeatherView weatherView) {
        this.view = weatherView;
        this.activity = context;
        // The request uses the areaCode that was passed in, while caching and card building use
        // the current city's code and name read here.
        Map<String, String> requestParams = RequestParamHelper.Companion.get().getRequestParam();
        String adCode = OsCurrentCity.getInstance().getAreaCode();
        String cityName = OsCurrentCity.getInstance().getCityName();
        OsOkHttpWrapper.getInstance().getRetrofit()
                .create(WeatherApi.class)
                .getWeatherByQuery(areaCode, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ObnoLorBean>>(
                        new CustomRxErrorHandler(context).build()) {
                    // A transport failure gets no retry: the view is cleared, then the today card
                    // is rebuilt from caches.
                    @Override
                    public void onError(Throwable t) {
                        Log.e("dkk", "请求天气数据接口失败...");
                        if (view != null) {
                            view.showCards(null, false, false);
                        }
                        pushTodayCard(adCode, cityName);
                    }

                    @Override
                    public void onNext(BaseResponse<ObnoLorBean> rep) {
                        // A null view also ends up here; pushTodayCard then returns at once
                        // because it checks view too.
                        if (null == rep || null == view) {
                            //没有数据或者数据无效时，不显示天气数据
                            if (view != null) {
                                view.showCards(null, false, false);
                            }
                            pushTodayCard(adCode, cityName);
                            return;
                        }
                        try {
                            if (rep.isSuccess()) {
                                ObnoLorBean res = rep.getData();
                                if (null == res) {
                                    throw new RuntimeException("获取服务端数据异常");
                                }
                                pushWeatherCards(res, adCode, cityName);
                                // The shared retry counter is reset on success so a later failure
                                // starts counting from zero.
                                BxRequestTry.REQUEST_WEATHER_COUNT = 0;
                            } else {
                                throw new RuntimeException("服务端返回状态码异常");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Worked case: the first failure raises the counter from 0 to 1, which
                            // passes <= 1 and repeats the request once; a second failure raises it
                            // to 2, so the counter is reset and the cached fallback is shown.
                            BxRequestTry.REQUEST_WEATHER_COUNT++;
                            TsLog.e("dkk", "数据失败 重试第 " + BxRequestTry.REQUEST_WEATHER_COUNT + " 次");
                            // 最多重试一次
                            if (BxRequestTry.REQUEST_WEATHER_COUNT <= 1) {
                                requestWeather(areaCode, context, view);
                            } else {
                                BxRequestTry.REQUEST_WEATHER_COUNT = 0;
                                TsLog.e("dkk", "解析天气数据失败...");
                                if (view != null) {
                                    view.showCards(null, false, false);
                                }
                                pushTodayCard(adCode, cityName);
                            }
                        }
                    }
                });
    }

}
