/*
 * Drives an air-quality screen built from a fixed sequence of cards, held in the items list that
 * is shared by reference with the adapter. setupView binds the views, registers for EventBus
 * events and runs initViews, which sets up the list and calls initCurrentData; that leads to
 * requestAirData, which asks the presenter for data. Results come back through showAirQuality,
 * which patches the matching beans and notifies the adapter. Scroll listeners track whether the
 * news card (view type 7) is at the top, and use that to switch pull-to-refresh, the bottom tab
 * and the floating ad on or off.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.bean.BxAirNewsItemBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality15DaysAqiBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality24HoursBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityAdBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityCollection;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityHealthBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityPositionBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityRealTimeBean;
import com.obnolor.shida.tq.business.airquality.bean.BxCommonAirQualityBean;
import com.obnolor.shida.tq.business.airquality.bean.BxRealAqiBean;
import com.obnolor.shida.tq.business.airquality.mvp.presenter.BxAirQualityFragmentPresenter;
import com.obnolor.shida.tq.business.airquality.mvp.ui.adapter.BxAirQualityAdapter;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15AdItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.obnolor.shida.tq.helper.ad.BxInsertAdHelper;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.main.adapter.BxMultiTypeAdapter;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.LottieHelper;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.BxXtPageId;
import com.component.statistic.event.BxXtMainTabItem;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.weather.airquality.AirQualityContract;

import callback.FragmentCallback;

import s5.FloatAdController;

import app.shared.NetworkUtils;
import app.shared.NumberFormatter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.callback.PullRefreshListener;

import z1.ComponentBuilder;

import listutil.BxListUtils;

/**
 * Des: 空气质量
 */
public class BxAirQualityFragment extends AppBaseFragment<BxAirQualityFragmentPresenter> implements AirQualityContract.AirQualityView, refresh.callback.PullRefreshListener {

    /**
     * Data-type codes that showAirQuality switches on; requestAirData always asks for TYPE_ALL.
     */
    public static final int TYPE_WEATHER_DETAIL = 0;
    public static final int TYPE_POSITION = 1;
    public static final int TYPE_ALL = 2;
    public static final int TYPE_HEALTH = 3;
    /**
     * Passed as-is to the presenter on every request.
     */
    public final String cacheKey = "real_aqi,day_aqi,aqi_station,health_living,h24_weather";
    /**
     * The adapter is built with this same list, so the card-building and update methods change it
     * in place and then notify the adapter.
     */
    public final ArrayList<BxCommonAirQualityBean> items = new ArrayList<>();
    public BxAirQualityAdapter adapter;
    public FloatAdController floatAdController;
    public String pageSource = "";
    public String areaCode;
    /**
     * Set by applyRealAqi and read by addRealTimeItem and applyRealtimeData, so it must be set
     * before the list is rebuilt.
     */
    public BxRealAqiBean realAqiBean;
    /**
     * The collapse state from the previous setCollapsedState call; it lets a news notification go
     * out only when the state actually changes.
     */
    public boolean lastExpanded;
    /**
     * Integer AQI from the latest realtime data, copied into the 24-hour bean by
     * updateHoursAndDays.
     */
    public long currentAqi;
    /**
     * Set to true by applyRealtimeData and copied into every bean's mHaveQualityValue.
     */
    public boolean hasQualityData;
    /**
     * Decides whether applyRealtimeData patches the existing first card (true) or clears and
     * rebuilds the whole list (false).
     */
    public boolean sameAreaAsCurrent = false;
    //经度
    public String lon = null;
    //纬度
    public String lat = null;
    /**
     * Reset before each request so that the next applyRealtimeData runs its first-load step once.
     */
    public boolean initialDataLoaded = false;
    public Unbinder unbinder;
    //recyclerView 上次滚动状态
    public int lastScrollState = 0;
    //折叠状态（当前处于新闻Item的时候，认为是折叠状态）
    public boolean collapsed = false;
    public int scrollOffset = 0;
    /**
     * View type of the first visible item, as last seen by the scroll listeners; 7 means the news
     * card.
     */
    public int currentItemViewType;
    public int titleHeightPx = 0;
    /**
     * Handed to the adapter with setCallback, so cards can ask the outer list to scroll and report
     * their own scroll state.
     */
    public final FragmentCallback tabScrollListener = new FragmentCallback() {
        @Override
        public void onClickTabForMore() {
            if (mRecyclerView == null) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Scrolls to the last visible position, which brings a partly shown last item
                // fully into view.
                int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                //直接滚动到对应位置
                mRecyclerView.smoothScrollToPosition(position);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {

            // Null until initViews creates it.
            if (floatAdController != null) {
                //滚动隐藏广告
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Shows the floating ad only when scrolling is idle and hides it while
                    // dragging; the settling state leaves it unchanged.
                    floatAdController.setAllowShow(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    floatAdController.setAllowShow(false);
                }
            }
        }
    };
    /**
     * ButterKnife fills these in setupView; they stay null before that.
     */
    @BindView(R2.id.airQualityRootView)
    public LinearLayout airQualityRootView;
    @BindView(R2.id.title_layout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R2.id.recycler_view)
    public ParentRecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.header_view)
    public BxClassicsHeader mClassicsHeader;
    @BindView(R2.id.status_view)
    public StatusView mStatusView;
    @BindView(R2.id.float_ad_layout)
    public FloatAdLayout mFloatLlyt;
    @BindView(R2.id.rootView)
    public FrameLayout mRootView;

