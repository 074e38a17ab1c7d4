/*
 * Presenter for a single-day weather detail screen that builds the ordered card list for one day,
 * ties AppBarLayout dragging to the RecyclerView's scroll position, and loads realtime and
 * forecast data. buildItemList reads the view's realtime weather and city, plus cached
 * living-index and video data, to fill each card bean. loadWeatherData shows cached realtime and
 * 16-day data first and calls loadWeather45Day when that cache is blank or expired; the network
 * result is written back to Weather15DayCache. setupScrollBehavior installs listeners that write
 * the shared appbar and scroll fields, and the drag callback reads whatever they last wrote.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15AirQualityItemBean;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15Hour24ItemBean;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15WeatherItemBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.obnolor.shida.tq.main.bean.BxDays16Bean;
import com.obnolor.shida.tq.main.bean.ObnoLor45DayBean;
import com.obnolor.shida.tq.main.bean.item.BxLivingItemBean;
import com.obnolor.shida.tq.main.bean.item.BxNewsItemBean;
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoBannerItemBean;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.weather.listener.ForecastCallback;

import weatherdetail.contract.WeatherDetailContract;

import app.weather.helper.WeatherDataParser;

import app.shared.UiHelper;

import app.cache3.Weather15DayCache;
import app.cache3.RealTimeCache;

@FragmentScope
public class ObnoLorDetailPresenter extends BasePresenter<WeatherDetailContract.WeatherDetailModel, WeatherDetailContract.WeatherDetailView> {

    /**
     * Filled lazily from MMKV JSON and kept between calls, so later builds skip the parse once it
     * holds at least one entry.
     */
    public List<ObnoLorVideoBean> videoList = null;
    /**
     * Latest AppBarLayout verticalOffset: 0 when fully expanded, negative as it collapses.
     */
    public int appbarCurrentY = 0;
    public int appbarPreviousY = 0;
    /**
     * Change since the previous offset callback, e.g. previous -40 and current -25 give 15, a
     * positive value while expanding.
     */
    public float appbarOffsetDelta;
    // 0: 其他, 1: 列表已滚动到顶部, 2: 列表已滚动到底部
    public int recyclerViewScrollState = 0;
    /**
     * Y difference between consecutive MOVE events, negative when the finger moves up; on the
     * first MOVE after DOWN lastTouchY is 0, so it equals the raw y, e.g. 300.
     */
    public float rvScrollDistance;
    // 上次滑动的位置
    public float lastTouchY = 0;
    // 上次拖拽判断时的滑动距离
    public float lastDragDistance;
    /**
     * Reparsed from cache on every buildItemList call.
     */
    public List<BxLivingEntity> livingList;
    /**
     * Cards are appended in a fixed order: weather, first ad slot, 24-hour, air quality, optional
     * living index, optional news; the adapter order follows the list order.
     */
    public ArrayList<CommItemBean> buildItemList(boolean isToday, D45WeatherX dayEntity,
                                                 String cityId) {
        //构建子布局
        ArrayList<CommItemBean> itemBeanList = new ArrayList<>();

        // 天气实况
        addWeatherItem(itemBeanList, dayEntity, isToday);

        //这里开始添加广告
        addAdItem(itemBeanList, "bx_edweather_info", CommItemADBean.TYPE_AD_FIRST);

        //每小时提醒
        addHour24Item(itemBeanList);

        //空气质量
        addAirQualityItem(itemBeanList, dayEntity, isToday);

        // The cache lookup uses the view's city id, while the gate below checks the cityId
        // argument.
        String livingStr = Weather15DayCache.getLiving(mRootView.getCityId());
        livingList = WeatherDataParser.parseLivingList(mRootView.getActivity(), livingStr);
        //生活指数
        TsMmkvUtils utils = TsMmkvUtils.getInstance();
        // The living card is added only when the recommend setting is on (default true) and cityId
        // is non-empty and does not start with "f".
        if (utils.getBoolean("setting_recommend", true) && !TextUtils.isEmpty(cityId) && !cityId.startsWith("f")) {
            addLivingItem(itemBeanList, livingList);
        }
        //从缓存读取天气视频列表
        String listStr = "";
        // If the cached string is empty, videoList keeps its current value.
        if (videoList == null || videoList.isEmpty()){
            listStr = TsMmkvUtils.getInstance().getString("HOME_WEATHER_FORECAST_VIDEO_LIST", "");
            if (!TextUtils.isEmpty(listStr)){
                // The TypeToken subclass keeps the generic element type so Gson builds
                // ObnoLorVideoBean objects rather than maps.
                videoList = TsGsonUtils.fromJson(listStr, new TypeToken<ArrayList<ObnoLorVideoBean>>(){}.getType());
            }
        }

        //天气信息流（新闻）
        if(AppConfigMgr.getSwitchNewsEveryday()){
            addNewsItem(itemBeanList);
        }

        return itemBeanList;
    }
    public final void addLivingItem(List<CommItemBean> itemBeanList, List<BxLivingEntity> livingList) {
        BxLivingItemBean livingItemBean = new BxLivingItemBean();
        livingItemBean.livingList = livingList;
        // Every living card gets this same ad position.
        livingItemBean.adPosition = "bx_edweather_lifecard";
        itemBeanList.add(livingItemBean);
    }
    /**
     * 天气视频列表
     *
     * @param itemBeanList
     */
    public final void addWeatherVideoBanner(List<CommItemBean> itemBeanList, List<ObnoLorVideoBean> weatherVideoBeans) {
        // The given list is attached as is; no filtering or copying happens here.
        ObnoLorVideoBannerItemBean weatherVideoBannerItemBean = new ObnoLorVideoBannerItemBean();
        weatherVideoBannerItemBean.setWeatherVideoLists(weatherVideoBeans);
        itemBeanList.add(weatherVideoBannerItemBean);
    }
    /**
     * 空气质量数据
     *
     * @param itemBeanList
     * @param isToday
     */
    public final void addAirQualityItem(List<CommItemBean> itemBeanList,D45WeatherX dayEntity,  boolean isToday) {
        BxDetail15AirQualityItemBean aqiItemBean = new BxDetail15AirQualityItemBean();
        aqiItemBean.isToday = isToday;
        aqiItemBean.dayEntity = dayEntity;

        BxRealTimeWeatherBean realTimeBean = mRootView.getRealTimeWeather();
        // Both branches store this value as publishTime.
        String publishTime = mRootView.getCityName2();
        if (isToday) {
            aqiItemBean.realtimeBean = realTimeBean;
        } else {
            if (dayEntity.getAqi() != null) {
                String noTodayAqiDes = dayEntity.getAqi().getAdvice();
                aqiItemBean.noTodayAqiDes = noTodayAqiDes;
            }
        }
        aqiItemBean.publishTime = publishTime;
        itemBeanList.add(aqiItemBean);
    }

    public final void addHour24Item(List<CommItemBean> itemBeanList) {
        // No data is attached here; the bean is only a placeholder for the 24-hour card's
        // position.
        BxDetail15Hour24ItemBean hour24 = new BxDetail15Hour24ItemBean();
        itemBeanList.add(hour24);
    }

    /**
     * Same pattern as addAirQualityItem, but other days get only dayEntity, with no extra fallback
     * field.
     */
    public final void addWeatherItem(List<CommItemBean> itemBeanList,D45WeatherX dayEntity,  boolean isToday) {
        BxDetail15WeatherItemBean weatherItemBean = new BxDetail15WeatherItemBean();
        weatherItemBean.isToday = isToday;
        weatherItemBean.dayEntity = dayEntity;
        BxRealTimeWeatherBean realTimeBean = mRootView.getRealTimeWeather();
        String publishTime = mRootView.getCityName2();
        if (isToday) {
            weatherItemBean.realtimeBean = realTimeBean;
        }
        weatherItemBean.publishTime = publishTime;
        itemBeanList.add(weatherItemBean);
    }
    public final void addNewsItem(ArrayList<CommItemBean> itemBeanList) {
        BxNewsItemBean newsItemBean = new BxNewsItemBean();
        itemBeanList.add(newsItemBean);
    }
    public final void addAdItem(ArrayList<CommItemBean> itemBeanList,@NonNull String advertId,int adPos) {
        // adPos picks the slot type, e.g. TYPE_AD_FIRST from buildItemList.
        CommItemADBean adItemBean = new CommItemADBean(advertId,adPos);
        itemBeanList.add(adItemBean);
    }
    /**
     * Set up behavior for AppBarLayout and RecyclerView scroll handling
     *
     * @param appbar The AppBarLayout instance
     * @param recyclerView The RecyclerView within the layout
     */
    public void setupScrollBehavior(RecyclerView recyclerView,AppBarLayout appbar,LinearLayout mTitleBar) {

        appbar.addOnOffsetChangedListener(new  AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appbarCurrentY = verticalOffset;  //  当AppBarLayout的高度是展开状态时，verticalOffset=0
                // Computed before appbarPreviousY is overwritten; swapping these lines would
                // always give 0.
                appbarOffsetDelta = appbarCurrentY - appbarPreviousY;  //  与前一段时间而言AppBarLayout的高度变化量
                appbarPreviousY = verticalOffset;
            }
        });

        // RecyclerView的触摸事件
        recyclerView.setOnTouchListener(new  View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Reset so a new gesture does not measure from the previous gesture's last
                        // position.
                        lastTouchY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        rvScrollDistance = event.getY() - lastTouchY;
                        lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        lastTouchY = 0;
                        break;
                }
                // 此处必须返回false，否则OnClickListener获取不到监听
                return false;
            }
        });

        // 拖拽规则
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        // A fresh Behavior replaces any existing one; it is read back from params so the drag
        // callback is attached to the instance that is actually installed.
        params.setBehavior(new  AppBarLayout.Behavior());
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // The rules are checked in order and the first match wins, so earlier rules shadow later
        // ones.
        behavior.setDragCallback(new  AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull  AppBarLayout appBarLayout) {


                Log.e("ZLKSYTT","recyclerViewScrollState:"+recyclerViewScrollState+";appbarCurrentY:"+appbarCurrentY+";appbarOffsetY:"+appbarOffsetDelta+"rvScrollDistance:"+rvScrollDistance);

                //  1.列表在底部、AppBarLayout完全展开且滑动距离与上次相同时，不允许拖动
                if (recyclerViewScrollState == 2  &&  appbarCurrentY == 0  &&  rvScrollDistance == lastDragDistance) {
                    lastDragDistance = rvScrollDistance;
                    return  false;
                }

                //  2.列表在底部、AppBarLayout完全展开且手指上滑时，允许拖动
                if (recyclerViewScrollState == 2  &&  appbarCurrentY == 0  &&  rvScrollDistance < 0) {
                    lastDragDistance = rvScrollDistance;
                    return  true;
                }

                //  3.列表在底部且AppBarLayout完全展开时，不允许拖动
                if (recyclerViewScrollState == 2  &&  appbarCurrentY == 0) {
                    lastDragDistance = rvScrollDistance;
                    return  false;
                }

                //  4.列表在底部且手指上滑时，允许拖动
                if (recyclerViewScrollState == 2  &&  rvScrollDistance < 0) {
                    lastDragDistance = rvScrollDistance;
                    return  true;
                }

                //  5.列表在顶部且AppBarLayout未完全展开时，允许拖动
                if (recyclerViewScrollState == 1  &&  appbarCurrentY != 0) {
                    lastDragDistance = rvScrollDistance;
                    return  true;
                }

                //  6.列表在底部且AppBarLayout偏移量增加时，不允许拖动
                if (recyclerViewScrollState == 2  &&  appbarOffsetDelta > 0) {
                    lastDragDistance = rvScrollDistance;
                    return  false;
                }
                //  兜底
                lastDragDistance = rvScrollDistance;
                return  false;
            }
        });

        recyclerView.addOnScrollListener(new  RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state change clears the flag, so dragging or settling gives 0; only IDLE can
                // set 1 or 2.
                recyclerViewScrollState = 0;
                switch (newState) {
                    // The bottom check runs first, so a list that cannot scroll either way is
                    // marked 2.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 停止滚动
                        if (!recyclerView.canScrollVertically(1)) {
                            // 已经滚动到了底部
                            recyclerViewScrollState = 2;
                        } else if (!recyclerView.canScrollVertically(-1)) {
                            // 已经移动到了顶部
                            recyclerViewScrollState = 1;
                        }
                        break;
                }
            }
        });

    }
    // 设置切换图标
    public void setExpandIcon(TextView textView, boolean expanded) {
        // expanded picks bx_expand, otherwise bx_expand_close.
        Drawable icon = textView.getResources().getDrawable(
                expanded ? R.mipmap.bx_expand : R.mipmap.bx_expand_close
        );
        // Minimum width is used for both sides, so the icon bounds are square.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumWidth());
        textView.setCompoundDrawables(null, null, icon, null);
    }
    /**
     * Cached data is shown first and the network is used only when the 16-day cache is blank or
     * expired.
     */
    public void loadWeatherData(String cityId) {
        String realtime = RealTimeCache.getRealtime(cityId);
        //天气实况数据
        BxRealTimeWeatherBean realtimeWeather = WeatherDataParser.parseRealTimeWeather(mRootView.getActivity(), realtime);
        // Empty when no realtime data exists, otherwise the rounded temperature, e.g. 23.6 becomes
        // "24".
        String currentTem = "";
        if (realtimeWeather != null) {
            currentTem += Math.round(realtimeWeather.getTemperature());
        }
        //天气实况数据回调
        mRootView.showRealTimeWeather(realtimeWeather);
        String day16 = Weather15DayCache.get15Day(cityId);
        if (!UiHelper.isBlankString(day16)) {
            WeatherDataParser.dispatchDays16Data(mRootView.getActivity(), day16, new ForecastCallback() {
                @Override
                public void day16Data(ArrayList<D45WeatherX> list, BxDays16Bean days16Bean) {
                    mRootView.showWeather45(list, false);
                }

                @Override
                public void day2Day(ArrayList<D45WeatherX> list, BxDays16Bean days16Bean) {
                    mRootView.showDay2DayList(list);
                }
            });
            // When the cache is still fresh there is no network call; the loading flag is set to
            // true directly.
            boolean isDay15Expired = Weather15DayCache.is15DayExpired(cityId);
            if (isDay15Expired) {
                loadWeather45Day(cityId, currentTem, false);
            } else {
                 mRootView.setLoadingVisible(true);
            }
        } else {
            loadWeather45Day(cityId, currentTem, false);
        }
    }
    public void stopRefreshing(){
        mRootView.setRefreshing(false);
    }
    /**
     * 45天天气
     *
     * @param cityId
     * @param currentTem 当前显示温度
     * @param isRefresh  是否为下拉刷新
     */
    public void loadWeather45Day(String cityId, String currentTem, boolean isRefresh) {
        // An empty cityId returns without any view update, so the loading state stays unchanged.
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        // The request runs on the IO scheduler, results arrive on the main thread, and the
        // subscription is bound to the view's lifecycle.
        mModel.getWeather45Day(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ObnoLor45DayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ObnoLor45DayBean> response) {
                        if (response.isSuccess()) {
                            //更新天气数据
                            ObnoLor45DayBean days15Bean = response.getData();
                            // Empty data shows an empty list, sets loading to false and returns
                            // before the setLoadingVisible(true) call at the end.
                            if (days15Bean == null) {
                                mRootView.showWeather45DayList(new ArrayList<>());
                                mRootView.setLoadingVisible(false);
                                return;
                            }
                            List<D45WeatherX> days15 = days15Bean.getD45Weather();
                            if (days15 == null || days15.size() == 0) {
                                mRootView.showWeather45DayList(new ArrayList<>());
                                mRootView.setLoadingVisible(false);
                                return;
                            }
                            //45天列表
                            mRootView.showWeather45DayList(days15);

                            //缓存
                            BxDays16Bean days16Bean = new BxDays16Bean();
                            days16Bean.days = days15;

                            //15天数据缓存
                            Weather15DayCache.set15Day(cityId, TsGsonUtils.toJson(days16Bean));
                            // Only day16Data is forwarded; the day-to-day list is ignored on this
                            // path.
                            WeatherDataParser.dispatchDays16Data(mRootView.getActivity(),days16Bean, new ForecastCallback() {
                                @Override
                                public void day16Data(ArrayList<D45WeatherX> list, BxDays16Bean bxDays16Bean) {
                                    mRootView.showWeather45(list, isRefresh);
                                }

                                @Override
                                public void day2Day(ArrayList<D45WeatherX> list, BxDays16Bean bxDays16Bean) {
                                }
                            });
                        } else {
                            // A non-success response shows an empty list, then falls through to
                            // setLoadingVisible(true).
                            mRootView.showWeather45DayList(new ArrayList<>());
                        }
                  mRootView.setLoadingVisible(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view updates run before super.onError, which hands the throwable to
                        // the injected RxErrorHandler.
                        mRootView.showWeather45(null, isRefresh);
                        //天气为空
                        mRootView.showWeather45DayList(new ArrayList<>());
                        mRootView.setLoadingVisible(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * Dagger fills these fields after the constructor runs, so they are not set inside the
     * constructor.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ObnoLorDetailPresenter(WeatherDetailContract.WeatherDetailModel model, WeatherDetailContract.WeatherDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // References are cleared after super.onDestroy; nothing here may use them afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
