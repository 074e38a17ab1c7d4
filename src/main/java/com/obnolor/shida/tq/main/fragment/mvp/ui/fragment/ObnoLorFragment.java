/*
 * Shows one followed city's weather as a multi-type list, and keeps header transparency, a
 * floating ad, news mode and a periodic refresh in step with that list. lazyFetchData calls
 * initModels, which builds the two view models, the countdown, the adapter, the listeners and the
 * LiveData observers; fetchData then either starts location for a position city or calls
 * requestData. Results come back through LiveData into try/catch wrappers, which call showItems,
 * showRealTimeWeather, showWaterData, handleVideoData or showCity. Those methods update the shared
 * items, realTimeWeather and days45 state, notify the adapter with payloads and report to the host
 * HomeStatusListener. requestData does nothing until initModels has run, because weatherModel is
 * still null before then.
 */
package com.obnolor.shida.tq.main.fragment.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import privacy.BxPrivacyPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.databinding.ObnoLorFragmentLayoutBinding;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.helper.BxAdHelper;
import com.obnolor.shida.tq.helper.BxLocationHelper;
import com.obnolor.shida.tq.helper.CountDownController;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.main.adapter.BxMultiTypeAdapter;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.obnolor.shida.tq.main.bean.BxHomeWeatherVideoItemBean;
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;
import com.obnolor.shida.tq.main.bean.item.BxHomeItemBean;
import com.obnolor.shida.tq.main.bean.item.BxLivingItemBean;
import com.obnolor.shida.tq.main.bean.item.ObnoLorChartHolderBean;
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoBannerItemBean;
import com.obnolor.shida.tq.main.event.BxAlarmEvent;
import com.obnolor.shida.tq.main.event.BxHomeIsShowInfoEvent;
import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorPresenter;
import com.obnolor.shida.tq.main.fragment.mvvm.bean.BxResponseData;
import com.obnolor.shida.tq.main.fragment.mvvm.vm.ObnoLorLbsModel;
import com.obnolor.shida.tq.main.fragment.mvvm.vm.ObnoLorModel;
import com.obnolor.shida.tq.main.holder.item.ObnoLorComNewsItemHolder;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.obnolor.shida.tq.plugs.BxVoicePlayPlugin;
import com.obnolor.shida.tq.plugs.NewsViewManager;
import com.obnolor.shida.tq.utils.ad.BxAdSelectUtils;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.utils.GsonUtils;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.event.BxXtMainTabItem;
import com.zalrilor.libary.observe.TsMsgMgr;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.BxNewsServerDelegate;
import com.service.video.bean.BxBannerBean;
import com.service.video.bean.BxVideoData;

import app.dialog.RegularDialogs;

import dialog.CenterDialog;

import app.di2.DaggerObnoLorComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import weather.contract.HomeContract;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.weather.helper.StatusViewController;
import app.weather.helper.VoiceResourceHelper;

import callback.FragmentCallback;
import listener.HomeStatusListener;
import r4.TabCallbackDefaults;
import app.weather.listener.ViewListener;

import razerdp.basepopup.BasePopupWindow;

import s5.FloatAdController;

import app.shared.AppConstants;
import app.shared.NavUtil;
import app.shared.NetworkUtils;
import app.shared.WeatherPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.callback.PullRefreshListener;

/**
 * A page for one followed city. It serves as the presenter's home view and as the pull-refresh,
 * status-view and countdown listener, and compareTo orders it against other city pages.
 */