    /**
     * Created lazily the first time showLoadingAnimation runs, then reused.
     */
    public LottieHelper lottieHelper;


    public LottieAnimationView loadingAnimView;


    public BxAirQualityFragment() {

    }

    @Override
    public void updateNetwork(boolean isNetworkConnected, boolean isWifiConnected) {

    }

    private void onEmptyRetryClick(View view) {
        // The empty and error retry buttons behave the same way: a fast double tap is ignored,
        // otherwise a full non-refresh request is sent.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        requestAirData(false);
    }

    private void onErrorRetryClick(View view) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        requestAirData(false);
    }

    private void logRootViewHeight() {
        if (airQualityRootView == null) {
            return;
        }
        // Runs from a posted callback in initViews, so the height is read after the first layout
        // pass.
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "HEIGHT:" + airQualityRootView.getLayoutParams().height);
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Finishes the host activity and records the back click only while the fragment is
        // attached.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            BxXtStatisticHelper.backClick("airquality_page");
        }
    }

    @Override
    public String getCurrentPageId() {
        return "airquality_page";
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_fragment_air_qutality_new;
    }

    private void notifyNewsItemState(boolean collapse) {
        // Assumes the news card is the last item; the payload tells the adapter to bind it as
        // collapsed or expanded instead of rebinding it fully.
        if (adapter != null && !BxListUtils.isEmpty(items)) {
            final int index = items.size() - 1;
            adapter.notifyItemChanged(index, collapse ? BxMultiTypeAdapter.ItemKind.NewsCollapsed : BxMultiTypeAdapter.ItemKind.NewsExpanded);
        }
    }

    public final void applyRealAqi(BxAirQualityCollection collection, boolean isCache) {
        // Stores the realtime bean in the field before use; if it is missing, the list is left
        // untouched.
        realAqiBean = collection.getRealAqiBean();
        if (realAqiBean == null) {
            return;
        }
        applyRealtimeData(realAqiBean, isCache);
    }


    /**
     * 更新顶部图标位置等信息
     *
     * @param isPosition 数据来源
     */
    public final void updateLocationIcon(boolean isPosition) {
        // Sets the location icon only for a located city; otherwise the current icon stays as it
        // is.
        if (isPosition) {
            commonTitleLayout.setMiddleTitleIcon(R.mipmap.comm_title_location_black);
        }
    }


    /**
     * 标记刷新
     */
    public final void markItemsRefresh() {
        // buildItemList adds seven cards at indexes 0 to 6, so index 7 is the news slot. With 7
        // items and news wanted, the news card is appended; with 8 items and news not wanted,
        // index 7 is removed and room is kept for the bottom tab.
        if (items != null) {
            final boolean shouldShowNews = shouldShowNews();
            if (items.size() > 7) {
                if (!shouldShowNews) {
                    items.remove(7);
                    setBottomMarginForTab(true);
                }
            } else {
                if (shouldShowNews) {
                    addNewsItem(items);
                }
            }

            // Flags every bean, including ones that already existed, for refresh.
            for (BxCommonAirQualityBean item : items) {
                item.refresh = true;
            }
        }
    }


    /**
     * 15天空气质量
     */
    public final void addFifteenDaysItem(ArrayList<BxCommonAirQualityBean> list) {
        final BxAirQuality15DaysAqiBean fifteenDaysBean = new BxAirQuality15DaysAqiBean();
        // The bean takes the flag's value at creation time; applyRealtimeData overwrites it later
        // for all items.
        fifteenDaysBean.mHaveQualityValue = hasQualityData;
        list.add(fifteenDaysBean);
    }

    public final void addHoursItem(ArrayList<BxCommonAirQualityBean> list) {
        final BxAirQuality24HoursBean hours24Bean = new BxAirQuality24HoursBean();
        hours24Bean.mHaveQualityValue = hasQualityData;
        list.add(hours24Bean);
    }

    public final void addAd24HourItem(ArrayList<BxCommonAirQualityBean> list) {
        // Ad cards differ only by the slot key string passed to the constructor.
        final BxAirQualityAdBean bxAirQualityAdBean = new BxAirQualityAdBean("bx_airquality_24H");
        list.add(bxAirQualityAdBean);
    }

    public final void addAd15DayItem(ArrayList<BxCommonAirQualityBean> list) {
        final BxAirQualityAdBean bxAirQualityAdBean = new BxAirQualityAdBean("bx_airquality_15day");
        list.add(bxAirQualityAdBean);
    }

    /**
     * 监测站点
     */
    public final void addPositionItem(ArrayList<BxCommonAirQualityBean> list) {
        final BxAirQualityPositionBean positionBean = new BxAirQualityPositionBean();
        positionBean.mHaveQualityValue = hasQualityData;
        list.add(positionBean);
    }

    public final void addHealthItem(ArrayList<BxCommonAirQualityBean> list) {
        final BxAirQualityHealthBean healthBean = new BxAirQualityHealthBean();
        healthBean.mHaveQualityValue = hasQualityData;
        list.add(healthBean);
    }

    public void setLoadMoreEnabled(boolean enable) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        // The flag is inverted: passing true turns pull-to-refresh off. The scroll handlers pass
        // true while the news card is at the top.
        mSmartRefreshLayout.setEnableRefresh(!enable);
    }

    /**
     * 新闻Item
     *
     * @param list 列表
     */
    public final void addNewsItem(ArrayList<BxCommonAirQualityBean> list) {
        final BxAirNewsItemBean itemBean = new BxAirNewsItemBean();
        final boolean shouldShowNews = shouldShowNews();
        // The root gets a bottom margin for the tab bar only when the news card is left out.
        setBottomMarginForTab(!shouldShowNews);
        if (shouldShowNews) {
            list.add(itemBean);
        }
    }

    /**
     * 是否允许刷新
     *
     * @param enable 是否允许下拉刷新
     */
    public void setRefreshEnabled(boolean enable) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }


    /**
     * 实况Item
     *
     * @param list 数据
     */
    public final void addRealTimeItem(List<BxCommonAirQualityBean> list) {
        final BxAirQualityRealTimeBean itemBean = new BxAirQualityRealTimeBean();
        // Links to realAqiBean as it stands when the list is built, so applyRealAqi must have set
        // it first.
        itemBean.realtimeBean = realAqiBean;
        list.add(itemBean);
    }

    /**
     * Fixed order: realtime 0, health 1, 24h ad 2, 24h 3, 15 days 4, 15-day ad 5, stations 6.
     * Other methods rely on indexes 0, 5 and 7. The list is appended to and not cleared here, so
     * callers clear it first.
     */
    public final List<BxCommonAirQualityBean> buildItemList() {
        addRealTimeItem(items);
        addHealthItem(items);
        addAd24HourItem(items);
        addHoursItem(items);
        addFifteenDaysItem(items);
        addAd15DayItem(items);
        addPositionItem(items);
        return items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in setupView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if setupView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onAirQualityPackUp(String event) {
        // Reacts only to this exact event string.
        if (TextUtils.equals("air_quality_position_packUp", event)) {
            // 7: 新闻Item的类型
            currentItemViewType = 7;
            // The cast relies on initLayoutManager having installed a LinearLayoutManager.
            final LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
            if (layoutManager == null) {
                return;
            }
            // Collapses only when the first fully visible item is the news card: it shows the
            // news, turns pull-to-refresh off and marks the state collapsed.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == findNewsItemPosition()) {
                adapter.getEmptyCallback().setNewsVisible(true);
                setLoadMoreEnabled(true);
                //收起
                setCollapsedState(true);
            }
        }
    }

    /**
     * 设置折叠状态
     *
     * @param state 是否为收起状态
     */
    public void setCollapsedState(boolean state) {
        // Before views are bound this returns early, so neither collapsed nor lastExpanded
        // changes.
        if (mSmartRefreshLayout == null) {
            return;
        }

        collapsed = state;
        //折叠情况下不允许下拉刷新
        mSmartRefreshLayout.setEnableRefresh(!state);

        // For example, a change from false to true posts one notification, and repeated calls with
        // true post none.
        if (lastExpanded != state) {
            //只有在折叠状态变化的情况下才去发送新闻item通知
            postUpdateNewsState(state);
        }
        lastExpanded = state;
    }

    /**
     * Linear scan for the first news bean; returns -1 when there is none.
     */
    public final int findNewsItemPosition() {
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index) instanceof BxAirNewsItemBean) {
                return index;
            }
        }
        return -1;
    }


    public final void initViews() {
        // 200dp converted to pixels.
        titleHeightPx = TsDisplayUtils.dp2px(getActivity(), 200);
        initTitleBar();

        setStatusBar();
        mClassicsHeader.setTitleColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setDotColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setIsNeedSuccessLogo(false);
        // Must be created before initRecyclerView, because the scroll listener it installs calls
        // this controller with no null check.
        floatAdController = new FloatAdController(mFloatLlyt);
        floatAdController.setAdVisible(true);

        mStatusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> onEmptyRetryClick(v))
                .setOnErrorRetryClickListener(v -> onErrorRetryClick(v)).build());

        // The loading view shows until data or an error arrives.
        showLoadingState();
        initRecyclerView();
        adjustFloatLayoutMargin();
        // Load-more is off; the fragment's own onRefresh, registered just below, takes the place
        // of the empty refresh lambda.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        mSmartRefreshLayout.setEnableNestedScroll(true);
        mSmartRefreshLayout.setOnRefreshListener(this);

        // Posting defers the log until the root view has been laid out.
        airQualityRootView.post(() -> logRootViewHeight());

        // Starts the first data load; the argument is not read.
        initCurrentData(-1);
    }

    public final void adjustFloatLayoutMargin() {
        if (mFloatLlyt == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Places the floating ad at the status bar height plus 361dp from the top.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(BxMainApp.getContext()) + TsDisplayUtils.dip2px(BxMainApp.getContext(), 361f);
        mFloatLlyt.setLayoutParams(layoutParams);
    }

    public final void initTitleBar() {
        commonTitleLayout.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_color).getBackImageView().setImageResource(R.mipmap.common_icon_back);
        commonTitleLayout.getBackImageView().setVisibility(View.VISIBLE);
        // The title bar's back action finishes the activity through exitPage.
        commonTitleLayout.setSpecialLeftFinish(() -> exitPage());
    }

    @Override
    public void hideLoading() {
        hideLoadingAnimation();
    }

    @Override
    public void showLoading() {

    }

    public final void hideLoadingAnimation() {
        if (lottieHelper != null) {
            // Pauses the animation and hides the whole status view, which also hides the empty and
            // error views.
            lottieHelper.pauseAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    public final void showLoadingAnimation() {
        if (mStatusView != null) {
            // The animation view is looked up inside the status view's loading layout; a repeat
            // count of -1 makes it loop without end.
            loadingAnimView = mStatusView.findViewById(R.id.view_lottie);
            loadingAnimView.setImageAssetsFolder("loading");
            loadingAnimView.setRepeatCount(-1);
            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(loadingAnimView);
            }
            lottieHelper.start(getContext(), null, "loading.json");
        }
    }

    public final void showEmptyOrError(boolean hasNetwork) {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            // With a network present the empty view is shown, otherwise the error view.
            if (hasNetwork) {
                mStatusView.showEmptyView();
            } else {
                mStatusView.showErrorView();
            }
        }
    }

    @Override
    public void initCurrentData(int oldMode) {
        // Cleared so that applyRealtimeData treats the next result as a first load.
        initialDataLoaded = false;
        final String commonTitleName = commonTitleLayout.getTitleName();

        // areaCode still holds the code from the last request, because requestAirData updates it
        // only later. If the current city differs, or no title has been set yet, the list scrolls
        // to the top and will be rebuilt rather than patched.
        if (!TextUtils.equals(areaCode, OsCurrentCity.getInstance().getAreaCode()) || TextUtils.isEmpty(commonTitleName)) {
            sameAreaAsCurrent = false;
            //还原滚动到顶部
            mRecyclerView.scrollToPosition(0);
        } else {
            sameAreaAsCurrent = true;
        }
        //设置状态栏亮色模式
        StatusBarUtil.setLightMode(getActivity());

        // Title and icon are updated before the request, so they show even while data is loading.
        updateTitleName();
        updateLocationIcon(OsCurrentCity.getInstance().isPosition());
        requestAirData(false);

        initInsertAd();
    }

    //初始化穿插插屏广告
    public final void initInsertAd() {
        // Starts loading the interstitial ad for this page's slot.
        BxInsertAdHelper.getInstance().loadAd("bx_airquality_insert", getActivity());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void lazyFetchData() {

    }


    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {
    }


    public void initListener() {
        mRecyclerView.setChangeListener(new ChangeListener() {
            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                if (state == State.EXPANDED) {
                    TsLog.w("dkk", "==> 展开");
                    //展开时允许下拉刷新
                    BxAirQualityFragment.this.setRefreshEnabled(true);
                } else if (state == State.COLLAPSED) {
                    TsLog.w("dkk", "==> 折叠");
                    //折叠时不允许下拉刷新
                    BxAirQualityFragment.this.setRefreshEnabled(false);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Repeated reports of the same state are ignored, so the event and ad update fire
                // once per change.
                if (lastScrollState == newState) {
                    return;
                }

                // Sends the new scroll state to other subscribers, such as ad cards.
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                lastScrollState = newState;
                // Floating ad shows only while idle.
                floatAdController.setAllowShow(newState == RecyclerView.SCROLL_STATE_IDLE);
                TsLog.w("dkk", "---> newState = " + newState);
                LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (mLayoutManager == null) {
                    return;
                }
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem < 0) {
                    return;
                }
                // The collapse state follows whether the news card (type 7) is the first visible
                // item.
                currentItemViewType = adapter.getItemViewType(firstVisibleItem);
                // 7: 新闻Item的类型
                setCollapsedState(currentItemViewType == 7);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                onVerticalScroll(dy);

                if (adapter == null) {
                    return;
                }
                LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                if (mLayoutManager == null) {
                    return;
                }

                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem < 0) {
                    return;
                }
                currentItemViewType = adapter.getItemViewType(firstVisibleItem);

                // While the news card is at the top, pull-to-refresh is off, the main tab is
                // hidden and the permission prompt helper is called. This happens on every scroll
                // callback, so the helper decides whether the prompt actually shows.
                if (currentItemViewType == 7) {
                    setLoadMoreEnabled(true);
                    BxMainPlugin.INSTANCE.onTabVisibility(false);
                    PermissionDialogHelper.getInstance().showDailyRefusePrompt(getActivity(), BxAirQualityFragment.this);
                } else {
                    setLoadMoreEnabled(false);
                    BxMainPlugin.INSTANCE.onTabVisibility(true);
                }


                // Tells the adapter whether the news card is the top item.
                if (adapter.getEmptyCallback() != null) {
                    adapter.getEmptyCallback().setNewsVisible(currentItemViewType == 7);
                }
            }
        });
    }

    public final void onVerticalScroll(int dy) {
        //不处理
    }

    public final void initRecyclerView() {
        // Runs only once: creates the adapter over the shared items list and installs the scroll
        // listeners.
        if (adapter == null) {
            adapter = new BxAirQualityAdapter(getActivity(), this, items);
            adapter.setCallback(tabScrollListener);

            mRecyclerView.initLayoutManager(getContext());
            // Lets the parent list find the current nested child list so that scrolling can be
            // handed between them.
            mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
                @Override
                public ChildRecyclerView getCurrentChildRecyclerView() {
                    return adapter.getCurrentChildRecyclerView();
                }
            });
            mRecyclerView.setAdapter(adapter);
            // Keeps up to three off-screen item views without rebinding them.
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }
    }

    public final boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Tab栏状态切换时，设置的margin值
     */
    public void setBottomMarginForTab(boolean visible) {
        // The cast assumes the root's parent gives it margin layout params; the margin is either
        // the tab-bar height or 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = visible ? (int) getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0;
            mRootView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSmartRefreshLayout != null) {
            // Stops any refresh header still running when the page pauses.
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records this page as the current statistics page and stores the current page source.
        BxXtPageId.Companion.getInstance().setPageId("airquality_page");
        pageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();

        TsLog.e("tieStatistic", "airQualityPageShow");
    }

    @Override
    public void onStatisticResume(String cityItem, String indexTab) {
        // Writes onto the shared enum instance, so each call overwrites the values from the
        // previous call.
        final BxXtMainTabItem tabItem = BxXtMainTabItem.AQI_TAB;
        tabItem.pageId = cityItem;
        tabItem.elementContent = indexTab;
        BxXtStatisticHelper.tabClick(tabItem);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view and injects into it.
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setupView(View rootView) {
        // Views must be bound before initViews runs, because it uses them directly.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh counts as the same area, so the list is patched in place and not
        // rebuilt.
        initialDataLoaded = false;
        sameAreaAsCurrent = true;
        requestAirData(true);
    }

    /**
     * 更新标题城市名
     */
    public final void updateTitleName() {
        // Falls back when the current city has no name. If areaCode is the located area, the
        // district name is used, or "district address" when a detail address exists; otherwise the
        // attention city's name is used.
        String title = OsCurrentCity.getInstance().getCityName();
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(areaCode)) {
            final AttentionCityEntity city = AttentionCityManager.getInstance().queryCityByAreaCode(areaCode);
            if (TextUtils.equals(areaCode, OsLbsCache.getAreaCode())) {
                if (TextUtils.isEmpty(OsLbsCache.getDetailAddress())) {
                    title = OsLbsCache.getDistrictName();
                } else {
                    title = String.format("%s %s", OsLbsCache.getDistrictName(), OsLbsCache.getAddress());
                }
            } else if (city != null) {
                title = city.getCityName();
            }
        }

        // Sets the title unconditionally after an area change; otherwise only when it differs from
        // the title shown.
        if (!sameAreaAsCurrent) {
            commonTitleLayout.n(title);
        } else if (!TextUtils.equals(commonTitleLayout.getTitleName(), title)) {
            commonTitleLayout.n(title);
        }
    }

    /**
     * 应用实况数据
     */
    public final void applyRealtimeData(BxRealAqiBean realtimeBean, boolean isCacheData) {
        updateTitleName();
        hasQualityData = true;
        // Converts the stored realtime AQI into an integer for the 24-hour card.
        currentAqi = NumberFormatter.toInt(realAqiBean.getAirAqi());

        //同一区域且有数据
        if (sameAreaAsCurrent && items.size() > 0) {
            CommItemBean itemBean;
            itemBean = items.get(0);
            if (itemBean instanceof BxAirQualityRealTimeBean) {
                ((BxAirQualityRealTimeBean) itemBean).realtimeBean = realtimeBean;
            }
        } else {
            items.clear();
            buildItemList();
        }

        // Copies the flag to every card, including ones built earlier with the old value.
        for (BxCommonAirQualityBean item : items) {
            item.mHaveQualityValue = hasQualityData;
        }

        // Index 5 is the 15-day ad slot in the order set by buildItemList.
        if (items.size() > 5) {
            final CommItemBean itemBean = items.get(5);
            if (itemBean instanceof BxDetail15AdItemBean) {
                ((BxDetail15AdItemBean) itemBean).isShowAd = hasQualityData;
            }
        }

        // Runs once per load, after initialDataLoaded was cleared by initCurrentData or onRefresh.
        if (!initialDataLoaded) {
            if (!hasQualityData) {
                for (BxCommonAirQualityBean item : items) {
                    item.refresh = true;
                }
            }
            initialDataLoaded = true;
        }

        // A full rebind is needed because the list may have been rebuilt.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param collection 空气数据集合
     * @param type       数据类型
     */
    @Override
    public void showAirQuality(BxAirQualityCollection collection, int type, boolean success, boolean hasError, boolean isCache, boolean hasQuality) {
        TsLog.e("NewAirQualityFragment123", "========setAirQualityCollection=====isSuccess=" + success + "=======isCacheData==========" + isCache);
        // Only network results end the refresh; cache results leave the header running until the
        // network answer arrives.
        if (mSmartRefreshLayout != null && !isCache) {
            mSmartRefreshLayout.finishRefresh(success);
        }
        // Shows a network-error toast only when the request failed and no active network is found.
        if (!success && !NetworkUtils.isActiveNetworkAvailable(mContext)) {
            //判断真实网络成功与否
            TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
        // Dispatches on the data type; TYPE_ALL updates every section.
        if (TYPE_WEATHER_DETAIL == type) {
            updateHoursAndDays(collection);
        } else if (TYPE_POSITION == type) {
            updatePosition(collection);
        } else if (TYPE_ALL == type) {
            updateLocationIcon(OsCurrentCity.getInstance().isPosition());

            // On error the error view replaces the list only when there is no realtime data to
            // show; the return also skips the empty check below.
            if (hasError) {
                if (collection == null || collection.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showErrorView();
                }
                return;
            } else {
                mStatusView.setVisibility(View.GONE);
            }
            // Realtime goes first because it may rebuild the list, and the later updates look up
            // their beans in the rebuilt adapter.
            applyRealAqi(collection, hasQuality);
            updatePosition(collection);
            updateHealth(collection);
            updateHoursAndDays(collection);

        } else if (TYPE_HEALTH == type) {
            updateHealth(collection);
        }

        // A list that is still empty after the update shows the empty or error view, depending on
        // network availability.
        if (adapter.getItemCount() == 0) {
            showEmptyOrError(NetworkUtils.hasAvailableNetwork(getActivity()));
        }

    }

    /**
     * 检测并重置RecyclerView
     *
     * @return 是否处于折叠状态
     */
    public boolean checkAndResetRecycler() {
        // Resets the parent list only while the news card holds it collapsed, and reports whether
        // it was collapsed.
        boolean show = isCollapsed();
        TsLog.e("ttttt", "空气质量是否显示:" + show);
        if (show) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }
        }
        return show;
    }

    /**
     * 获取空气质量数据
     *
     * @param onlyRealTime 下拉刷新时为true
     */
    public final void requestAirData(boolean onlyRealTime) {
        TsLog.i(BaseFragment.TAG, "requestAirData");

        // Uses the current city's code, or the default attention city's code when that is empty;
        // with neither, nothing is requested.
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            final AttentionCityEntity city = AttentionCityManager.getInstance().queryDefaultCity();
            if (city != null) {
                areaCode = city.getAreaCode();
            }
        }

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        final AttentionCityEntity entity = AttentionCityManager.getInstance().queryCityByAreaCode(areaCode);
        // Coordinates are sent only for the located city, where getIsPosition is 1; other cities
        // get empty strings.
        if (entity != null && 1 == entity.getIsPosition()) {
            lon = OsLbsCache.getLon();
            lat = OsLbsCache.getLat();
        } else {
            lon = "";
            lat = "";
        }

        // Always requests every section at once, and sends onlyRealTime through for
        // pull-to-refresh.
        mPresenter.requestWeatherGroup(areaCode, lon, lat, cacheKey, TYPE_ALL, onlyRealTime);

    }


    /**
     * 通知新闻Item状态变化
     *
     * @param collapsed 是否折叠状态
     */
    public void postUpdateNewsState(boolean collapsed) {
        // Defers the adapter notification through BxMainApp.post instead of running it inside the
        // scroll callback.
        BxMainApp.post(() -> BxAirQualityFragment.this.notifyNewsItemState(collapsed));
    }

    public void setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(getActivity());
    }

    public final boolean shouldShowNews() {
        // Constant true, so callers always take the branch that shows news.
        return true;
    }

    /**
     * 更新预报数据
     */
    public final void updateHoursAndDays(BxAirQualityCollection collection) {
        if (collection == null) {
            return;
        }
        // Beans are found through the adapter; each is notified at its own position with a section
        // payload, so only that card rebinds.
        final BxAirQuality24HoursBean bxAirQuality24HoursBean = adapter.getAirQuality24HoursBean();
        if (bxAirQuality24HoursBean != null) {
            // Gives the 24-hour card both the new hourly data and the current integer AQI.
            bxAirQuality24HoursBean.mHours72ItemBean = collection.getHours72ItemBean();
            bxAirQuality24HoursBean.mCurrentAirQuality = currentAqi;

            int position = adapter.indexOfItem(bxAirQuality24HoursBean);
            TsLog.e("tttttt", "外部更新24小时：position:" + position + " content:" + collection.getHours72ItemBean());
            adapter.notifyItemChanged(position, ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_24HOURS);
        }
        final BxAirQuality15DaysAqiBean bxAirQuality15DaysAqiBean = adapter.getAirQuality15DaysAqiBean();
        if (bxAirQuality15DaysAqiBean != null) {
            // Replaces the 15-day list and notifies only that card's position.
            bxAirQuality15DaysAqiBean.dayAqiBeanList = collection.getDayAqiBeanList();
            int position = adapter.indexOfItem(bxAirQuality15DaysAqiBean);
            adapter.notifyItemChanged(position, ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_15DAYS);
        }
    }

    /**
     * 更新健康建议
     *
     * @param collection 空气质量实体信息类
     */
    public final void updateHealth(BxAirQualityCollection collection) {
        if (collection == null) {
            return;
        }
        // Sets the health advice list on the adapter's health bean and rebinds the whole list.
        final BxAirQualityHealthBean bxAirQualityHealthBean = adapter.getAirQualityHealthBean();
        if (bxAirQualityHealthBean != null) {
            bxAirQualityHealthBean.healthAdviceBeanList = collection.getHealthAdviceBeanList();
            adapter.indexOfItem(bxAirQualityHealthBean);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 显示加载中
     */
    public final void showLoadingState() {
        if (mStatusView != null) {
            // Switches the status view to its loading layout, then starts the looping animation
            // inside it.
            mStatusView.showLoadingView();
        }
        showLoadingAnimation();
    }

    /**
     * 更新监测站点数据
     */
    public final void updatePosition(BxAirQualityCollection collection) {
        if (collection == null) {
            return;
        }
        final BxAirQualityPositionBean bxAirQualityPositionBean = adapter.getAirQualityPositionBean();
        if (bxAirQualityPositionBean != null) {
            // Copies the station coordinates, the station list and the same-area flag into the
            // station bean, then rebinds the whole list.
            bxAirQualityPositionBean.aqiCityLatitude = collection.getAqiCityLatitude();
            bxAirQualityPositionBean.aqiCityLongitude = collection.getAqiCityLongitude();
            bxAirQualityPositionBean.isSameArea = sameAreaAsCurrent;
            bxAirQualityPositionBean.mAqiPositionBeanList = collection.getAqiPositionBeanList();
            adapter.indexOfItem(bxAirQualityPositionBean);
            adapter.notifyDataSetChanged();
        }
    }
}