public class ObnoLorFragment extends AppBaseFragment<ObnoLorPresenter> implements HomeContract.HomeView,
        PullRefreshListener, ViewListener, CountDownController.CountDownListener, Comparable<ObnoLorFragment> {

    /**
     * Read from the "city" argument in setupView. Most fetch, display and ordering paths do
     * nothing, or fall back, while it is null.
     */
    public AttentionCityEntity cityEntity;
    /**
     * Ranges from 0 to 1 and is recomputed in onScrolled from the first item's top. It is passed
     * to pageListener.onHeaderAlphaChanged on every scroll callback that gets that far.
     */
    public float headerAlpha = 0f;
    /**
     * Opacity derived from how far the last visible news item has risen within a 100dp band;
     * onScrolled sends it to pageListener.onScrollOffset.
     */
    public float newsAlpha = 0f;
    public BxNewsServerDelegate newsDelegate;
    /**
     * Set true in onResume and false in onStop; onAlarmEvent ignores alarms while it is false.
     */
    public boolean isVisible = true;
    /**
     * Cleared in onPause and set in onResume; onAdClick shows the popup only while it is true.
     */
    public boolean isResumed = true;
    /**
     * True for automatic fetches and false for manual pull-to-refresh; showItems reports refresh
     * status 1 to the host only when it is true.
     */
    public boolean needLoading = false;
    public FloatAdController floatAdController;
    public ObnoLorFragmentLayoutBinding binding;
    /**
     * isScrolling holds the current scroll state. wasScrolling keeps the last state pushed to the
     * float ad, so setAllowShow is called only on a transition.
     */
    public boolean isScrolling = false;
    public boolean wasScrolling = false;
    public int skyType = AppConstants.TYPE_NIGHT;
    public BasePopupWindow popupWindow;  // 泡泡弹窗
    public StatusViewController statusController = null;
    public BxMultiTypeAdapter adapter = null;
    /**
     * Current list data, replaced wholesale by showItems. showWaterData and handleVideoData read
     * fixed positions 4 and 7 from it.
     */
    public List<CommItemBean> items = new ArrayList<>();
    /**
     * Filled from the home item's day2List in showItems; entry 0 is treated as today by
     * onWeatherTipClick and by the today-weather refresh.
     */
    public List<D45WeatherX> days45 = new ArrayList<>();
    public CountDownController countDownController = null;
    public CenterDialog centerDialog = null;
    public BxLocationHelper locationHelper = null;
    /* MVVM */
    public ObnoLorModel weatherModel = null;
    /**
     * Built in initModels; its location success and failure LiveData feed showCity and
     * showLocationFailed.
     */
    public ObnoLorLbsModel lbsModel = null;
    /**
     * Set by showRealTimeWeather and showItems; refreshAnim and updateScrollAnim send nothing to
     * the host while it is null.
     */
    public BxRealTimeWeatherBean realTimeWeather;
    /**
     * View type of the first visible row, updated in onScrolled. Type 7 is handled as the news
     * row, and while it is 7 updateNetworkState turns pull-to-refresh off.
     */
    public int firstItemType = 0; // 第一个可见item的type
    public BxPrivacyPresenter privacyPresenter;
    /**
     * Scroll animation state: 0 after each fetch, 2 while the first row is visible, 1 once it has
     * scrolled away. updateScrollAnim forwards a value only when it differs from this one.
     */
    public int animState = 0;
    /**
     * realTimeUpdated and dataLoaded are both cleared by requestData. They are set again when
     * realtime data reaches the adapter and when showItems finishes, on either the empty or the
     * filled path.
     */
    public boolean realTimeUpdated = false;  // 实时的数据是否更新
    public boolean dataLoaded = false;  // 数据是否加载完成
    /**
     * Raised by updateVisibleAd and cleared by consumeAdRefresh.
     */
    public boolean needAdRefresh = true;
    /**
     * 定位监听回调
     */
    public final BxLocationHelper.AppLocationListener locationListener = new BxLocationHelper.AppLocationListener() {
        @Override
        public void onLocationSuccess(OsLocationCityInfo cityInfo) {
            // The located city goes to lbsModel; its outcome returns through the lbsModel LiveData
            // to showCity or showLocationFailed rather than directly from here.
            TsLog.e("dkk", "下拉刷新-定位成功...");
            if (lbsModel != null) {
                lbsModel.dealLocationSuccess(getActivity(), cityInfo);
            }
        }

        @Override
        public void onLocationFailed() {
            // When location fails, the page still loads data for the city it already holds.
            requestData();
        }

        @Override
        public void onSelectedCity() {
        }

        @Override
        public void onPermissionStatus(@org.jetbrains.annotations.Nullable String locationTitle) {
        }

        @Override
        public void onPermissionError(@org.jetbrains.annotations.Nullable String permission) {
            // A denied or failing permission also falls back to a plain data request for the
            // stored city.
            requestData();
        }
    };
    /**
     * Host that owns all city pages, supplied through setPageListener. Every use is null-guarded
     * apart from the delayed runnable in showItems, which the showItems guard covers.
     */
    public HomeStatusListener pageListener = null;
    /**
     * Handed to the adapter in initRecyclerView, so item views call back into the fragment through
     * these methods.
     */
    public final FragmentCallback fragmentCallback = new FragmentCallback() {

        @Override
        public void onScrollStateChanged(int newState) {
            TsLog.w("dkk", "====>>>>>>><<<<++++ " + newState);
            if (floatAdController != null) {
                // State 0 lets the float ad show and state 1 blocks it; any other state leaves the
                // current setting unchanged.
                if (newState == 0) {
                    floatAdController.setAllowShow(true);
                } else if (newState == 1) {
                    floatAdController.setAllowShow(false);
                }
            }
        }

        @Override
        public void onWeatherTipClick(BxLivingEntity entity) {
            if (mContext == null) {
                return;
            }
            // Builds the dialog subtitle as the realtime description followed by a space and
            // today's temperature range; either part is left out when its data is missing.
            StringBuffer sb = new StringBuffer();
            if (realTimeWeather != null) {
                String weatherDesc = realTimeWeather.getWeatherDesc();
                sb.append(weatherDesc);
            }
            if (days45 != null && days45.size() > 0) {
                // 今天
                D45WeatherX today = days45.get(0);
                if (today != null) {
                    sb.append(" " + today.getTempScopeValue());
                }
            }
            // The dialog is kept so that onDestroyView can dismiss it if it is still showing.
            centerDialog = RegularDialogs.showLivingDialog(mContext, entity, getCityAddress(), sb.toString(),
                    cityEntity.isPositionCity(), entity.backgroundImg);
        }

        @Override
        public void onVideoClick(ObnoLorVideoBean video, boolean tipsClick) {
            if (video == null) {
                return;
            }
            PermissionDialogHelper.getInstance().requestVideoForecastPermission(getActivity(), new PermissionDialogHelper.FinishCallback() {
                // After the permission flow ends, the list jumps to its last item, and the video
                // detail opens 200 ms later on the handler.
                @Override
                public void onFinishListener() {
                    // 通知列表滑动到底部
                    binding.recyclerView.scrollToPosition(items.size() - 1);
                    // 延迟跳转到全屏视频
                    HandlerHelper.postDelay(() -> {
                        openVideo(video);
                    }, 200);
                }

                private void openVideo(ObnoLorVideoBean video) {
                    BxNewsServerDelegate newsServerDelegate = getNewsDelegate();
                    if (newsServerDelegate != null) {
                        // Opens the detail page under this city's news page id with the fixed type
                        // argument 2. Nothing opens when ARouter finds no news service.
                        newsServerDelegate.openVideoDetail(getNewsPageId(), 2, video.videoId);
                    }
                }
            });
        }

        @Override
        public void onD15Click(View view, int position) {
            // Both the 15-day and 45-day item clicks go to the shared defaults, with this callback
            // as the source.
            TabCallbackDefaults.onD15Click(this, view, position);
        }

        @Override
        public void onDays45Click(View view, int position) {
            TabCallbackDefaults.onDays45Click(this, view, position);
        }

        @Override
        public void onHasSpeech(String senceId, @Nullable String itemId) {
            // Both speech callbacks go through postVoiceTab; only this one passes an item id, and
            // onVoicePlay passes null.
            postVoiceTab(itemId);
        }

        @Override
        public void onVoicePlay(String areaCode, String source) {
            postVoiceTab(null);
        }

        @Override
        public void onAdClick(View view, BasePopupWindow popupView) {
            // The popup is stored even when it is not shown, so onPause and postVoiceTab can still
            // dismiss it later.
            popupWindow = popupView;
            if (popupView != null && isResumed) {
                popupWindow.showPopupWindow(view);
            }
        }

        @Override
        public void OnHasSpeech(String senceId) {
        }

        @Override
        public void onChartViewLongClick(ConfigEntity.AttributeMapBean mapBean) {
        }

        @Override
        public void onClickTabForMore() {
            if (binding.recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Smooth-scrolls to the last visible position, which pulls a partly visible bottom
                // item fully into view. Other layout managers are ignored.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                binding.recyclerView.smoothScrollToPosition(lastVisibleItemPosition);
            }
        }
    };

    /**
     * Runs on the main thread. The subscription is registered in onCreateView and removed in
     * onDestroy.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeInfoEvent(BxHomeIsShowInfoEvent event) {
        if (adapter != null) {
            adapter.refreshNewsItem();
        }
    }

    /**
     * The city travels as a Serializable under the key "city", and setupView reads it back from
     * the same key.
     */
    public static ObnoLorFragment newInstance(AttentionCityEntity cityEntity) {
        ObnoLorFragment fragment = new ObnoLorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", cityEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks up the news service through ARouter on first use and caches it. The result stays null
     * if no provider is registered, and callers check for that.
     */
    public BxNewsServerDelegate getNewsDelegate() {
        if (newsDelegate == null) {
            newsDelegate = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        }
        return newsDelegate;
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the content view in this class comes from getBindView, which inflates the
        // view binding.
        return 0;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter with this fragment as its view, and the privacy presenter
        // is created for the same fragment.
        DaggerObnoLorComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        privacyPresenter = new BxPrivacyPresenter(this);
    }

    @Override
    public void setupView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            // A position city gets a location helper that shows no dialog of its own. A default
            // city on a page other than the first asks for realtime data straight away, ahead of
            // the lazy fetch.
            cityEntity = (AttentionCityEntity) args.getSerializable("city");
            if (cityEntity != null && cityEntity.isPositionCity()) {
                // 定位城市需要初始化定位器
                locationHelper = new BxLocationHelper(this, locationListener);
                locationHelper.setShowDialog(false);
            }
            if (pageListener != null && pageListener.indexOfFragment(this) != 0) {
                if (cityEntity != null && cityEntity.isDefaultCity()) {
                    refreshRealData();
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void setPageListener(HomeStatusListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Re-attaches this fragment as the countdown listener before starting, and stopTimer resets
     * it. Both do nothing before initModels has created the controller.
     */
    public void startTimer() {
        if (countDownController != null) {
            countDownController.setPrimaryListener(this);
            countDownController.startPrimary();
        }
    }

    public void stopTimer() {
        if (countDownController != null) {
            countDownController.reset();
        }
    }

    @Override
    public void onTick2(long restTime) {
    }

    /**
     * Called when the countdown ends, and fetches again only with a context, an available network,
     * the app not in the background, and a city.
     */
    @Override
    public void onFinish2() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtils.hasAvailableNetwork(mContext)) {
            return;
        }
        if (BxMainPlugin.INSTANCE.getBackgroundStatus()) {
            return;
        }
        if (cityEntity != null) {
            TsLog.d("dkk", "定时请求天气数据 详细地址 = " + cityEntity.getDetailAddress());
            fetchData();
        }
    }

    /**
     * Each LiveData handler wraps its show method in try/catch, so an exception while updating the
     * list is printed instead of escaping the observer callback.
     */
    private void onMinutelyData(WaterEntity waterEntity) {
        try {
            showWaterData(waterEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRealtimeData(BxRealTimeWeatherBean realTimeWeatherBean) {
        try {
            showRealTimeWeather(realTimeWeatherBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response is treated as an empty, failed, cached result, so showItems takes its empty
     * branch and still finishes the refresh.
     */
    private void onResponseData(BxResponseData responseData) {
        try {
            if (responseData != null) {
                showItems(responseData.getList(), responseData.isSuccess(), responseData.isCacheData());
            } else {
                showItems(null, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVideoData(BxVideoData videoData) {
        try {
            handleVideoData(videoData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to the handler, then notifies the last row with a collapsed or expanded payload; the
     * news row is assumed to be the last item.
     */
    public void notifyNewsCollapse(boolean collapse) {
        HandlerHelper.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyItemChanged(items.size() - 1,
                            collapse ? BxMultiTypeAdapter.ItemKind.NewsCollapsed : BxMultiTypeAdapter.ItemKind.NewsExpanded);
                }
            }
        });

    }

    private void onLocationSuccessData(AttentionCityEntity locationCity) {
        try {
            showCity(locationCity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLocationFailureData(String message) {
        try {
            showLocationFailed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed area-code lookup after location still loads data for the stored city.
     */
    @Override
    public void showLocationFailed() {
        TsLog.e("dkk", "下拉刷新-定位失败-areaCode 获取异常");
        requestData();
    }

    public void onLocationRefresh() {
        TsLog.w("dkk", "定位成功后，刷新城市....");
        requestData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Restarts the countdown only when this page is the current one, and resumes the video banner
     * for this city's area code.
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        isResumed = true;
        // 恢复倒计时
        if (countDownController != null && canShowContent()) {
            countDownController.startPrimary();
        }
        if (adapter != null) {
            adapter.startVideoBanner(getAreaCode());
        }
        initResumeState();
        hideFloatAd();
    }

    public final void initResumeState() {
    }

    public final void hideFloatAd() {
        binding.floatTipView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is used right after the super call, so it must already have been inflated
        // through getBindView by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        statusController = new StatusViewController(mContext, binding.statusView);
        statusController.setListener(this);

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once the view exists, wrapping the float ad layout. The scroll listeners and
        // updateVisibleAd call it without a null check.
        floatAdController = new FloatAdController(binding.floatAdLayout);
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        binding = ObnoLorFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * True when there is no host, so a page on its own always counts as current.
     */
    public final boolean canShowContent() {
        if (pageListener != null) {
            return pageListener.isCurrentFragment(this);
        }
        return true;
    }

    public boolean isDefaultCity() {
        return cityEntity != null && cityEntity.isDefaultCity();
    }

    /**
     * Refreshes the news payload on the visible rows before resetting the parent recycler's nested
     * state.
     */
    public void reset() {
        refreshVisibleNews();
        if (binding != null) {
            binding.recyclerView.reset();
        }
    }

    /**
     * Always resets the parent recycler. Only when reset is true does it set the fetch flags held
     * on the base fragment and fetch at once.
     */
    public void resetAndFetch(boolean reset) {
        if (binding != null) {
            binding.recyclerView.reset();
        }
        if (reset) {
            hasFetchData = true;
            forceUpdate = false;
            fetchData();
        }
    }

    public float getHeaderAlpha() {
        return headerAlpha;
    }

    public float getNewsAlpha() {
        return newsAlpha;
    }

    public BxRealTimeWeatherBean getRealTimeWeather() {
        return realTimeWeather;
    }

    /**
     * False before the view is bound; otherwise it asks the parent recycler whether row 0 is on
     * screen.
     */
    public boolean isTopItemVisible() {
        if (binding == null) {
            return false;
        }
        return binding.recyclerView.isVisibleItem(0);
    }

    /**
     * Linear scan returning the first living-index row position, or -1 when the list has none.
     */
    public int findLivingItemIndex() {
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            CommItemBean commItemBean = items.get(i);
            if (commItemBean instanceof BxLivingItemBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An empty string when there is no city, which makes getNewsPageId return just the prefix.
     */
    public String getAreaCode() {
        return cityEntity != null ? cityEntity.getAreaCode() : "";
    }

    /**
     * Unregisters from EventBus, stops the countdown and releases adapter resources when the
     * fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownController != null) {
            countDownController.reset();
        }
        if (adapter != null) {
            adapter.onDestroy();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a still-open living dialog and hides the float ad layout, so neither outlives
        // the view.
        if (centerDialog != null && centerDialog.isShowing()) {
            centerDialog.dismiss();
        }
        if (binding != null) {
            binding.floatAdLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        // Pausing stops the countdown, closes the ad popup, stops voice playback through
        // showNoData and stops the video banner for this area.
        super.onPause();
        isResumed = false;
        if (countDownController != null) {
            countDownController.reset();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        showNoData();

        if (adapter != null) {
            adapter.stopVideoBanner(getAreaCode());
        }
    }

    /**
     * On this page it only stops voice playback, and onPause relies on that.
     */
    @Override
    public void showNoData() {
        TsLog.d(BaseFragment.TAG, BaseFragment.TAG + "->stopVoice()->1111");
        BxVoicePlayPlugin.Companion.get().stopVoice();
    }

    /**
     * Re-enables pull-to-refresh and then goes through forceUpdate, so the lazy-fetch guard still
     * applies.
     */
    public void refreshWithLayout() {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setEnableRefresh(true);
        }
        forceUpdate();
    }


    @Override
    public void onTopRefresh() {
        if (binding != null) {
            binding.refreshLayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * A user pull runs manualRefresh, which does not set needLoading and so reports no loading
     * status to the host.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        TsLog.w("dkk", "手动下拉刷新-请求数据...");
        manualRefresh();
    }

    /**
     * Returns early while enableLazyFetch is true, and fetches otherwise.
     */
    @Override
    public void forceUpdate() {
        // 是否需要首次加载数据
        if (enableLazyFetch()) {
            return;
        }
        TsLog.e("dkk", "强制刷新....");
        fetchData();
    }

    /**
     * With no city the status view is hidden. With a network the error view is hidden, pull is
     * enabled and data is refetched only if the network changed. Offline, the error view shows
     * only when no cached voice resource exists for the area; otherwise the page stays usable.
     */
    @Override
    public void updateNetwork(boolean networkChanged, boolean availableNet) {
        if (binding.statusView == null) {
            return;
        }
        if (cityEntity == null) {
            binding.statusView.setCurViewGone();
            return;
        }
        if (availableNet) {
            binding.statusView.setCurViewGone();
            showRefreshing();
            // 有网络变化了才去刷新数据
            if (networkChanged) {
                onNetworkChanged();
            }
        } else {
            boolean hasVoiceResource = VoiceResourceHelper.hasVoiceResource(cityEntity.getAreaCode());
            if (!hasVoiceResource) {
                hideRefreshing();
                binding.statusView.showErrorView();
            } else {
                showRefreshing();
                binding.statusView.setCurViewGone();
            }
        }
    }

    /**
     * Same guard pattern as forceUpdate, but through the network-specific lazy check.
     */
    public void onNetworkChanged() {
        //网络切换刷新数据
        if (enableLazyFetchForNetwork()) {
            return;
        }
        TsLog.e("dkk", "网络切换强制刷新....");
        fetchData();
    }


    @Override
    public void lazyFetchData() {
        // Entry point of the first load: initModels must run before fetchData, or requestData
        // finds no weatherModel and does nothing.
        TsLog.e("dkk", hashCode() + " lazyFetchData ==>>> 请求数据...");
        initModels();
        fetchData();
    }

    /**
     * Reports status 2 to the host, then decides. If the cold flag is unset, the city is a
     * position city and location is granted, it starts location unless it is already running,
     * reports status 1 and returns. When the flag is set, it is cleared, so location is skipped
     * only once. A position city without location permission falls through to requestData and
     * leaves the flag untouched.
     */
    public void fetchData() {
        needLoading = true;
        animState = 0;
        if (pageListener != null) {
            pageListener.onRefreshStatus(2);
        }
        if (!TsMmkvUtils.getInstance().getBoolean("zx_permsssion_cold", false) && cityEntity != null
                && cityEntity.isPositionCity()) {
            TsLog.e("dkk", "自动刷新-启动定位城市....");
            if (locationHelper != null && locationHelper.isGrantedLocation(this)) {
                if (!locationHelper.isLocationRunning()) {
                    locationHelper.startLocation();
                }
                if (pageListener != null) {
                    pageListener.onRefreshStatus(1);
                }
                return;
            }
        } else {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
            TsLog.e("dkk", "自动刷新-城市....");
        }
        requestData();
    }

    /**
     * Mirrors fetchData for a user pull. It clears needLoading, starts location without checking
     * whether it is already running, and reports no status to the host.
     */
    public final void manualRefresh() {
        needLoading = false;
        animState = 0;
        if (!TsMmkvUtils.getInstance().getBoolean("zx_permsssion_cold", false) && cityEntity != null && cityEntity.isPositionCity()) {
            TsLog.e("dkk", "手动刷新-启动定位城市....");
            if (locationHelper != null && locationHelper.isGrantedLocation(this)) {
                locationHelper.startLocation();
                return;
            }
        } else {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
            TsLog.w("dkk", "手动 刷新城市....");
        }
        requestData();
    }

    /**
     * Clears both completion flags before asking the model. Results arrive later through the
     * LiveData observers set up in initObserver.
     */
    public final void requestData() {
        if (cityEntity != null && weatherModel != null) {
            realTimeUpdated = false;
            dataLoaded = false;
            weatherModel.requestData(getActivity(), cityEntity);
        }
    }


    /**
     * Ignored while the page is stopped; otherwise it only requests minutely rain, with the last
     * argument false.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAlarmEvent(BxAlarmEvent event) {
        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");
        if (!isVisible) {
            return;
        }
        if (cityEntity != null && weatherModel != null) {
            weatherModel.requestMinutelyRain(getActivity(), cityEntity, false);
        }
    }

    public void refreshRealData() {
        if (weatherModel != null && cityEntity != null) {
            weatherModel.requestRealData(getActivity(), cityEntity);
        }
    }

    /**
     * Rebuilds the 45-day item from the model's cache for this area and hands it to the adapter. A
     * null cache result leaves the adapter unchanged, and missing prerequisites only log.
     */
    public void refreshDays45() {
        if (cityEntity != null && weatherModel != null && adapter != null) {
            String areaCode = cityEntity.getAreaCode();
            BxDays45ItemBean days45ItemBean = weatherModel.refreshDays45Cache(getActivity(), areaCode);
            if (days45ItemBean != null) {
                adapter.updateDay45List(days45ItemBean);
            }
        } else {
            TsLog.w("dkk", "日期发生变更更新..." + (cityEntity != null ? cityEntity.getCity() : null));
        }
    }

    /**
     * A configured refresh time of 0 or less becomes 300 seconds. Order matters: the models must
     * exist before initObserver, and the adapter must exist before initListener's callbacks use
     * it.
     */
    public final void initModels() {
        int refeshTime = AppConfigMgr.getWeatherRefeshTime();
        if (refeshTime <= 0) {
            refeshTime = 5 * 60;
        }
        weatherModel = new ObnoLorModel(getActivity().getApplication());
        lbsModel = new ObnoLorLbsModel(getActivity().getApplication());
        TsLog.w("dkk", "天气刷新时间：" + refeshTime);
        countDownController = new CountDownController(refeshTime, 1);
        countDownController.setPrimaryListener(this);
        initRecyclerView();
        initListener();
        initObserver();
    }

    /**
     * Must run after weatherModel and lbsModel are created, which initModels guarantees.
     */
    public final void initObserver() {
        // The fragment is the lifecycle owner, so these observers are removed when this fragment
        // is destroyed. The handlers check binding and adapter before touching them.
        weatherModel.getMinutelyData().observe(this, waterEntity -> onMinutelyData(waterEntity));
        weatherModel.getRealtimeData().observe(this, realTimeWeatherBean -> onRealtimeData(realTimeWeatherBean));
        weatherModel.getResponseData().observe(this, responseData -> onResponseData(responseData));
        weatherModel.getVideoData().observe(this, videoData -> onVideoData(videoData));
        // 城市定位相关的数据
        lbsModel.getLocationSuccessData().observe(this, locationCity -> onLocationSuccessData(locationCity));
        lbsModel.getLocationFailureData().observe(this, message -> onLocationFailureData(message));
    }

    public final void initRecyclerView() {
        binding.recyclerView.initLayoutManager(getContext());
        // The adapter starts with the same list object as items. showItems later passes new lists
        // to both, which keeps them aligned.
        adapter = new BxMultiTypeAdapter(getActivity(), this, items, getNewsPageId());
        adapter.setFragmentCallback3(fragmentCallback);
        binding.recyclerView.setAdapter(adapter);
        // Keeps up to three off-screen row views cached for reuse.
        binding.recyclerView.setItemViewCacheSize(3);
    }

    /**
     * Example: area code 101 gives news_home_main_101. The same id keys the adapter, the news
     * refresh switch and video details.
     */
    public final String getNewsPageId() {
        return "news_home_main_" + getAreaCode();
    }

    /**
     * Returns "未知" without a city. Otherwise it returns the city name, followed by a space and the
     * detailed address when that is not empty.
     */
    public final String getCityAddress() {
        if (cityEntity == null) {
            return "未知";
        }
        if (!TextUtils.isEmpty(cityEntity.getDetailAddress())) {
            return cityEntity.getCityName() + " " + cityEntity.getDetailAddress();
        }
        return cityEntity.getCityName();
    }

    public final void initListener() {
        // Nested scroll lets the refresh layout work with the parent and child recyclers. The
        // enable listener below tells the parent which child recycler, taken from the adapter, is
        // currently active.
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return adapter.getCurrentChildRecyclerView();
            }
        });
        // Pull-to-refresh stays on only while the nested list is expanded; the collapsed state
        // turns it off.
        binding.recyclerView.setChangeListener(new ChangeListener() {
            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                if (state == State.EXPANDED) {
                    Log.w("dkk", "==> 展开");
                    binding.refreshLayout.setEnableRefresh(true);
                } else if (state == State.COLLAPSED) {
                    Log.w("dkk", "==> 折叠");
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last seen bottom positions, so the news ad load and the permission check run only
            // when the last visible position changes, not on every scroll frame.
            public int lastAdPos;
            public int lastVideoPos;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (pageListener != null) {
                    pageListener.onPageSelected(newState);
                }


                // Any non-idle state, dragging or settling, counts as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                } else {
                    isScrolling = true;
                }
                // XOR is true only when the state flipped, so the float ad is told once per start
                // or stop rather than on every callback.
                if ((wasScrolling ^ isScrolling)) {
                    wasScrolling = isScrolling;
                    // 手指离开屏幕，允许吸附浮窗广告可见
                    // 手指停留在屏幕上的时候，浮窗广告不可见
                    floatAdController.setAllowShow(!wasScrolling);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pageListener == null || adapter == null) {
                    return;
                }
                // Assumes a LinearLayoutManager; a missing one ends the callback.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) {
                    return;
                }
                onLayoutScrolled(lm);
                // 第一个可见Item的位置
                int firstPosition = lm.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                // Example for a first row 1000 px high: totalScroll is 800 and floatAdScroll is
                // 700. A top of -400 gives headerAlpha 1 - (800 - 400) / 800 = 0.5. A top of 0
                // gives 0, and a top of -800 gives 1. The float ad shows once the top passes -700
                // and hides otherwise.
                if (firstPosition == 0) { // 第一个可见item
                    View view = lm.findViewByPosition(0);
                    if (view == null) {
                        return;
                    }
                    int totalScroll = (int) (view.getHeight() * 0.8);
                    // 触发显示吸顶浮窗广告
                    int floatAdScroll = (int) (view.getHeight() * 0.7);
                    int scrollY = view.getTop();
                    if (scrollY < totalScroll) {
                        headerAlpha = 1f - (float) (totalScroll + scrollY) / (float) totalScroll;
                    } else {
                        headerAlpha = 1f;
                    }
                    if (scrollY < -floatAdScroll) {
                        floatAdController.showAd();
                    } else {
                        floatAdController.hideAd();
                    }
                    try {
                        updateScrollAnim(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    headerAlpha = 1f;
                    updateScrollAnim(1);
                    floatAdController.showAd();
                    consumeAdRefresh(false);
                }
                pageListener.onHeaderAlphaChanged(headerAlpha);

                // 计算本地新闻的透明度
                int maxH = TsDisplayUtils.dp2px(BxMainApp.getContext(), 100f);
                int lastPosition = lm.findLastVisibleItemPosition();
                View lastItemView = null;
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(lastPosition);
                if (viewHolder instanceof ObnoLorComNewsItemHolder) {
                    lastItemView = viewHolder.itemView;
                }
                if (lastItemView != null) {
                    if (lastItemView.getTop() <= maxH) {
                        newsAlpha = 1 - (float) lastItemView.getTop() / (float) maxH;
                    } else {
                        newsAlpha = 0;
                    }
                } else {
                    newsAlpha = 0;
                }
                pageListener.onScrollOffset(newsAlpha);
                // 滑动到新闻的显示与隐藏下拉刷新
                firstItemType = adapter.getItemViewType(firstPosition);
                int lastItemType = adapter.getItemViewType(lastPosition);
                NewsViewManager.getInstance().setRefreshEnabled(lastItemType == 7, getNewsPageId());

                // A news row at the top switches the adapter background and the host title into
                // news mode; any other row switches them back.
                if (firstItemType == 7) {
                    adapter.setNewsBackground(true);
                    pageListener.onNewsTitleModeChanged(true);
                    BxMainPlugin.INSTANCE.onTabVisibility(true);
                } else {
                    adapter.setNewsBackground(false);
                    pageListener.onNewsTitleModeChanged(false);
                    BxMainPlugin.INSTANCE.onTabVisibility(true);
                }
                if (adapter.getCallback() != null) {
                    adapter.getCallback().onNewsVisible(firstItemType == 7);
                }

                // The bottom position is read again and bounds-checked against the adapter before
                // its view type is used.
                lastPosition = lm.findLastVisibleItemPosition();
                if ((lastPosition >= 0) && (lastPosition < adapter.getItemCount())) {
                    int viewType = adapter.getItemViewType(lastPosition);
                    // Reaching a new bottom row of type 7 loads a news ad for the "bx_info_insert"
                    // slot; a new bottom row of type 20 triggers the permission-skip check.
                    if (viewType == 7) { // 新闻拉加载广告
                        if (lastAdPos != lastPosition) {
                            BxAdHelper.getInstance().toLoadNewsAd(getActivity(), "bx_info_insert");
                        }
                    } else if (viewType == 20) {
                        if (lastVideoPos != lastPosition) {
                            PermissionDialogHelper.getInstance().isPermissionSkipped(getActivity(), ObnoLorFragment.this);
                        }
                    }
                    // Both trackers take the current bottom position whatever its type. After a
                    // jump between a type-7 row and a type-20 row at the same position, the second
                    // check would not run.
                    lastAdPos = lastPosition;
                    lastVideoPos = lastPosition;
                }

            }
        });
        // 触摸事件的回调处理
        binding.floatAdLayout.setFloatTouchListener(new FloatAdLayout.OnFloatTouchListener() {
            // Dragging the float ad turns pull-to-refresh off, and releasing it turns it back on,
            // so the two gestures do not compete.
            @Override
            public void onTouchMove() {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchCancel() {
                if (binding != null) {
                    binding.refreshLayout.setEnableRefresh(true);
                }
            }
        });
    }

    public final void onLayoutScrolled(LinearLayoutManager lm) {
    }

    /**
     * The new state is stored before the realtime check. For example, a first call with 2 while
     * realtime is null records 2, and a later call with 2 returns early without telling the host.
     */
    public final void updateScrollAnim(int curAnimState) {
        if (animState == curAnimState) {
            return;
        }
        animState = curAnimState;
        TsLog.w("dkk", "----- weatherfragment 天气页面上下滑动-使用缓存动画开启或关闭 curAnimState = " + animState);
        if (realTimeWeather == null) {
            return;
        }
        if (pageListener != null) {
            pageListener.onWeatherFetched(true, curAnimState);
        }
    }

    /**
     * Example: rows 3 to 6 visible gives a range starting at 3 with count 4. A single visible row
     * is notified alone. Only the News payload is sent, so other parts of the rows are not
     * rebound.
     */
    public void refreshVisibleNews() {
        if (adapter == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        if (first == last) {
            adapter.notifyItemChanged(first, BxMultiTypeAdapter.ItemKind.News);
        } else {
            adapter.notifyItemRangeChanged(first, last - first + 1, BxMultiTypeAdapter.ItemKind.News);
        }
    }

    @Override
    public void showWaterData(WaterEntity waterEntity) {
        // Updates only while the top of the list is visible, so rain data that arrives while the
        // user is scrolled down is not applied to the chart row.
        if (waterEntity == null || cityEntity == null || binding == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        // 查询当前是否是可见的
        if (!binding.recyclerView.isVisibleItem(0)) {
            return;
        }
        // 缓存的值
        String oldFeb = WeatherPrefs.getWater(cityEntity.getAreaCode());
        String feb = waterEntity.getDescription();
        // The old description is read before the new one is saved. For a default city, the
        // notification is refreshed only when the description actually changed and realtime data
        // exists.
        WeatherPrefs.setWater(cityEntity.getAreaCode(), feb);
        // 如果是默认城市，则更新通知栏
        if (cityEntity.isDefaultCity()) {
            if (realTimeWeather != null && !TextUtils.equals(oldFeb, feb)) {
                TsMsgMgr.getInstance().sendMsg("msg_update_notification", realTimeWeather);
            }
        }
        // The minutely-rain chart is expected at position 4; if another row type is there, nothing
        // is updated.
        CommItemBean itemBean = items.get(4);
        if (itemBean == null || !(itemBean instanceof ObnoLorChartHolderBean)) {
            return;
        }
        ObnoLorChartHolderBean weatherChartHolderBean = (ObnoLorChartHolderBean) itemBean;
        weatherChartHolderBean.setWeatherDesc(waterEntity.getDescription());
        adapter.notifyItemChanged(4, BxMultiTypeAdapter.ItemKind.MinutelyRain);
    }

    @Override
    public void showRealTimeWeather(BxRealTimeWeatherBean weatherBean) {
        // The realtime data is cached, broadcast under msg_update_realtimebean and followed by an
        // empty refresh event before any adapter work. A default city also updates the persistent
        // notification.
        if (weatherBean == null) {
            return;
        }
        TsLog.e("dkk", "=====>> 更新实时数据 " + weatherBean.toString());
        // 缓存最新的实时数据
        realTimeWeather = weatherBean;
        TsMsgMgr.getInstance().sendMsg("msg_update_realtimebean", weatherBean);

        NavUtil.postEmptyWeatherRefreshEvent();
        if (cityEntity != null && cityEntity.isDefaultCity()) {
            // 更新长驻通知栏
            TsMsgMgr.getInstance().sendMsg("msg_update_notification", weatherBean);
        }
        if (adapter == null) {
            return;
        }
        // Marked as updated only once an adapter exists. The home row at position 0 gets only the
        // RealTime payload, and the weather animation is refreshed only on the current page.
        realTimeUpdated = true;
        BxHomeItemBean itemBean = adapter.getHomeItemBean();
        TsLog.e("dkk", "=====>> 更新实时数据 homeItemBean " + itemBean);
        if (itemBean == null) {
            TsLog.e("dkk", "=====>> 更新实时数据 homeItemBean 为 <<=====");
            return;
        }
        itemBean.realTime = realTimeWeather;
        adapter.notifyItemChanged(0, BxMultiTypeAdapter.ItemKind.RealTime);
        if (canShowContent()) {
            // 只有当前页才去修改动画
            refreshAnim(2);
        }
        TsLog.e("dkk", "实时数据请求完成.....");
    }

    @Override
    public void showCity(AttentionCityEntity entity) {
        TsLog.w("dkk", "下拉刷新定位城市成功 locationCity = " + entity);
        // A located city is passed to the host, which decides how to apply it.
        if (entity == null) {
            return;
        }
        if (pageListener != null) {
            pageListener.handleLocationCity(entity);
        }
    }

    /**
     * showRefreshing and hideRefreshing only toggle whether pull-to-refresh is allowed; they do
     * not start or stop the spinner.
     */
    public void showRefreshing() {
        binding.refreshLayout.setEnableRefresh(true);
    }

    public void hideRefreshing() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * 天气动画的播放和停止处理
     */
    public final void refreshAnim(int type) {
        // Without realtime data nothing is reported. Otherwise the host receives the realtime bean
        // and then onWeatherFetched(false, type).
        if (realTimeWeather == null) {
            return;
        }
        TsLog.e("dkk", "----- weatherfragment 天气数据请求成功后更新动画： entity.skycon " + realTimeWeather.skycon);

        if (pageListener != null) {
            pageListener.onRealTimeWeatherLoaded(realTimeWeather);
            pageListener.onWeatherFetched(false, type);
        }
    }

    public void updateVisibleAd() {
        if (binding == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        // Sends the Ad payload to the visible rows in the same way refreshVisibleNews sends News,
        // checks the 45-day ad event and raises needAdRefresh. If the float ad is showing, the
        // flag is consumed at once.
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        TsLog.w("dkk", "updateVisibleAd firstPosition = " + first);
        TsLog.w("dkk", "updateVisibleAd lastPosition - firstPosition = " + (last - first));
        if (first == last) {
            adapter.notifyItemChanged(first, BxMultiTypeAdapter.ItemKind.Ad);
        } else {
            adapter.notifyItemRangeChanged(first, last - first + 1, BxMultiTypeAdapter.ItemKind.Ad);
        }
        BxAdSelectUtils.INSTANCE.checkDays45AdEvent();
        needAdRefresh = true;
        if (floatAdController.isShowing()) {
            consumeAdRefresh(true);
        }
    }

    /**
     * Returns early only when no refresh is pending and none is forced; otherwise it clears the
     * flag. The scroll listener calls it with false once the header is gone.
     */
    public final void consumeAdRefresh(boolean tryUpdate) {
        if (!needAdRefresh && !tryUpdate) {
            return;
        }
        needAdRefresh = false;
    }

    @Override
    public void showItems(List<CommItemBean> itemBeans, boolean isSuccess, boolean hasNet) {
        // Empty or null data still completes the cycle: status 1 (when loading), the network
        // state, finishing the refresh with isSuccess, marking the data loaded, and a refresh flag
        // of true to the host.
        if (itemBeans == null || itemBeans.isEmpty()) {
            if (pageListener != null && needLoading) {
                pageListener.onRefreshStatus(1);
            }
            updateNetworkState();
            if (binding != null) {
                binding.refreshLayout.finishRefresh(isSuccess);
            }
            dataLoaded = true;
            if (pageListener != null) {
                pageListener.onRefreshFlagChanged(true);
            }
            return;
        }
        // Fresh data restarts the countdown, so the next automatic refresh is timed from this
        // load.
        if (countDownController != null) {
            countDownController.restartPrimary();
        }
        // Both the field and the adapter switch to the new list. Realtime and 45-day data are then
        // taken from the adapter's home row, when there is one.
        items = itemBeans;
        adapter.setData(itemBeans, hasNet);
        BxHomeItemBean itemBean = adapter.getHomeItemBean();

        if (itemBean != null) {
            realTimeWeather = itemBean.realTime;
            days45 = itemBean.day2List;
        }
        // 刷新今日天气
        if (cityEntity != null && days45 != null && !days45.isEmpty()) {
            // Today's entry is pushed to the main plugin under this area code whenever the 45-day
            // list is not empty.
            BxMainPlugin.INSTANCE.refreshTodayWeather(cityEntity.getAreaCode(), days45.get(0));
        }
        if (pageListener != null) {
            if (needLoading) {
                pageListener.onRefreshStatus(1);
            }
            // 延时500ms后通知
            try {
                // After 500 ms the host gets the success flag and whether the home row came from
                // the network; without a home row, false is sent.
                BxMainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        pageListener.onNetworkStateChanged(isSuccess);
                        boolean isNetData = false;
                        if (itemBean != null) {
                            isNetData = itemBean.isNetData;
                        }
                        pageListener.onRefreshFlagChanged(isNetData);
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TsLog.e("dkk", "数据刷新完成.....");
        dataLoaded = true;
        // The animation is refreshed for every page here, unlike showRealTimeWeather, which
        // refreshes it only on the current page.
        refreshAnim(2);

        updateNetworkState();
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh(isSuccess);
        }
    }

    /**
     * Offline, it shows the error status path and a toast. Online, updateNetwork first enables
     * refresh, then refresh is turned off again if a news row is at the top.
     */
    public final void updateNetworkState() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtils.isActiveNetworkAvailable(mContext)) {
            updateNetwork(false, false);
            TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            // 如果不是本地新闻的情况下，开启下拉刷新
            if (binding.refreshLayout != null) {
                if (firstItemType != 7) {
                    binding.refreshLayout.setEnableRefresh(true);
                } else {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    @Override
    public void showSpeechAudio(BxSpeechAudioEntity model) {
    }

    @Override
    public void playSpeechAudio(@NonNull BxSpeechAudioEntity model) {

    }

    @Override
    public void showVideoData(List<ObnoLorVideoBean> weatherVideoBeans) {
        // Only the first row with view type 41 receives the video list and area code. It is then
        // rebound on the UI thread, since this may be called from another thread.
        if (weatherVideoBeans == null || binding == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            CommItemBean itemBean = items.get(i);
            if (itemBean == null) {
                continue;
            }
            if (itemBean.getViewType() != 41) {
                continue;
            }
            ObnoLorVideoBannerItemBean bannerItemBean = (ObnoLorVideoBannerItemBean) itemBean;
            bannerItemBean.setWeatherVideoLists(weatherVideoBeans);
            bannerItemBean.setAreaCode(getAreaCode());
            int finalI = i;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        adapter.notifyItemChanged(finalI);
                    }
                }
            });
            break;
        }
    }


    @Override
    public int compareTo(ObnoLorFragment weatherFragment) {
        // 0 is returned both for a null argument and when either page has no city.
        int diff = 0;
        if (weatherFragment == null) {
            return diff;
        }
        if (weatherFragment.cityEntity == null || this.cityEntity == null) {
            return diff;
        }
        // Ordering rule. Position cities come first, then default cities, then the rest by
        // attention time compared as strings, the larger string first. A null argument or a
        // missing city gives 0. A missing attention time sorts after a present one.
        int positionDiff = weatherFragment.cityEntity.getIsPosition() - this.cityEntity.getIsPosition();
        // 1.如果是定位数据，直接置顶
        if (positionDiff == 0) {
            // 2.如果是默认数据，需要直接置顶排列
            int defaultDiff = weatherFragment.cityEntity.getIsDefault() - this.cityEntity.getIsDefault();
            if (defaultDiff == 0) {
                // 3.如果非定位非默认则按照添加时间排序
                if (!TextUtils.isEmpty(weatherFragment.cityEntity.getAttentionTime())
                        && !TextUtils.isEmpty(this.cityEntity.getAttentionTime())) {
                    // Example: if the other page's time is "b" and this page's is "a", the result
                    // is positive, so this page sorts after it.
                    return weatherFragment.cityEntity.getAttentionTime().compareTo(this.cityEntity.getAttentionTime());
                }
                return TextUtils.isEmpty(weatherFragment.cityEntity.getAttentionTime())
                        ? (TextUtils.isEmpty(this.cityEntity.getAttentionTime()) ? 0 : -1) : 1;
            } else {
                // Example: if the other page has isDefault 0 and this one has 1, the result is -1,
                // so this page sorts first.
                return defaultDiff;
            }
        }
        // This equals positionDiff. If this fragment's isPosition is larger, the result is
        // negative and this fragment sorts first.
        return weatherFragment.cityEntity.getIsPosition() - this.cityEntity.getIsPosition();
    }

    public void handleVideoData(BxVideoData data) {
        // The tip is handled only when its flag is set and the banner switch is on, and the flag
        // is cleared at once. A banner whose timestamp matches the saved one is skipped.
        boolean isShow = TsMmkvUtils.getInstance().getBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", false);
        boolean isSwitchBanner = AppConfigMgr.getSwitchVideoBanner();
        if (isShow && isSwitchBanner) {
            TsMmkvUtils.getInstance().putBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", false);
            long savedBannerTime = TsMmkvUtils.getInstance().getLong("home_video_tip_time_key", 0);
            long bannerTime = data.getBanner().getTimestamp();
            if (savedBannerTime != bannerTime) {  // 不是同一个数据，此时需要判定是否为当天
                // Without a saved show time, the banner's own timestamp is used as the last show
                // time. Example: with a configured number of 3 and 2 showings today, the tip is
                // shown once more and the count becomes 3. A new day shows it again and stores a
                // count of 1.
                long lastShowTime = TsMmkvUtils.getInstance().getLong("home_video_tip_show_time_key", bannerTime);
                boolean hasSameDay = TsTimeUtils.isSameDate(new Date(lastShowTime), new Date());
                if (hasSameDay) {  // 当天
                    int times = TsMmkvUtils.getInstance().getInt("home_video_tip_show_times_key", 0);
                    int number = AppConfigMgr.getVideoFloatShowNumber();
                    // 当前数值小于设置的值，就设置数据，否则不设置了
                    if (times < number) {
                        saveVideoTipRecord(times, data.getBanner());
                    }
                } else {  // 是新的一天了
                    saveVideoTipRecord(0, data.getBanner());
                }
            }
        }

        // The weather video row is expected at position 7; it is updated with the WeatherVideo
        // payload only when that position holds the video item.
        if (items != null && !items.isEmpty()) {
            CommItemBean commItemBean = items.get(7);
            if (commItemBean instanceof BxHomeWeatherVideoItemBean) {
                ((BxHomeWeatherVideoItemBean) commItemBean).setVideoWeatherBean(data.getWeatherVideo());
                adapter.notifyItemChanged(7, BxMultiTypeAdapter.ItemKind.WeatherVideo);
            }
        }
    }

    /**
     * Posts the banner as a JSON guide event, then records its timestamp, the current time and
     * times + 1. handleVideoData uses these to detect repeats and count showings per day.
     */
    public final void saveVideoTipRecord(int times, BxBannerBean videoBannerHomeUi) {
        String jsonStr = GsonUtils.init().toJson(videoBannerHomeUi);
        EventBus.getDefault().post(new HomeVideoGuideEvent(jsonStr, true));
        TsMmkvUtils.getInstance().putLong("home_video_tip_time_key", videoBannerHomeUi.getTimestamp());
        TsMmkvUtils.getInstance().putLong("home_video_tip_show_time_key", System.currentTimeMillis());
        TsMmkvUtils.getInstance().putInt("home_video_tip_show_times_key", times + 1);
    }

    /**
     * Closes any open ad popup before posting the tab event that switches to the voice tab. The
     * fixed 80 argument and the optional item id go with it.
     */
    public void postVoiceTab(@Nullable String oid) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        EventBus.getDefault().post(new XwHomeTabEvent(BxXtMainTabItem.VOICE_TAB, 80, oid));
    }

    public final void clearPending() {
    }

}
