/*
 * Drives the home weather screen: it builds a pager of per-city pages, keeps the followed-city
 * list and the page list in step as cities are loaded, located, added, switched and deleted, and
 * mirrors the shown page into the title bar, page dots, status tips, background animation and the
 * saved notification weather. initData wires the refresh timer, background view, pager, tips,
 * connectivity receiver and location helper, then asks ObnoLorHomePresenter for the followed
 * cities. The presenter answers through updateCityList, showAttentionCities and showCityWeather,
 * which rebuild the lists through setAttentionCities or setLocationCity. Event-bus subscribers and
 * TsMsgMgr messages feed the same paths from elsewhere. The pager's page callback sets
 * currentIndex, currentFragment and realTimeWeather, which the refresh and background methods
 * read, and the pager and adapter must exist (initViewPager) before any method adds pages or moves
 * the pager.
 */
package com.obnolor.shida.tq.main.fragment.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.events.BxLocationCitySelectEvent;
import com.obnolor.shida.tq.helper.BxLocationHelper;
import com.obnolor.shida.tq.helper.CountDownController;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.helper.PermissionManager;
import com.obnolor.shida.tq.helper.TopFloatAdHelper;
import com.obnolor.shida.tq.helper.ad.AdViewAnimator;
import com.obnolor.shida.tq.main.adapter.ObnoLorAdapter;
import com.obnolor.shida.tq.main.event.BxAdShowEvent;
import com.obnolor.shida.tq.main.event.ObnoLorEvent;
import com.obnolor.shida.tq.main.fragment.mvp.presenter.ObnoLorHomePresenter;
import com.obnolor.shida.tq.main.receiver.BxNetworkBroadcastReceiver;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.obnolor.shida.tq.plugs.BxSettingTabDelegateService;
import com.obnolor.shida.tq.plugs.BxVoicePlayPlugin;
import com.obnolor.shida.main.updateVersion.ObnoLorUpgradeImp;
import com.obnolor.shida.tq.plugs.NewsChannelManager;
import com.obnolor.shida.tq.tips.BxTipsEntity;
import com.obnolor.shida.tq.tips.BxTipsManager;
import com.obnolor.shida.tq.tips.BxTipsStatus;
import com.obnolor.shida.tq.tips.BxTipsTextView;
import com.obnolor.shida.tq.utils.BxDeskPushPlugin;
import com.obnolor.shida.main.modules.widget.BxPushAdFrameLayout;
import com.obnolor.shida.tq.widget.viewpager2.BxCustomerViewPager2;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.event.XwExitEvent;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.entity.event.XwHotStartEvent;
import com.comm.common_res.entity.event.XwSettingsAnimEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.base.http.Constants;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.utils.ComMmkvUtil;
import com.comm.common_sdk.utils.GsonUtils;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.event.BxXtMainTabItem;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.observe.TsMsgMgr;
import com.zalrilor.share.data.OsSharePreviewParamModel;
import com.zalrilor.share.service.OsShareServerDelegate;
import com.zalrilor.libary.observe.TsObserver;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.lanlafen.bean.AnimCallback;
import com.zalrilor.lanlafen.bean.UpdateBgEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.BxAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.BxSwichAttentionDistrictEvent;
import com.service.feedback.BxHelperFeedbackService;

import app.cache3.Hour72Cache;
import app.cache3.RealTimeCache;
import app.cache3.Weather15DayCache;
import app.shared.AnalysisTracker;
import app.util.GpsStatusHelper;
import app.shared.NavUtil;
import app.shared.NetworkUtils;
import app.shared.UiHelper;
import app.shared.WeatherPrefs;
import app.shared.WeatherUtil;
import weather.contract.AttentionContract;
import app.di2.DaggerBxHomeComponent;
import d4.DialogManager;
import leftdrawer.LeftDrawerListener;
import listener.DialogCallback;
import listener.HomeStatusListener;
import listener.NetworkListener;
import listutil.BxListUtils;
import app.weather.realtime.RealTimeWeatherLoader;
import app.lanlafen.LanlaFenManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Home screen that hosts one ObnoLorFragment page per followed city in a pager. It also keeps
 * the title bar, page dots, status tips, the refresh timer and the weather background in step with
 * the page that is showing. Throughout, fragments and attentionCities are handled as parallel
 * lists: the fragment at index i shows the city at index i. Any change to one list must make the
 * same change to the other at the same index, or titles, dots and weather end up on the wrong
 * page.
 */
public class BxHomeMainFragment extends AppBaseFragment<ObnoLorHomePresenter> implements AttentionContract.AttentionView, LeftDrawerListener,
    CountDownController.CountDownListener, TsObserver, BxLocationHelper.AppLocationListener, HomeStatusListener,
    AnimCallback {

    /**
     * Message key for the notification weather. sendRealTimeNotify and the page callback send it
     * through TsMsgMgr, and because setupView attaches this fragment to TsMsgMgr, onMessage
     * receives it back and hands the payload to updateStatusBar.
     */
    private static final String MSG_UPDATE_NOTIFICATION = "msg_update_notification";
    /**
     * Message key handled in onMessage: when a network is available and requestingRealTime is
     * false, it makes the current page reload its real-time data.
     */
    private static final String MSG_REQUEST_REALTIME_WEATHER = "msg_request_realtime_weather";
    /**
     * Passed as the data type to the presenter's requestRealTimeWeather when updateStatusBar has
     * no usable weather and must fetch the default city's real-time weather.
     */
    public final String dataType = "realTime";

    /**
     * Casts mContext, so the fragment must be attached to an Activity; the connectivity receiver
     * is registered on this object and the launch intent is read from it.
     */
    @Override
    public Activity getHostActivity() {
        return (Activity) mContext;
    }

    /**
     * The static helpers from here down take the fragment as an argument and forward to, read or
     * assign one of its members; the Runnable in loadCachedCities goes through them. Setters
     * return the value they stored.
     */
    public static void notifyHomeReady(BxHomeMainFragment fragment) {
        fragment.onHomeLoaded();
    }

    public static void refreshWeatherFor(BxHomeMainFragment fragment, boolean forceRefresh) {
        fragment.requestWeatherRefresh(forceRefresh);
    }

    public static void showCityEntity(BxHomeMainFragment fragment, AttentionCityEntity entity, int position) {
        fragment.updateCityDisplay(entity, position);
    }

    public static BxRealTimeWeatherBean getRealTimeWeatherOf(BxHomeMainFragment fragment) {
        return fragment.realTimeWeather;
    }

    public static BxRealTimeWeatherBean setRealTimeWeatherOf(BxHomeMainFragment fragment, BxRealTimeWeatherBean weather) {
        fragment.realTimeWeather = weather;
        return weather;
    }

    public static void setBackgroundAnimOf(BxHomeMainFragment fragment, int animStatus) {
        fragment.updateBackground2(animStatus);
    }

    public static BxLocationHelper getLocationHelperOf(BxHomeMainFragment fragment) {
        return fragment.locationHelper;
    }

    public static Context getContextOf(BxHomeMainFragment fragment) {
        return fragment.mContext;
    }

    public static void selectCityIfEmptyOf(BxHomeMainFragment fragment) {
        fragment.selectCityIfEmpty();
    }

    public static void shareFinishedOf(BxHomeMainFragment fragment) {
        fragment.onShareDialogFinished();
    }

    /**
     * Writes refreshPending, which decides whether onRefreshTimer may start an unforced weather
     * refresh.
     */
    public static boolean setRefreshPendingOf(BxHomeMainFragment fragment, boolean pending) {
        fragment.refreshPending = pending;
        return pending;
    }

    public static IPresenter getPresenterOf(BxHomeMainFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * Reads the same field as getPresenterOf; callers null-check the result before casting it to
     * ObnoLorHomePresenter.
     */
    public static IPresenter getPresenterOrNull(BxHomeMainFragment fragment) {
        return fragment.mPresenter;
    }

    public static boolean isNetworkChangedOf(BxHomeMainFragment fragment) {
        return fragment.networkChanged;
    }

    public static boolean setNetworkChangedOf(BxHomeMainFragment fragment, boolean changed) {
        fragment.networkChanged = changed;
        return changed;
    }

    public static int setCurrentIndexOf(BxHomeMainFragment fragment, int index) {
        fragment.currentIndex = index;
        return index;
    }

    /**
     * Returns the pager's page list itself, so a caller that changes it changes what the adapter
     * shows and must keep attentionCities in step.
     */
    public static List getFragmentList(BxHomeMainFragment fragment) {
        return fragment.fragments;
    }

    public static ObnoLorFragment getCurrentFragment(BxHomeMainFragment fragment) {
        return fragment.currentFragment;
    }

    public static ObnoLorFragment setCurrentFragment(BxHomeMainFragment fragment, ObnoLorFragment selected) {
        fragment.currentFragment = selected;
        return selected;
    }

    /**
     * Returns the live followed-city list, not a copy.
     */
    public static List getAttentionCityListOf(BxHomeMainFragment fragment) {
        return fragment.attentionCities;
    }

    /**
     * Passed to onNewsBackOrReady; onReady runs only when the news title bar is not visible and
     * the callback is not null.
     */
    public interface HiddenCallback {
        void onReady();
    }

    /**
     * Views bound from the layout in getLayoutId; they stay null until binding, and several of
     * these ids are also click targets of onViewClicked.
     */
    @BindView(5180) public ImageView moreIv;
    @BindView(5179) public HomeMarqueeView cityTv;

    @BindView(5198) public FrameLayout adOperationLayout;

    @BindView(5190) public ImageView shareIv;
    @BindView(5191) public BxTipsTextView statusTv;

    @BindView(5186) public TextView weatherTop;
    @BindView(5194) public View mainViewRlyt;
    /**
     * Pager adapter; null until initViewPager creates it, so the refresh methods below return
     * early while it is null, and initViewPager uses null as its not-created-yet test.
     */
    public ObnoLorAdapter adapter = null;
    /**
     * Real-time weather of the page being shown. The page callback copies it from the selected
     * page when that page has one (otherwise the previous value stays), onRealTimeWeatherLoaded
     * replaces it, and both background updates do nothing while it is null.
     */
    public BxRealTimeWeatherBean realTimeWeather = null;
    /**
     * Queue of status tips shown in statusTv; created in initData before initTips binds the text
     * view, and every tip helper returns early while it is null.
     */
    public BxTipsManager tipsManager = null;

    /**
     * Working copy of the followed cities, separate from attentionCities: showAttentionCities
     * replaces it with the presenter's list, showCityWeather and receiveAddAttentionDistrictEvent
     * rebuild it, deleteCity removes from it, and checkCityLimit counts it.
     */
    public List<AttentionCityEntity> cachedCities = new LinkedList<>();
    /**
     * Periodic refresh timer; started in initData and onResume, reset in onPause and onDestroy,
     * restarted in onRefreshTimer; this fragment receives its callbacks (onFinish2, onTick2).
     */
    public CountDownController refreshTimer = null;
    /**
     * Created by initLocationHelper and destroyed in onDestroy; permission dialogs and activity
     * results call startLocation on it.
     */
    public BxLocationHelper locationHelper = null;
    /**
     * Created in initLocationAndAds; onPause, onDestroy and checkFeedbackReply use it, so those
     * must run after initData.
     */
    public TopFloatAdHelper topFloatAdHelper = null;

    /**
     * Bottom ad view helper created in initLocationAndAds on mBottomLlyt; showHomeAds resets it.
     */
    public AdViewAnimator bottomAdHelper;

    @BindView(4153)
    public FrameLayout frameAdHomeBottom;
    @BindView(3930)
    public BxPushAdFrameLayout mTopFloatFlyt;
    @BindView(5166)
    public FrameLayout mBottomLlyt;
    @BindView(5167)
    public FrameLayout mWeatherContainer;
    @BindView(5168)
    public FrameLayout mWeatherContainerAlp;

    /**
     * True until the first non-hot-start onResume, so that resume (which follows initData's own
     * loading) does not trigger refreshOnResume.
     */
    public boolean firstResume = true;
    /**
     * Held weakly so the fragment does not keep a finished activity alive; the background view,
     * dialogs and bottom ad helper read it.
     */
    public WeakReference<FragmentActivity> activityRef = null;
    /**
     * While true, onMessage ignores real-time request messages.
     */
    public boolean requestingRealTime = false;
    /**
     * Serializes weather beans and the default city to JSON for WeatherPrefs.
     */
    public final Gson gson = new Gson();

    @Override
    public int getLayoutId() {
        return R.layout.bx_activity_weather;
    }

    @Override
    public void updateNetwork(boolean hasHistoryData, boolean hasNetwork) {
    }

    /**
     * Order matters: the placeholder must be bound for setStatusBar, tipsManager must exist before
     * initTips, and the pager must exist before the presenter's city list arrives and rebuilds the
     * pages.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        System.currentTimeMillis();
        activityRef = new WeakReference<>(getActivity());
        tipsManager = new BxTipsManager();
        // The refresh period comes from app config; the timer starts right away and reports back
        // through onFinish2 and onTick2.
        int refreashTime = AppConfigMgr.getConfigRefeshTime();
        refreshTimer = new CountDownController(refreashTime);
        refreshTimer.setPrimaryListener(this);
        refreshTimer.startPrimary();//开始地理位置、天气定时刷新逻辑
        initAnimBackground();//初始化动画

        // Creates the adapter and page callback once; later calls return at once.
        initViewPager();

        initTips();

        // Registers this fragment with the settings drawer service so the drawer can call its
        // LeftDrawerListener methods.
        BxSettingTabDelegateService.Companion.getINSTENCE().setLeftDrawerListener(this);
        registerNetwork();
        initLocationHelper();
        // Asks for the followed cities' weather first; loadCachedCities then posts the city-list
        // load.
        mPresenter.requestAttentionWeather();

        loadCachedCities();
        initLocationAndAds();

        // Large-font mode enlarges the city title to 24dip.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            weatherTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
        }
    }

    /**
     * Posts the start-up work so it runs after initData returns: it marks a refresh as pending
     * (suppressing the unforced refresh in onRefreshTimer until clearPendingRefresh(true)) and
     * asks the presenter for the followed cities, whose answer arrives in updateCityList. Queued
     * dialogs are shown at once if the activity is still held.
     */
    public final void loadCachedCities() {

        BxMainApp.post(new Runnable() {
            @Override
            public void run() {
                BxHomeMainFragment.notifyHomeReady(BxHomeMainFragment.this);
                BxHomeMainFragment.refreshWeatherFor(BxHomeMainFragment.this, true);
                BxHomeMainFragment.setRefreshPendingOf(BxHomeMainFragment.this, true);
                // With no presenter yet the city list load is skipped; nothing retries it here.
                if (BxHomeMainFragment.getPresenterOf(BxHomeMainFragment.this) == null) {
                    return;
                } else {
                    ((ObnoLorHomePresenter) BxHomeMainFragment.getPresenterOrNull(BxHomeMainFragment.this)).loadAttentionCities();
                }
            }
        });
        if(activityRef.get() != null) {
            DialogManager.getInstance().showDialogs(getActivity());
        }
    }

    /**
     * Wraps whatever default handler was installed: a TimeoutException on the thread named
     * FinalizerWatchdogDaemon is dropped, any other uncaught exception goes to the previous
     * handler, and with no previous handler nothing further happens. Each call wraps the current
     * handler again.
     */
    public final void installExceptionHandler() {
        final Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // 忽略 FinalizerWatchdogDaemon 的超时异常
                if (!(t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException)) {
                    if (oldHandler != null) {
                        oldHandler.uncaughtException(t, e);
                    }
                }
            }
        });
    }

    /**
     * firstAnimPending makes resumePolling ignore its first call; firstDelayPending makes the
     * first refreshOnResume wait 1000 ms before refreshing.
     */
    public boolean firstAnimPending = true;
    public boolean firstDelayPending = true;

    /*
     * 定时刷新天气数据
     * */
    public void refreshCurrentWeather() {
        // Forces the shown page to reload; nothing happens before the pager exists or a page has
        // been selected.
        if (adapter == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        currentFragment.forceUpdate();
    }

    /**
     * This fragment is passed as both constructor arguments: the host fragment and the
     * AppLocationListener that receives results.
     */
    public final void initLocationHelper() {
        locationHelper = new BxLocationHelper(this,this);
    }

    /**
     * Reloads the shown page together with its layout; handleActivityResult calls it for request
     * code 1248.
     */
    public void loadCurrentWeather() {
        if (adapter == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        currentFragment.refreshWithLayout();
    }

    /**
     * Broadcasts the weather to the notification path through TsMsgMgr and then marks the bean as
     * the location city; a null bean is ignored. refreshCityList calls it for the default city's
     * page.
     */
    public final void sendRealTimeNotify(BxRealTimeWeatherBean realTimeBean) {
        if (realTimeBean == null) {
            return;
        }
        TsMsgMgr.getInstance().sendMsg(MSG_UPDATE_NOTIFICATION, realTimeBean);
        realTimeBean.setIsLoactionCity(true);
    }

    /**
     * Driven by the news alpha from onScrollOffset: any positive offset hides the main title and
     * shows the news title at that alpha, zero does the reverse. For example 0.3 hides titleRlyt
     * and shows newsTitleRlyt at alpha 0.3.
     */
    public void setTitleAlpha(int alpha, float positionOffset) {
        if (titleRlyt != null) {
            if (positionOffset > 0) {
                titleRlyt.setVisibility(View.INVISIBLE);
            } else {
                titleRlyt.setVisibility(View.VISIBLE);
            }
        }
        if (newsTitleRlyt != null) {
            newsTitleRlyt.setAlpha(positionOffset);
            if (positionOffset > 0) {
                newsTitleRlyt.setVisibility(View.VISIBLE);
            } else {
                newsTitleRlyt.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Main title bar; it swaps with newsTitleRlyt, the bar shown while the page's news list is
     * scrolled up. Long city names use the newsTitleTv marquee and short ones newsTitleTvShort,
     * split at 13 characters.
     */
    @BindView(5192)
    public RelativeLayout titleRlyt;

    @BindView(5183)
    public LinearLayout newsTitleRlyt;
    @BindView(5182)
    public TextView newsBackTv;
    @BindView(5184)
    public MarqueeView newsTitleTv;
    @BindView(5185)
    public TextView newsTitleTvShort;

    /**
     * Two location markers, one per title bar; setLocationIconVisible toggles them together.
     */
    @BindView(4526)
    public ImageView newsLocationIcon;
    @BindView(4455)
    public ImageView location_icon;

    /**
     * Container of the marquee title; shown and hidden together with newsTitleTv.
     */
    @BindView(4156)
    public FrameLayout frameMarquee;

    @BindView(5187)
    public ImageView newsTitleWeatherIv;

    @BindView(5188)
    public TextView newsTitleWeatherTv;

    @BindView(5181)
    public TextView weatherMainNewsSkyTemperature;

    /**
     * Holds one indicator ImageView per page, rebuilt from scratch by updatePointIndicator.
     */
    @BindView(5189)
    public LinearLayout pointLlyt;

    /**
     * Pager whose pages are the fragments list; its offscreen limit equals the number of followed
     * cities.
     */
    @BindView(5193)
    public BxCustomerViewPager2 viewPager;

    /**
     * Last mode passed to onNewsTitleModeChanged, so the shown page is told about a news collapse
     * only when the mode changes.
     */
    public boolean newsTitleVisible = false;

    /**
     * Clears any listener on the news bar container and routes its back button and both title
     * texts to resetToHome; initTips calls it.
     */
    public final void initNewsTitleClicks() {
        newsTitleRlyt.setOnClickListener(null);
        newsBackTv.setOnClickListener(this::onBackButtonClick);
        newsTitleTvShort.setOnClickListener(this::onNewsBackClick);
        newsTitleTv.setOnClickListener(this::onNewsTitleClick);
    }

    /**
     * Records the back-button click statistic, then resets the page to its weather view.
     */
    private void onBackButtonClick(View v) {
        NewsChannelManager.getInstance().getNewsSource();
        BxXtStatisticHelper.infoClick("home_page", "返回按钮", "0");
        resetToHome();
    }

    /**
     * Same statistic and reset as the back button, for taps on the short news title.
     */
    private void onNewsBackClick(View v) {
        NewsChannelManager.getInstance().getNewsSource();
        BxXtStatisticHelper.infoClick("home_page", "返回按钮", "0");
        resetToHome();
    }

    /**
     * Tapping the marquee title resets without recording a statistic.
     */
    private void onNewsTitleClick(View v) {
        resetToHome();
    }

    /**
     * networkChanged is true from registration until the first connectivity callback; that
     * callback passes it as firstChanged to updateNetworkState and clears it, so later callbacks
     * pass false.
     */
    public BxNetworkBroadcastReceiver networkReceiver;
    public boolean networkChanged;

    public final void registerNetwork() {
        registerNetworkReceiver();
    }

    /**
     * Listens for connectivity broadcasts on the host activity; onDestroy unregisters the receiver
     * through mContext, which is the same object.
     */
    public final void registerNetworkReceiver() {
        networkReceiver = new BxNetworkBroadcastReceiver();
        networkChanged = true;
        networkReceiver.setNetworkListener(new NetworkListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onNetworkChanged(boolean isAvailable) {
                updateNetworkState(isAvailable, networkChanged);
                networkChanged = false;
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getHostActivity().registerReceiver(networkReceiver, filter);
    }

    /**
     * Page being shown; the page callback sets it, and setCurrentFragmentAt and onWeatherFetched
     * also reassign it.
     */
    public ObnoLorFragment currentFragment;
    /**
     * Page list parallel to attentionCities; the adapter is built on this same list object, so any
     * change needs adapter.notifyDataSetChanged before the pager reflects it.
     */
    public final List<ObnoLorFragment> fragments = new ArrayList<>();

    /**
     * Asks the shown page to post its voice tab; the push target "skip_main_play_voice" calls this
     * after 200 ms.
     */
    public void refreshCurrentFragment() {
        if (currentFragment != null) {
            currentFragment.postVoiceTab(null);
        }
    }

    /**
     * Identity comparison: a page counts as current only if it is the same object as
     * currentFragment.
     */
    @Override
    public boolean isCurrentFragment(ObnoLorFragment fragment) {
        return fragment == currentFragment;
    }

    /**
     * A page not in the list yields 0, the same as the first page: a detached page asking for its
     * index gets 0, not -1.
     */
    @Override
    public int indexOfFragment(ObnoLorFragment fragment) {
        if (fragments == null) {
            return 0;
        }
        int index = fragments.indexOf(fragment);
        //找不到显示第一页
        if (index == -1) {
            return 0;
        }
        return index;
    }

    /**
     * Runs on ObnoLorEvent and reloads the shown page's 45-day data; nothing happens before the
     * pager or a current page exists.
     */
    public void refreshWeatherEvent() {
        if (adapter == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        currentFragment.refreshDays45();
    }

    /**
     * An index at or past the list size leaves currentFragment unchanged, e.g. size 2 and index 2;
     * a negative index throws from the list.
     */
    public final void setCurrentFragmentAt(int index) {
        if (fragments != null && fragments.size() > index) {
            currentFragment = fragments.get(index);
        }
    }

    /**
     * Matches pages by the area code in their "city" argument: a page for a city already shown
     * only moves the pager to it, otherwise the page is appended. attentionCities is not touched,
     * so the caller must add the city there at the same index, and the adapter must already exist.
     */
    public final void addFragmentIfAbsent(ObnoLorFragment newFragment) {
        if (fragments == null) {
            return;
        }
        if (!fragments.isEmpty()) {
            AttentionCityEntity city = (AttentionCityEntity) newFragment.getArguments().getSerializable("city");
            int index = -1;
            for (ObnoLorFragment oldFragment : fragments) {
                AttentionCityEntity tmpCity = (AttentionCityEntity) oldFragment.getArguments().getSerializable("city");
                if (tmpCity != null && city != null && tmpCity.getAreaCode().equals(city.getAreaCode())) {
                    //当前已添加
                    index = fragments.indexOf(oldFragment);
                    break;
                }
            }
            if (index == -1) {
                //没有找到，添加当前fragment
                fragments.add(newFragment);
                adapter.notifyDataSetChanged();
            } else {
                //找到  切换当前页面
                viewPager.setCurrentItem(index);
            }
        } else {
            fragments.add(newFragment);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the add-city screen when there are no followed cities, whether the list is null or
     * empty.
     */
    public final void selectCityIfEmpty() {
        List<AttentionCityEntity> cityList = getAttentionCities();
        if (cityList != null) {
            if (cityList.isEmpty()) {
                goToAddCityDefault();//热门城市列表
            }
        } else {
            goToAddCityDefault();//热门城市列表
        }
    }

    /**
     * Runs after a deletion has shrunk both lists: it forces the first page to reload, moves the
     * pager to it, resizes the offscreen limit, redraws the dots with the first one selected and
     * shows the first city's title.
     */
    public final void switchToFirstAfterDelete() {
        TsLog.d(TAG, TAG + "->deleteCompleteSwitchToFirst()");
        if (fragments.size() <= 0) {
            return;
        }
        ObnoLorFragment fragment = fragments.get(0);
        if (fragment != null) {
            fragment.forceUpdate();
        }
        viewPager.setCurrentItem(0);
        updateViewPagerLimit();
        if (fragments != null) {
            updatePointIndicator(fragments.size(), 0);
        }
        TsLog.w("dkk", "---------------------------------4");
        if (attentionCities != null && attentionCities.size() > 0) {
            updateCityDisplay(attentionCities.get(0), 0);
        }
    }

    /**
     * Area code most recently asked for by selectCityUi; it is stored even when that call cannot
     * select it, so the next setAttentionCities opens the pager on that city.
     */
    public String pendingAreaCode = "";
    /**
     * Followed cities, one per page at the same index in fragments.
     */
    public List<AttentionCityEntity> attentionCities = new ArrayList<>();

    /**
     * Rebuilds both lists from the presenter's city list and opens the pager on the pending city
     * if it is present, otherwise on the first page. currentFragment is set directly before the
     * pager moves instead of relying on the page callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setAttentionCities(List<AttentionCityEntity> list) {
        //保存当前的城市列表
        attentionCities = new ArrayList<>();
        // Drops entries equal to one already kept, so [A, B, A] becomes [A, B] and the page list
        // gets two pages.
        for (AttentionCityEntity cityEntity : list) {
            if (!attentionCities.contains(cityEntity)) {
                attentionCities.add(cityEntity);
            }
        }
        int number = 0;
        // The pages follow the new list: a city that already has a page keeps it, the others get a
        // new page, and pages of cities no longer in the list go (the list may be set again, e.g.
        // after a city was added, so the pages are rebuilt rather than appended).
        List<ObnoLorFragment> pages = new ArrayList<>();
        for (AttentionCityEntity city : attentionCities) {
            ObnoLorFragment fragment = null;
            for (ObnoLorFragment old : fragments) {
                AttentionCityEntity oldCity = old.getArguments() == null ? null
                        : (AttentionCityEntity) old.getArguments().getSerializable("city");
                if (oldCity != null && TextUtils.equals(oldCity.getAreaCode(), city.getAreaCode())) {
                    fragment = old;
                    break;
                }
            }
            pages.add(fragment != null ? fragment : ObnoLorFragment.newInstance(city));
            // When the pending area code matches, its index becomes the start page; with no match
            // the pager opens at 0.
            if (TextUtils.equals(pendingAreaCode, city.getAreaCode())) {
                number = attentionCities.indexOf(city);
            }
        }
        fragments.clear();
        fragments.addAll(pages);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setCurrentFragmentAt(number);
        // Moves without smooth scrolling so the pager jumps straight to the chosen city.
        viewPager.setCurrentItem(number, false);
        updateViewPagerLimit();
        // updateCityDisplay also needs a non-empty page list; pages were just rebuilt from this
        // list, so both are filled here.
        if (!BxListUtils.isEmpty(attentionCities)) {
            updateCityDisplay(attentionCities.get(number), number);
        }
    }

    /**
     * Runs on BxLocationCitySelectEvent: it resets the shown page and jumps to the first page.
     */
    public void backToFirstCity() {
        resetToHome();
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Returns the first city carrying the position flag, or null when none does or the list is
     * empty.
     */
    public AttentionCityEntity findPositionCity() {
        if (attentionCities != null && !attentionCities.isEmpty()) {
            for (AttentionCityEntity cityEntity : attentionCities) {
                if (cityEntity.isPositionCity()) {
                    return cityEntity;
                }
            }
        }
        return null;
    }

    /**
     * Index 1 clears every dot and refreshes the location icon for the first city, so
     * attentionCities must not be empty then; any other index below the dot count removes only
     * that dot, and a larger index does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void removePointIndicator(int index) {
        int currentSize = pointLlyt.getChildCount();
        //只有一个页面的时候将指示器全部删掉
        if (index == 1) {
            pointLlyt.removeAllViews();
            AttentionCityEntity cityEntity = attentionCities.get(0);
            if (cityEntity != null) {
                updateLocationIcon(0, cityEntity.isPositionCity());
            }
        } else if (index < currentSize) {
            View view = pointLlyt.getChildAt(index);
            pointLlyt.removeView(view);
        }
    }

    /**
     * Removes the city with this area code from both parallel lists at the same index and from
     * cachedCities, clears its saved weather, passes the default flag on to the new first city,
     * then shows the first page. For example deleting default A from [A, B, C] leaves [B, C] with
     * B default and the pager on B.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteCity(String areaCode) {
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int index = -1;
        for (AttentionCityEntity city : attentionCities) {
            if (areaCode.equals(city.getAreaCode())) {
                index = attentionCities.indexOf(city);
                break;
            }
        }
        if (index == -1) {
            return;
        }

        AttentionCityEntity deleteEntity = attentionCities.remove(index);
        if (cachedCities != null) {
            cachedCities.remove(deleteEntity);
        }
        TsLog.w("dkk", "删除城市：" + deleteEntity);
        if (deleteEntity != null) {
            // Each saved weather set for the deleted area code (15-day, home 15-day, real-time,
            // 72-hour) is overwritten with an empty string.
            Weather15DayCache.setHome15Day(deleteEntity.getAreaCode(), "");//15天天气数据
            Weather15DayCache.set15Day(deleteEntity.getAreaCode(),"");
            RealTimeCache.setRealtime(deleteEntity.getAreaCode(), "");//实况天气数据
            Hour72Cache.setHour72(deleteEntity.getAreaCode(), "");//72小时天气数据
            // The default flag goes to whichever city is now first; with no cities left no city
            // receives it.
            if (deleteEntity.isDefaultCity()) {
                //如果是默认城市
                if (attentionCities != null && attentionCities.size() > 0) {
                    attentionCities.get(0).setIsDefault(1);
                }
            }
        }

        // Removing the page at the city's index keeps the fragment at index i on the city at index
        // i.
        if (!UiHelper.isListEmpty(fragments)) {
            if (index < fragments.size()) {
                fragments.remove(index);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Dots are adjusted before switchToFirstAfterDelete redraws them for the new page count.
        removePointIndicator(index);

        //切换到第一项
        switchToFirstAfterDelete();
    }


    /**
     * Drawer city tap; the shown page changes through selectCityByAreaCode.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCityClick(String aearCode) {
        selectCityByAreaCode(aearCode);
    }

    /**
     * Moves the pager and dots to the city with this area code; titles and weather then follow
     * through the page callback. An unknown code returns without moving, and a null code throws
     * inside the try, where the exception is only printed.
     */
    public void selectCityByAreaCode(String aearCode) {
        onLoadingStateChanged(false, 0);
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }
        try {
            int index = -1;
            for (AttentionCityEntity city : attentionCities) {
                if (aearCode.equals(city.getAreaCode())) {
                    index = attentionCities.indexOf(city);
                    break;
                }
            }
            if (index == -1 || index >= attentionCities.size()) {
                return;
            }

            //停止城市语音播放
            BxMainPlugin.INSTANCE.saveIsneedStopYuyinPlay();

            viewPager.setCurrentItem(index);
            updatePointIndicator(attentionCities.size(), index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择城市显示
     *
     * @param cityName
     */
    public void selectCityUi(String cityName) {
        // Stored before any check, so a code that cannot be selected yet is still applied by the
        // next setAttentionCities.
        pendingAreaCode = cityName;
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }

        int index = -1;
        for (AttentionCityEntity city : attentionCities) {
            if (cityName.equals(city.getAreaCode())) {
                index = attentionCities.indexOf(city);
                break;
            }
        }

        if (index == -1) {
            return;
        }
        if (index >= attentionCities.size()) {
            return;
        }
        viewPager.setCurrentItem(index);
        AttentionCityEntity cityEntity = attentionCities.get(index);
        String cityTv;
        if (!TextUtils.isEmpty(cityEntity.getDetailAddress())) {
            cityTv = cityEntity.getDistrict() + " " + cityEntity.getDetailAddress();
        } else {
            cityTv = cityEntity.getCityName();
        }
        int isPositionCity = attentionCities.get(index).getIsPosition();
        // The same animator set goes to showCityTitle and to the marquee's setLocationAndText.
        AnimatorSet set = new AnimatorSet();
        showCityTitle(cityTv, isPositionCity == 1, set);
        if (!TextUtils.isEmpty(cityTv) && cityTv.length() > 13) {
            newsTitleTv.setVisibility(View.VISIBLE);
            frameMarquee.setVisibility(View.VISIBLE);
            newsTitleTv.setTextColorAndStyle(R.color.app_theme_text_color, true);
            newsTitleTv.setLocationAndText(cityTv, isPositionCity == 1, set);
            newsTitleTvShort.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(cityTv)) {
            newsTitleTv.setVisibility(View.GONE);
            frameMarquee.setVisibility(View.GONE);
            newsTitleTvShort.setVisibility(View.VISIBLE);
            newsTitleTvShort.setText(cityTv);
        }
        setLocationIconVisible(isPositionCity == 1);
        updatePointIndicator(attentionCities.size(), index);
    }

    /**
     * Last position reported by the page callback; onWeatherFetched and updateTitleBarColor look
     * up fragments by it, so it must stay below the page count.
     */
    public int currentIndex = 0;
    /**
     * Keeps the title, dots, notification weather, header state and background in step with the
     * selected page. firstSwitch keeps the first selection made while pages exist out of the
     * city-slide statistic.
     */
    public final BxCustomerViewPager2.PageChangeCallback pageChangeListener = new BxCustomerViewPager2.PageChangeCallback() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public boolean firstSwitch = true;
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Recorded before the empty check, so currentIndex follows the pager even while no
            // pages exist.
            currentIndex = position;
            if (BxListUtils.isEmpty(fragments)) {
                return;
            }
            if (!firstSwitch) {
                BxXtStatisticHelper.switchCitySlide();
            }
            firstSwitch = false;
            currentFragment = fragments.get(position);
            // The title only updates when the city list covers this position, keeping a page
            // without a matching city from showing another city's title.
            if (!BxListUtils.isEmpty(attentionCities) && position < attentionCities.size()) {
                AttentionCityEntity city = attentionCities.get(position);
                if (city != null) {
                    updateCityDisplay(city, position);

                    if (currentFragment != null) {
                        if (currentFragment.getRealTimeWeather() != null) {
                            realTimeWeather = currentFragment.getRealTimeWeather();
                        }
                        // The default city's weather is sent to the notification path whenever its
                        // page is selected.
                        if (city.isDefaultCity() && realTimeWeather != null) {
                            TsMsgMgr.getInstance().sendMsg(MSG_UPDATE_NOTIFICATION, realTimeWeather);
                        }
                    }
                }
            }
            // The new page's timer starts and its header and news alphas are replayed so the title
            // bars match where that page is scrolled; the background gets animation status 2 when
            // the page's top item is visible and 1 otherwise.
            if (currentFragment != null) {
                currentFragment.startTimer();
                onHeaderAlphaChanged(currentFragment.getHeaderAlpha());
                onScrollOffset(currentFragment.getNewsAlpha());
                if (currentFragment.isTopItemVisible()) {
                    updateBackground2(2);
                } else {
                    updateBackground2(1);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Shows the city's title and location icon and redraws the dots; a null city or no pages
     * leaves everything as it is, and the dot count comes from fragments, not attentionCities.
     */
    public final void updateCityDisplay(AttentionCityEntity city, int index) {
        if (city == null) {
            return;
        }
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        int size = fragments.size();
        boolean isPositionCity = city.isPositionCity();
        updateCityTitle(city, isPositionCity);
        updateLocationIcon(index, isPositionCity);
        updatePointIndicator(size, index);
    }

    public final void updateLocationIcon(int currentPage, boolean isPositionCity) {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        if (currentPage == 0) {
            if (isPositionCity) {
                Drawable left = BaseApplication.getContext().getResources().getDrawable(R.drawable.bx_title_location_selector);
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumWidth());
            }
        }
    }

    /**
     * Shows the text in the top title view; empty text leaves the view unchanged.
     */
    public final void showCityTitle(String cityTv, boolean isPositionCity, AnimatorSet set) {
        if (TextUtils.isEmpty(cityTv)) {
            return;
        }
        weatherTop.setVisibility(View.VISIBLE);
        weatherTop.setText(cityTv);
    }

    /**
     * Also publishes the city to the OsCurrentCity singleton (area code, parent area code,
     * position flag and display name), so other code reading that singleton sees this city. With
     * an empty area code the singleton keeps its previous code, and an empty name leaves the
     * stored name.
     */
    public final void updateCityTitle(AttentionCityEntity city, boolean isPositionCity) {
        String cityTv;
        if (!TextUtils.isEmpty(city.getDetailAddress())) {
            cityTv = city.getDistrict() + " " + city.getDetailAddress();
        } else {
            cityTv = city.getCityName();
        }

        if (!TextUtils.isEmpty(city.getAreaCode())) {
            OsCurrentCity.getInstance().setAreaCode(city.getAreaCode());
            OsCurrentCity.getInstance().setParentAreaCode(city.getParentAreaCode());
            OsCurrentCity.getInstance().setPosition(city.isPositionCity());
        }
        if (!TextUtils.isEmpty(cityTv)) {
            OsCurrentCity.getInstance().setCityName(cityTv);
        }
        AnimatorSet set = new AnimatorSet();
        showCityTitle(cityTv, isPositionCity, set);
        // Unlike selectCityUi, an empty name takes the short-text branch and blanks
        // newsTitleTvShort.
        if (!TextUtils.isEmpty(cityTv) && cityTv.length() > 13) {
            newsTitleTv.setVisibility(View.VISIBLE);
            frameMarquee.setVisibility(View.VISIBLE);
            newsTitleTv.setTextColorAndStyle(R.color.app_theme_text_color, true);
            newsTitleTv.setLocationAndText(cityTv, isPositionCity, set);
            newsTitleTvShort.setVisibility(View.GONE);
        } else {
            newsTitleTv.setVisibility(View.GONE);
            frameMarquee.setVisibility(View.GONE);
            newsTitleTvShort.setVisibility(View.VISIBLE);
            newsTitleTvShort.setText(cityTv);
        }
        setLocationIconVisible(isPositionCity);
    }

    /**
     * Both location markers follow the position flag: shown for the position city, gone otherwise.
     */
    public final void setLocationIconVisible(boolean isPositionCity) {
        if (isPositionCity) {
            newsLocationIcon.setVisibility(View.VISIBLE);
            location_icon.setVisibility(View.VISIBLE);
        } else {
            newsLocationIcon.setVisibility(View.GONE);
            location_icon.setVisibility(View.GONE);
        }
    }

    /**
     * One or zero pages show no dots; otherwise every dot is rebuilt, 10dp wide, with the selected
     * drawable at index choose. For example size 3 and choose 1 gives normal, selected, normal; a
     * choose outside 0..size-1 selects none.
     */
    public final void updatePointIndicator(int size, int choose) {
        TsLog.i(TAG, "zz--view--size"+size+"----choose--"+choose);
        if (size <= 1) {
            pointLlyt.removeAllViews();
        } else {
            if (pointLlyt == null) {
                return;
            }
            pointLlyt.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView imgView = new ImageView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(TsDisplayUtils.dp2px(mContext, 10.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.LEFT;
                imgView.setLayoutParams(lp);
                imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == choose) {
                    imgView.setImageResource(R.drawable.bx_indicator_sel_selector);
                } else {
                    imgView.setImageResource(R.drawable.bx_indicator_nor_selector);
                }
                pointLlyt.addView(imgView);
            }
        }
    }

    /**
     * Keeps as many offscreen pages as followed cities, so every city page stays created; an empty
     * list leaves the previous limit.
     */
    public final void updateViewPagerLimit() {
        if (viewPager == null) {
            return;
        }
        if (BxListUtils.isEmpty(attentionCities)) {
            return;
        }
        viewPager.setOffscreenPageLimit(attentionCities.size());

    }

    /**
     * Forwards the news alpha reported by the page to setTitleAlpha, whose first argument is not
     * read.
     */
    @Override
    public void onScrollOffset(float alpha) {
        setTitleAlpha(2, alpha);
    }

    /**
     * Above 0.5 the title widgets switch to their selected state and the title alpha equals the
     * header alpha; at or below 0.5 they are unselected and the alpha is 1 minus it. For header
     * alphas from 0 to 1 the title stays at alpha 0.5 or more, e.g. 0.2 gives 0.8 and 0.8 gives
     * 0.8.
     */
    @Override
    public void onHeaderAlphaChanged(float headerAlpha) {
        if (placeholderLlyt != null) {
            placeholderLlyt.setAlpha(headerAlpha);
        }
        if (headerAlpha > 0.5) {
            weatherTop.setSelected(true);
            location_icon.setSelected(true);
            moreIv.setSelected(true);
            statusTv.setSelected(true);
            pointLlyt.setSelected(true);
            titleRlyt.setAlpha(headerAlpha);
        } else {
            weatherTop.setSelected(false);
            location_icon.setSelected(false);
            moreIv.setSelected(false);
            statusTv.setSelected(false);
            pointLlyt.setSelected(false);
            titleRlyt.setAlpha(1 - headerAlpha);
        }

        updateStatusBarStyle(headerAlpha);
        if (mWeatherContainerAlp != null) {
            mWeatherContainerAlp.setAlpha(headerAlpha);
        }
    }

    /**
     * The threshold is inclusive here but exclusive in onHeaderAlphaChanged, so exactly 0.5 gives
     * light status bar icons with unselected title widgets.
     */
    public final void updateStatusBarStyle(float headerAlpha) {
        if (headerAlpha >= 0.5) {
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setDarkMode(getActivity());
        }

    }

    /**
     * Showing news swaps to the news bar, fills it from realTimeWeather and disables swiping so
     * the city cannot change under the news list; hiding only re-enables swiping, leaving the bar
     * visibility to setTitleAlpha or hideNewsTitle. The temperature is rounded, so 23.6 shows as
     * 24°.
     */
    @Override
    public void onNewsTitleModeChanged(boolean showNews) {
        if (newsTitleRlyt != null && titleRlyt != null) {
            if (viewPager != null) {
                if (showNews) {
                    newsTitleRlyt.setVisibility(View.VISIBLE);
                    titleRlyt.setVisibility(View.INVISIBLE);
                    viewPager.setUserInputEnabled(false);
                    if (realTimeWeather != null) {
                        newsTitleWeatherTv.setText(realTimeWeather.getWeatherDesc());
                        weatherMainNewsSkyTemperature.setText(Math.round(realTimeWeather.getTemperature()) + "°");
                        Drawable skycon = WeatherIconUtils.getSkycon(mContext, realTimeWeather.skycon, realTimeWeather.isNight);
                        newsTitleWeatherIv.setImageDrawable(skycon);
                    }
                } else {
                    viewPager.setUserInputEnabled(true);
                }
                if (newsTitleVisible != showNews) {
                    if (currentFragment != null) {
                        currentFragment.notifyNewsCollapse(showNews);
                    }
                }
                newsTitleVisible = showNews;
            }
        }
    }

    /**
     * Writes the page id and element into the shared HOME_TAB item before reporting the click, so
     * those values stay on that item afterwards.
     */
    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        BxXtMainTabItem item = BxXtMainTabItem.HOME_TAB;
        item.pageId = pageId;
        item.elementContent = elementContent;
        BxXtStatisticHelper.tabClick(item);
    }

    public boolean paused = false;

    /**
     * Restarts the timer, marks the page as home and remembers the previous page source before
     * overwriting it. Outside a hot start, every resume after the first refreshes the shown page
     * through refreshOnResume.
     */
    @Override
    public void onResume() {
        AnalysisTracker.trackError(TAG + "   onResume");
        super.onResume();
        paused = false;
        if (refreshTimer != null) {
            refreshTimer.startPrimary();
        }
        BackStatusHelper.isRequestPermission = false;
        BxXtPageId.getInstance().setPageId("home_page");
        BxXtStatistic.onViewPageStart("page_start_local_page");
        previousPageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("home_page");

        if (!BxMainPlugin.INSTANCE.isHotStart()) {
            if (!firstResume) {
                refreshOnResume();
            }
            firstResume = false;
        }
        LanlaFenManager.getInstance().resumeAnim();
        AnalysisTracker.trackEvent(TAG + "   onResume");
    }

    /**
     * Set by loadCachedCities and cleared by onRefreshFlagChanged(true); while it is true
     * onRefreshTimer skips its unforced refresh.
     */
    public boolean refreshPending = false;

    /**
     * Does nothing while paused; the first refresh waits 1000 ms, later ones run at once.
     */
    public final void refreshOnResume() {
        if (paused) {
            return;
        }
        if (firstDelayPending) {
            BxMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    refreshCurrentWeather();
                }
            }, 1000L);
            firstDelayPending = false;
        } else {
            refreshCurrentWeather();
        }
    }

    /**
     * The first call only clears firstAnimPending; from the second call on it refreshes through
     * refreshOnResume.
     */
    public final void resumePolling() {
        if (firstAnimPending) {
            firstAnimPending = false;
        } else {
            refreshOnResume();
        }
    }

    /**
     * Undoes what setup registered: dialogs, the TsMsgMgr attachment, both connectivity receivers,
     * the location helper, the ad helper, the background animation and the timer. Unregistering
     * sits in a try because Android throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    @Override
    public void onDestroy() {
        AnalysisTracker.trackError(TAG + "   onDestroy");
        super.onDestroy();
        DialogManager.getInstance().dismissAllDialogs();
        TsMsgMgr.getInstance().detach(this);
        try {
            if (mContext != null) {
                mContext.unregisterReceiver(networkReceiver);
                networkReceiver = null;
                ObnoLorUpgradeImp.Companion.getINSTANCE().unRegisterNetChangeReceiver(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationHelper != null) {
            locationHelper.destroy();
        }

        if (topFloatAdHelper != null) {
            topFloatAdHelper.destroy();
        }
        LanlaFenManager.getInstance().destroyAnim();
        if (refreshTimer != null) {
            refreshTimer.reset();
        }
        AnalysisTracker.trackError(TAG + "   onDestroy");
    }

    /**
     * The offline tip is updated even with no pages. Pages are skipped while the news bar is
     * visible, and the first argument to each page is true except on the first broadcast after
     * registration. A null page ends the loop.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void updateNetworkState(boolean available, boolean firstChanged) {
        updateCacheTips(available);
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        try {
            if (newsTitleRlyt.getVisibility() == View.VISIBLE) {
                return;
            }
            for (ObnoLorFragment fragment : fragments) {
                if (fragment == null) {
                    return;
                }
                fragment.updateNetwork(!firstChanged, available);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Stops the timer, background animation and top ad; the paused flag makes refreshOnResume and
     * onFinish2 skip work.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (refreshTimer != null) {
            refreshTimer.reset();
        }
        LanlaFenManager.getInstance().pauseAnim();
        BxXtStatistic.onViewPageEnd("page_end_local_page", "");
        topFloatAdHelper.pause();
    }

    /**
     * A GPS tip is shown while GPS is off and removed once it is on; with no context the tips are
     * left as they are.
     */
    public void updateGpsTips() {
        if (this.mContext == null) {
            return;
        }
        boolean tipsVisible = GpsStatusHelper.isGpsEnabled(mContext);
        BxTipsEntity entity = new BxTipsEntity();
        entity.show = tipsVisible;
        entity.level = BxTipsStatus.gps.getLevel();
        entity.status = BxTipsStatus.gps;
        if (tipsVisible) {
            removeTipsEntity(entity);
        } else {
            showToastPending(entity);
        }
    }

    /**
     * With no network from the page's answer, the device's own connectivity picks the tip: still
     * connected shows the network_cache tip, not connected shows unnetwork_cache. With network
     * both are removed.
     */
    public final void updateNetworkTips(boolean hasNetwork) {
        BxTipsEntity tips = new BxTipsEntity();
        tips.show = hasNetwork;
        tips.level = BxTipsStatus.network_cache.getLevel();
        tips.status = BxTipsStatus.network_cache;
        BxTipsEntity offline = new BxTipsEntity();
        offline.show = hasNetwork;
        offline.level = BxTipsStatus.unnetwork_cache.getLevel();
        offline.status = BxTipsStatus.unnetwork_cache;
        if (!hasNetwork) {
            if (mContext != null && NetworkUtils.isActiveNetworkAvailable(mContext)) {
                TsLog.e("dkk", "tipsText 显示 有网络，使用缓存数据");
                showToastPending(tips);
            } else {
                TsLog.e("dkk", "tipsText 显示 无网络，使用缓存数据");
                showToastPending(offline);
            }
        } else {
            removeTipsEntity(tips);
            removeTipsEntity(offline);
        }
    }

    /**
     * Broadcast-driven counterpart of updateNetworkTips that handles only the unnetwork_cache tip.
     */
    public final void updateCacheTips(boolean hasNetwork) {
        BxTipsEntity tips = new BxTipsEntity();
        tips.show = hasNetwork;
        tips.level = BxTipsStatus.unnetwork_cache.getLevel();
        tips.status = BxTipsStatus.unnetwork_cache;
        if (hasNetwork) {
            removeTipsEntity(tips);
        } else {
            showToastPending(tips);
        }
    }

    /**
     * The text is kept in lastTipsText so a later tap on the status tip reopens the permission
     * dialog with the same text.
     */
    public void updateLocationTips(boolean unseen, String text) {
        lastTipsText = text;
        BxTipsEntity entity = new BxTipsEntity();
        entity.show = unseen;
        entity.level = BxTipsStatus.location.getLevel();
        entity.status = BxTipsStatus.location;
        if (unseen) {
            TsLog.e("dkk", "tipsText 显示 无权限...");
            showToastPending(entity);
        } else {
            TsLog.e("dkk", "tipsText 隐藏 无权限...");
            removeTipsEntity(entity);
        }
    }

    /**
     * The text view is dismissed only when the removed tip was the one showing and no further tip
     * is queued; otherwise the manager goes on to its next tip.
     */
    public void removeTipsEntity(BxTipsEntity tipsEntity) {
        if (tipsManager == null) {
            return;
        }
        boolean isTipsHiding = tipsManager.removeTips(tipsEntity);
        if (isTipsHiding && !tipsManager.hanNextTips()) {
            tipsManager.dismissTips(statusTv);
        }
    }

    /**
     * Status 2 shows the loading tip; status 1 swaps it for the finished tip and removes that 2000
     * ms later; other values change nothing.
     */
    public final void updateRefreshTips(int status) {
        BxTipsEntity entity = new BxTipsEntity();
        entity.level = BxTipsStatus.refresh_loading.getLevel();
        entity.status = BxTipsStatus.refresh_loading;
        if (2 == status) {
            entity.show = true;
            showToastPending(entity);
        } else if (1 == status) {
            entity.show = false;
            removeTipsEntity(entity);
            BxTipsEntity tip = new BxTipsEntity();
            tip.show = true;
            tip.level = BxTipsStatus.refresh_finish.getLevel();
            tip.status = BxTipsStatus.refresh_finish;
            showToastPending(tip);
            //2秒后隐藏刷新完成提示
            BxMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    BxTipsEntity cache = new BxTipsEntity();
                    cache.show = false;
                    cache.level = BxTipsStatus.refresh_finish.getLevel();
                    cache.status = BxTipsStatus.refresh_finish;
                    removeTipsEntity(cache);
                }
            }, 2000L);
        }
    }

    @Override
    public void onRefreshStatus(int status) {
        updateRefreshTips(status);
    }

    /**
     * Last location tip text; "none" is also the status onPermissionStatus treats as no tip.
     */
    public String lastTipsText = "none";

    /**
     * "none" hides the location tip; any other text shows it with that text.
     */
    @Override
    public void onPermissionStatus(String status) {
        if ("none".equals(status)) {
            showCityName(status);
        } else {
            showToast(status);
        }
    }

    @Override
    public void onPermissionError(String error) {
    }

    @Override
    public void showToast(String text) {
        updateLocationTips(true, text);
    }

    @Override
    public void showCityName(String emptyCity) {
        updateLocationTips(false, emptyCity);
    }

    /**
     * The tip is queued and then asked to show; with no manager it is dropped.
     */
    public void showToastPending(BxTipsEntity entity) {
        if (tipsManager != null) {
            tipsManager.addTips(entity);
            tipsManager.showTips(entity);
        }
    }


    /**
     * A city reported here is deleted from the pages by its area code; null or empty codes are
     * ignored.
     */
    @Override
    public void showCityInfo(AttentionCityEntity cityEntity) {
        if (cityEntity == null) {
            return;
        }
        String areaCode = cityEntity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        deleteCity(areaCode);
    }

    /**
     * Keeps the presenter's list object itself in cachedCities and pushes it to the drawer when
     * the activity is alive; null or empty lists change nothing.
     */
    @Override
    public void showAttentionCities(List<AttentionCityEntity> cities) {
        if (cities != null && !cities.isEmpty()) {
            this.cachedCities = cities;
            TsLog.w("dkk", "刷新 " + cities.size() + " 个关注城市");
            if (getActivity() != null && !getActivity().isDestroyed()) {
                BxSettingTabDelegateService.Companion.getINSTENCE().updateLeftDrawerUI(cities);
            }
        }
    }

    /**
     * Saves the located city to OsLbsCache and OsCurrentCity, rebuilds cachedCities with it,
     * reloads cities through the presenter, updates the pages through setLocationCity, hides the
     * location tip when permission is granted, and shows the success dialog.
     */
    @Override
    public void showCityWeather(AttentionCityEntity locationCity) {
        TsLog.w("dkk", "定位城市成功 locationCity = " + locationCity);
        if (locationCity == null) {
            return;
        }
        //保存定位信息
        OsLbsCache.saveAreaCode(locationCity.getAreaCode());
        OsLbsCache.saveDistrictName(locationCity.getDistrict());
        OsLbsCache.saveAddress(locationCity.getDetailAddress());
        OsLbsCache.saveCity(locationCity.getCity());
        OsCurrentCity.getInstance().setAreaCode(locationCity.getAreaCode());
        OsCurrentCity.getInstance().setDistrict(locationCity.getDistrict());
        OsCurrentCity.getInstance().setDetailAddress(locationCity.getDetailAddress());
        List<AttentionCityEntity> cities = new LinkedList<>();
        // With a cached list, any entry with the located area code is dropped so the located city
        // is not listed twice; the located city's area code must not be null here.
        if (cachedCities != null && !cachedCities.isEmpty()) {
            cities.addAll(cachedCities);
            int size = cities.size();
            String areaCode = locationCity.getAreaCode();
            int index = -1;
            for (int i = 0; i < size; i++) {
                AttentionCityEntity city = cities.get(i);
                if (city == null) {
                    continue;
                }
                //已关注地理位置
                if (areaCode.equals(city.getAreaCode())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                cities.remove(index);
            }
        } else {
            TsLog.e("dkk", "定位城市不再关注列表内");
        }
        //新关注地理位置，将已有定位设为非默认城市
        if (locationCity.isDefaultCity()) {
            for (AttentionCityEntity city : cities) {
                if (city == null) {
                    continue;
                }
                city.setIsDefault(0);
            }
        }
        // The located city goes first, but the sort that follows decides its final place.
        cities.add(0, locationCity);
        Collections.sort(cities);
        this.cachedCities = cities;
        TsLog.e("dkk", "定位城市成功后，请求关注城市...");
        mPresenter.loadAttentionCities();//请求关注城市

        BxSettingTabDelegateService.Companion.getINSTENCE().locationSuccessUpdateAttentionCitys();//定位成功更新关注城市

        setLocationCity(locationCity);

        if (locationHelper != null && locationHelper.isGrantedLocation(this)) {
            showCityName("none");
        }
        String town = locationCity.getDistrict();
        String address = locationCity.getDetailAddress();

        //弹窗提醒定位成功
        DialogManager.getInstance().showLocationSuccessDialog(town, address, new DialogCallback() {
            @Override
            public void clickConfirm(String adViewId) {
                com.obnolor.shida.tq.helper.DialogManager.dismissLocationDialogs();
            }

            @Override
            public void clickSetting(String adId) {
                com.obnolor.shida.tq.helper.DialogManager.dismissLocationDialogs();
            }

            @Override
            public void clickCancel() {
                com.obnolor.shida.tq.helper.DialogManager.dismissLocationDialogs();

            }
        });
    }

    /**
     * Merges a new located city into attentionCities. If the area code is already the position
     * city, it is updated and its page refreshed without a rebuild. Otherwise the old entry and
     * the previous position city give up their flags, one added by location is removed, and the
     * list is sorted and its pages rebuilt on page 0. For example [P (located, default), B]
     * located at new city C gives [B, C] with C default.
     */
    public void setLocationCity(AttentionCityEntity cityEntity) {
        if (cityEntity == null) {
            return;
        }
        // Makes sure the adapter exists before pages are rebuilt or the pager is moved.
        initViewPager();
        String detailAddress = cityEntity.getDetailAddress();
        String areaCode = cityEntity.getAreaCode();
        if (attentionCities != null && !attentionCities.isEmpty()) {
            boolean isResetDistrict = false;
            AttentionCityEntity oldCity = null;//当前定位城市
            AttentionCityEntity oldPositionCity = null;//原来的定位城市
            // One pass finds two entries: oldCity is an entry with the new area code, and oldPositionCity
            // is the city that currently carries the position flag. They can be the same entry.
            for (AttentionCityEntity attentionCityEntity : attentionCities) {
                if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                    // The incoming reset flag is copied onto the matching entry first, so
                    // oldCity.isReset() reflects the new location result.
                    attentionCityEntity.setReset(cityEntity.isReset());
                    oldCity = attentionCityEntity;//获取当前重复的城市
                }
                if (attentionCityEntity.isPositionCity()) {
                    oldPositionCity = attentionCityEntity;//获取原来的定位城市
                }
            }
            if(oldCity != null) {
                if (oldCity.isPositionCity()) {
                    //设置新的定位城市
                    oldCity.setDistrict(cityEntity.getDistrict());
                    oldCity.setDetailAddress(detailAddress);
                    oldCity.setIsPosition(1);
                    // Without a reset the pager jumps to page 0 only when the shown page is this
                    // city; with a reset it always jumps and the flag is cleared.
                    if (!oldCity.isReset()) {
                        //如果是定位区域改变 则刷新页面
                        if (this.currentFragment != null && areaCode.equals(this.currentFragment.getAreaCode())) {
                            isResetDistrict = true;
                        }
                    } else {
                        oldCity.setReset(false);
                        isResetDistrict = true;
                    }
                    if (isResetDistrict) {
                        viewPager.setCurrentItem(0);//重新定位成功后跳转到第一页
                        if (fragments != null) {
                            updatePointIndicator(fragments.size(), 0);
                        }
                        updateLocationIcon(0, true);
                        TsLog.w("dkk", "=================>>>> locationCity " + cityEntity);
                        updateCityTitle(cityEntity, true);
                    }
                    // Same city as before: only its page reloads, and the pages are not rebuilt.
                    refreshCityFragment(oldCity);//普通刷新数据
                    return;
                } else {
                    //非定位城市
                    attentionCities.remove(oldCity);
                    cityEntity.setAttentionTime(oldCity.getAttentionTime());
                    if(1 ==  oldCity.getInsertFrom()) {
                        cityEntity.setInsertFrom(1);
                    }
                    if (oldCity.isDefaultCity()) {
                        oldCity.setIsDefault(0);
                        cityEntity.setIsDefault(1);
                    }
                    if (oldPositionCity != null) {
                        oldPositionCity.setIsPosition(0);
                        // A previous position city with insert origin 0 is removed outright,
                        // handing its default flag to the new city; other origins stay in the list
                        // as ordinary cities.
                        if(oldPositionCity.getInsertFrom() == 0) {
                            attentionCities.remove(oldPositionCity);//移除原来的定位城市
                            if (oldPositionCity.isDefaultCity()) {
                                oldPositionCity.setIsDefault(0);
                                cityEntity.setIsDefault(1);
                            }
                        }
                    }
                }

            } else {
                if (oldPositionCity != null) {
                    oldPositionCity.setIsPosition(0);
                    if(oldPositionCity.getInsertFrom() == 0) {
                        attentionCities.remove(oldPositionCity);//移除原来的定位城市
                        if (oldPositionCity.isDefaultCity()) {
                            oldPositionCity.setIsDefault(0);
                            cityEntity.setIsDefault(1);
                        }
                    } else {
                        // A kept previous position city gives up the default flag only when its
                        // default-origin value is 0.
                        if(oldPositionCity.getDefaultCityFrom() == 0) {
                            if (oldPositionCity.isDefaultCity()) {
                                oldPositionCity.setIsDefault(0);
                                cityEntity.setIsDefault(1);
                            }
                        }
                    }
                }
            }
            // Clearing every default flag before the add leaves the new city as the only default.
            if (cityEntity.isDefaultCity()) {
                //清除所有list默认标识
                for(AttentionCityEntity attentionCityEntity : attentionCities) {
                    if (attentionCityEntity == null) {
                        continue;
                    }
                    attentionCityEntity.setIsDefault(0);
                }
            }
            attentionCities.add(cityEntity);
            Collections.sort(attentionCities);
            List<AttentionCityEntity> citys = attentionCities;
            if (citys != null && !citys.isEmpty()) {
                //重新创建页面列表，并切换到第一页
                fragments.clear();
                for (AttentionCityEntity citycc : citys) {
                    ObnoLorFragment fragment = ObnoLorFragment.newInstance(citycc);
                    fragments.add(fragment);
                }
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(0);
                updatePointIndicator(fragments.size(), 0);
                updateLocationIcon(0, true);
                TsLog.w("dkk", "============>>>>> setLocationCity locationCity = " + cityEntity);
                updateCityTitle(cityEntity, true);
            }
            updateViewPagerLimit();
        } else {
            // With no cities the located city becomes the only entry and page.
            attentionCities = new ArrayList<>();
            attentionCities.add(cityEntity);
            ObnoLorFragment fragment = ObnoLorFragment.newInstance(cityEntity);
            addFragmentIfAbsent(fragment);
            viewPager.setCurrentItem(0);
            updateCityTitle(cityEntity, true);
            updateLocationIcon(0, true);
            setCurrentFragmentAt(0);
        }

    }

    /**
     * Returns the live list, which the add-city screen and selectCityIfEmpty read.
     */
    @Override
    public List<AttentionCityEntity> getAttentionCities() {
        return attentionCities;
    }

    /**
     * The presenter's stored cities rebuild the pages, then the location permission check runs
     * with autoCheck true and whether any city carries the position flag; a null or empty list
     * does neither.
     */
    @Override
    public void updateCityList(List<AttentionCityEntity> cityList) {
        TsLog.w("dkk", "从数据库中获取关注城市 城市列表：" + cityList);
        if (cityList != null && !cityList.isEmpty()) {
            TsLog.w("dkk", "从数据库中获取关注城市 " + cityList.size() + " 个");
            setAttentionCities(cityList);
            boolean hasPositionCity = false;
            for (AttentionCityEntity cityEntity : cityList) {
                if(cityEntity != null) {
                    if(cityEntity.isPositionCity()) {
                        hasPositionCity = true;
                    }
                }
            }
            checkLocationPermission(true, hasPositionCity);//检查地理位置权限
        }
    }

    @Override
    public void refreshAttention() {
        // No followed city is saved: same as an empty list.
        showEmptyView();
    }

    @Override
    public void hideEmptyView() {
    }

    @Override
    public void dismissProgress() {
    }

    /**
     * No followed cities: the permission check runs in its first-visit mode (autoCheck false).
     */
    @Override
    public void showEmptyView() {
        TsLog.w("dkk", "关注热门城市为空，执行定位城市...");
        checkLocationPermission(false, false);
    }


    /**
     * Injects the presenter through the Dagger component with this fragment as the view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBxHomeComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    /**
     * DialogManager is attached before handleIntent, whose hot-start path can queue dialogs; the
     * TsMsgMgr attachment here is what delivers onMessage and is undone in onDestroy.
     */
    @Override
    public void setupView(View view) {
        AnalysisTracker.trackError(TAG + "   初始化页面View");
        Log.d(TAG, "dkk_upgrade->" + TAG + "->onCreate(): ");
        DialogManager.getInstance().attach(getActivity());
        handleIntent(null);
        TsMsgMgr.getInstance().attach(this);
        ObnoLorUpgradeImp.Companion.getINSTANCE().registerNetChangeReceiver(mContext);
        installExceptionHandler();
        saveHomeEnterInfo();
        updateUiMode(getResources().getConfiguration());
        AnalysisTracker.trackEvent(TAG + "   初始化页面View");
    }

    /**
     * The in-home flag is written once; the current date is saved on each call.
     */
    public final void saveHomeEnterInfo() {
        if (!TsMmkvUtils.getInstance().getBoolean("Comm_In_Home", false)) {
            TsMmkvUtils.getInstance().putBoolean("Comm_In_Home", true);
            System.currentTimeMillis();
        }
        String curDate = TsDateUtils.getCurDate();
        TsMmkvUtils.getInstance().putString("current_app_date_time", curDate);
    }

    @Override
    public void onSelectedCity() {
        selectCityIfEmpty();
    }

    /**
     * With no cities the add-city screen opens; otherwise the position city's page reloads, and
     * when no city carries the flag refreshCityFragment falls back to the shown page.
     */
    @Override
    public void onLocationError() {
        TsLog.e("dkk", "++++>> 定位异常，请检查areaCode接口");
        List<AttentionCityEntity> cities = getAttentionCities();
        if (cities == null || cities.isEmpty()) {
            //为空，打开关注列表
            goToAddCityDefault();//跳转到热门城市界面
        } else {
            AttentionCityEntity cityEntity = findPositionCity();
            refreshCityFragment(cityEntity);
        }

    }

    /**
     * Shows the title bar again (the permission-refused path hides it) and passes the result to
     * the presenter, which reports back through showCityWeather or onLocationError.
     */
    @Override
    public void onLocationSuccess(OsLocationCityInfo cityInfo) {
        if (getActivity() == null) {
            return;
        }
        titleRlyt.setVisibility(View.VISIBLE);
        if (mPresenter != null) {
            mPresenter.onLocationSuccess(cityInfo);
        }
    }

    @Override
    public void onLocationFailed() {
        if (titleRlyt != null) {
            titleRlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the permission flag before handing the location to the presenter, then asks the app to
     * show the home tab.
     */
    public void updateLocationInfo(OsLocationCityInfo cityInfo) {
        if (mPresenter != null) {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", true);
            mPresenter.onLocationSuccess(cityInfo);
            EventBusManager.getInstance().post(new XwHomeTabEvent(BxXtMainTabItem.HOME_TAB));
        }
    }

    /**
     * Starts locating once permission is granted, setting the same flag as updateLocationInfo; the
     * first-install path in checkLocationPermission sets it to false instead.
     */
    @Override
    public void requestLocationPermission() {
        PermissionDialogHelper.getInstance().requestLocationPermission(this.getActivity(), new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                if (locationHelper != null) {
                    TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", true);
                    locationHelper.startLocation();
                }
            }

            @Override
            public void onOkClick(View view) {

            }
        });
    }

    /**
     * Notification messages without a weather bean reach updateStatusBar as null, which falls back
     * to the cached or fetched default city weather.
     */
    @Override
    public void onMessage(String key, Object message) {
        if (MSG_UPDATE_NOTIFICATION.equals(key)) {
            if (message instanceof BxRealTimeWeatherBean) {
                BxRealTimeWeatherBean realTimeBean = (BxRealTimeWeatherBean) message;
                updateStatusBar(realTimeBean);
            } else {
                updateStatusBar(null);
            }
        } else if (MSG_REQUEST_REALTIME_WEATHER.equals(key)) {
            if (!NetworkUtils.hasAvailableNetwork(mContext)) {
                return;
            }
            if (!requestingRealTime) {
                TsLog.w("dkk", "请求通知栏里面的实时天气信息");
                refreshNotifyWeather();
            }
        }
    }

    /**
     * Reloads the shown page's real-time data; onMessage calls it for a notification request.
     */
    public void refreshNotifyWeather() {
        if (adapter == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        currentFragment.refreshRealData();
    }

    /**
     * Hot-start refresh: reload the followed cities and queue the home interstitial check.
     */
    public void refreshHomeData() {
        if (mPresenter != null) {
            mPresenter.loadAttentionCities();
        }
        checkHomeAd();
    }

    /**
     * Does nothing when the notification switch is off. A bean is saved as the main real-time
     * weather; with null, the cached snapshot is used if it belongs to the default city, otherwise
     * the presenter fetches the default city's weather.
     */
    public void updateStatusBar(BxRealTimeWeatherBean realTimeBean) {
        TsLog.w("dkk", "更新状态栏信息,realTimeBean:" + realTimeBean);
        if (!TsMmkvUtils.getInstance().getBoolean("statusNotifySwitchKey", true)) {
            return;
        }
        if (realTimeBean != null) {
            WeatherPrefs.setMainAreaCode(realTimeBean.areaCode);
            WeatherPrefs.setRealtime(realTimeBean.areaCode, gson.toJson(realTimeBean));
            AttentionCityEntity cityEntity = AttentionCityManager.getInstance().queryDefaultCity();
            if (cityEntity != null) {
                WeatherPrefs.setMainCity(cityEntity.getCityName());
            }
            saveStatusBarInfo(realTimeBean);
        } else {
            AttentionCityEntity cityEntity = AttentionCityManager.getInstance().queryDefaultCity();
            if (cityEntity == null) {
                return;
            }
            if (TextUtils.isEmpty(cityEntity.getAreaCode())) {
                return;
            }
            /*保存第一条数据*/
            if (cachedRealTimeWeather != null && cityEntity.getAreaCode().equals(cachedRealTimeWeather.areaCode)) {
                WeatherPrefs.setMainAreaCode(cachedRealTimeWeather.areaCode);
                WeatherPrefs.setRealtime(cachedRealTimeWeather.areaCode, gson.toJson(cachedRealTimeWeather));
                AttentionCityEntity cityEntity2 = AttentionCityManager.getInstance().queryDefaultCity();
                if (cityEntity2 != null) {
                    WeatherPrefs.setMainCity(cityEntity2.getCityName());
                }
                saveStatusBarInfo(cachedRealTimeWeather);
            } else {
                //请求第一条实时天气情况
                if (mPresenter != null) {
                    mPresenter.requestRealTimeWeather(cityEntity, dataType);
                }
            }
        }
    }

    /**
     * Saves the weather and the default city again through saveRealTimeCache, also gated by the
     * notification switch.
     */
    public final void saveStatusBarInfo(BxRealTimeWeatherBean realTimeBean) {
        if (!TsMmkvUtils.getInstance().getBoolean("statusNotifySwitchKey", true)) {
            return;
        }
        saveRealTimeCache(realTimeBean);
    }

    /**
     * 检查地理位置权限
     *
     * @param autoCheck
     * @param hasPositionCity
     */
    public final void checkLocationPermission(boolean autoCheck, boolean hasPositionCity) {
        if (PermissionManager.getInstance().isFragmentGranted(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            //已获取权限
            if (!autoCheck) {
                if (!TsMmkvUtils.getInstance().getBoolean("first_app_install", true)) {
                    goToAddCityDefault();//热门城市列表
                    requestHomeAd(true);
                } else {
                    TsMmkvUtils.getInstance().putBoolean("first_app_install", false);
                    if (locationHelper != null) {
                        TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
                        locationHelper.startLocation();
                    } else {
                        goToAddCityDefault();//热门城市列表
                        requestHomeAd(true);
                    }
                }

            } else {
                if (hasPositionCity) {
                    requestHomeAd(true);
                } else {
                    DialogManager.getInstance().removePriorities(3, 4);
                    requestLocationPermissionAgain();
                }
            }
        } else {
            //请求权限
            DialogManager.getInstance().removePriority(5);
            if (!autoCheck) {
                if (!TsMmkvUtils.getInstance().getBoolean("first_app_install", true)) {
                    goToAddCityDefault();//热门城市列表
                    requestHomeAd(false);
                } else {
                    TsMmkvUtils.getInstance().putBoolean("first_app_install", false);
                    // On first install the stored permission status picks which prompt text is
                    // shown; the refusal prompt also hides the title bar until a location result
                    // shows it.
                    if (TsMmkvUtils.getInstance().getBoolean("app_location_permission_status", false)) {
                        showLocationPermissionTip("nerver");
                    } else {
                        showLocationPermissionTip("refuse");
                        if (titleRlyt != null) {
                            titleRlyt.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                onPermissionStatus("refuse");
                requestHomeAd(false);
            }
        }
    }

    /**
     * Granted location queues dialog priorities 3, 4 and 5; refused queues only 3 and 4.
     */
    public void requestHomeAd(boolean granted) {
        if (granted) {
            DialogManager.getInstance().addPriorities(3, 4, 5);
        } else {
            DialogManager.getInstance().addPriorities(3, 4);
        }
    }

    /**
     * Confirming the tips dialog starts locating; the settings and cancel buttons do nothing here.
     */
    public final void requestLocationPermissionAgain() {
        DialogManager.getInstance().showLocationTipsDialog(new DialogCallback() {
            @Override
            public void clickConfirm(String adId) {
                if (locationHelper != null) {
                    locationHelper.startLocation();
                }
            }

            @Override
            public void clickSetting(String adId) {
            }

            @Override
            public void clickCancel() {
            }
        });
    }

    /**
     * Ignores fast double taps; otherwise it restores the background to status 2, re-enables
     * swiping and resets the shown page to its weather view.
     */
    public void resetToHome() {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        updateBackground2(2);
        if (viewPager != null) {
            viewPager.setUserInputEnabled(true);
        }
        if (currentFragment != null) {
            currentFragment.reset();
        }
    }

    /**
     * Matches by area code, skipping cities with blank codes: a known city only moves the pager
     * and dots, an unknown one becomes a new page. With no cities yet the district is shown as the
     * title before the page is added.
     */
    public final void selectOrAddCity(AttentionCityEntity city) {
        if (attentionCities != null && !attentionCities.isEmpty()) {
            int index = -1;
            for (AttentionCityEntity cityEntity : attentionCities) {
                if (cityEntity == null) continue;
                String areaCode2 = cityEntity.getAreaCode();
                if (!UiHelper.isBlankString(areaCode2)) {
                    if (cityEntity.getAreaCode().equals(city.getAreaCode())) {
                        index = attentionCities.indexOf(cityEntity);
                        break;
                    }
                }
            }
            if (index == -1) {
                //没有
                addCityFragment(city);
            } else {
                //已有，直接切换
                viewPager.setCurrentItem(index);
                updatePointIndicator(fragments.size(), index);
            }
        } else {
            showCityTitle(city.getDistrict(),false, null);
            addCityFragment(city);
        }

    }


    /**
     * Adds the city if not already equal to one in the list (the first city ever becomes default),
     * sorts, then inserts its page at the city's sorted index so the lists stay parallel. For
     * example adding B to [A, C] sorts it to index 1 and inserts the page at 1.
     */
    public final void addCityFragment(AttentionCityEntity city) {
        if (attentionCities != null && !attentionCities.isEmpty()) {
            if (!attentionCities.contains(city)) {
                attentionCities.add(city);
            }
        } else {
            attentionCities = new ArrayList<>();
            city.setIsDefault(1);
            attentionCities.add(city);
        }
        //排序
        Collections.sort(attentionCities);
        if (!BxListUtils.isEmpty(attentionCities)) {
            int position = attentionCities.indexOf(city);
            try {
                ObnoLorFragment fragment = ObnoLorFragment.newInstance(city);
                fragments.add(position, fragment);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                viewPager.setCurrentItem(position, false);
                viewPager.setUserInputEnabled(true);
                if (fragments != null && !fragments.isEmpty()) {
                    if (position < fragments.size()) {
                        updatePointIndicator(fragments.size(), position);
                    }
                }

                // The location icon follows the flag of the city at the new index; errors while
                // building the page are only printed.
                boolean isPositionCity = position < attentionCities.size() && attentionCities.get(position).isPositionCity();
                updateCityTitle(city, isPositionCity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updateViewPagerLimit();
    }

    /**
     * Selects the city, resets the page and shows the main title bar again, in that order.
     */
    public final void handleHotStartPage(String areaCode) {
        selectCityUi(areaCode);
        resetToHome();
        hideNewsTitle();
    }

    public void hideNewsTitle() {
        if (newsTitleRlyt != null) {
            newsTitleRlyt.setVisibility(View.INVISIBLE);
        }
        if (titleRlyt != null) {
            titleRlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After the base handling, the status bar style is matched to the shown page's header alpha.
     */
    @Override
    public void initCurrentData(int arg0) {
        super.initCurrentData(arg0);
        if (currentFragment != null) {
            updateStatusBarStyle(currentFragment.getHeaderAlpha());
        }
    }

    /**
     * Ads are allowed only while DialogManager.initialized is false.
     */
    public final boolean isAdAllowed() {
        return !DialogManager.initialized;
    }

    /**
     * Page source in effect before this fragment resumed, saved in onResume.
     */
    public String previousPageSource = "";

    public void handleIntent(Intent intent) {
        handleLaunchIntent(intent);
    }

    /**
     * Reads the host activity's own intent. A "hot" start_type reloads data, starts voice
     * auto-play for the current area code after 1000 ms and handles a push target; any other start
     * only logs.
     */
    public final void handleLaunchIntent(Intent paramIntent) {
        if (getHostActivity() == null) {
            return;
        }
        Intent intent = getHostActivity().getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if ("hot".equals(bundle.getString("start_type", ""))) {
            TsLog.w("dkk", "---------------热启动--------------------");
            refreshHomeData();
            BxMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    BxVoicePlayPlugin.Companion.get().checkAndAutoPlay(OsCurrentCity.getInstance().getAreaCode(), "");
                }
            },1000L);
            handlePushIntent(intent);
            if (paramIntent != null) {
                paramIntent.getExtras();
            }
            return;
        }
        //冷启动处理逻辑
        TsLog.w("dkk", "==============-冷启动--------------------");
    }

    /**
     * Parses the push JSON into a map and reads its target_type. Before routing, the pager
     * switches to the located city, or to the default city when none is located; a missing target
     * type returns before that switch.
     */
    public final void handlePushIntent(Intent intent) {
        String pageJson = intent.getStringExtra("pageIntentKey");
        if (TextUtils.isEmpty(pageJson)) {
            return;
        }
        WeakHashMap hashMap = GsonUtils.init().fromJsonObject(pageJson, WeakHashMap.class);
        String type = (String) hashMap.get("target_type");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        AttentionCityEntity cityEntity = AttentionCityManager.getInstance().queryLocatedCity();
        if (cityEntity == null) {
            cityEntity = AttentionCityManager.getInstance().queryDefaultCity();
        }
        if (cityEntity != null) {
            handleHotStartPage(cityEntity.getAreaCode());
        }

        // Two targets open a page through the desktop push plugin; "skip_main_play_voice" posts
        // the voice tab after 200 ms; other targets only get the city switch.
        switch (type) {
            case "/app/TorroLiaDetailActivity":
                BxDeskPushPlugin.INSTANCE.clickAction(getContext(), pageJson, "/app/TorroLiaDetailActivity");
                break;
            case "/webPage/webpagenew/webpageactivity":
                BxDeskPushPlugin.INSTANCE.clickAction(getContext(), pageJson, "/webPage/webpagenew/webpageactivity");
                break;
            case "skip_main_play_voice":
                BxMainApp.postDelay(() -> refreshCurrentFragment(), 200L);
                break;
            default:
                break;
        }
    }

    /**
     * True only while the news title bar is VISIBLE; INVISIBLE, GONE or an unbound view count as
     * not visible.
     */
    public final boolean isNewsTitleVisible() {
        if (newsTitleRlyt == null) {
            return false;
        }
        int visisble = newsTitleRlyt.getVisibility();
        if (visisble == View.VISIBLE) {//可见
            return true;
        }
        return false;
    }

    /**
     * Runs once per stored flag: after "adshowevent" is saved as true, later calls return at once.
     * bottomAdHelper must exist, so initLocationAndAds has to have run.
     */
    public final void showHomeAds() {
        String tag = "dialogSnow";
        TsLog.e(tag,"开始显示顶部悬浮、底部插屏、底部悬浮广告");
        boolean adShow = ComMmkvUtil.getInstance().getBoolean("adshowevent", false);
        if (adShow) {
            return;
        }
        ComMmkvUtil.getInstance().putBoolean("adshowevent", true);
        bottomAdHelper.reset();
        showDeepPage();
        onAdsShown();
    }

    /**
     * Each BxAdShowEvent tries the home ads and then the feedback reply check.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAdShowEvent(BxAdShowEvent adShowEvent) {
        showHomeAds();
        checkFeedbackReply();
    }

    public void onAdsShown(){
    }

    @Override
    public void showDeepPage() {
    }

    /**
     * currentFragment is re-read at currentIndex, so currentIndex must be a valid page index. The
     * background is updated only when realTimeWeather belongs to the shown page; the refresh tip
     * then switches to finished.
     */
    @Override
    public void onWeatherFetched(boolean isCache, int resId) {
        if (currentFragment == null) {
            return;
        }
        if (fragments != null) {
            currentFragment = fragments.get(currentIndex);
        }
        String areaCode = currentFragment.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (realTimeWeather != null && areaCode.equals(realTimeWeather.areaCode)) {
            updateBackgroundCache(isCache, resId);
        }
        updateRefreshTips(1);
    }

    @Override
    public void showRealTimeWeather(BxRealTimeWeatherBean realTimeWeatherBean) {

    }

    /**
     * Builds the background request from realTimeWeather's area, sky condition and night flag;
     * nothing happens while it is null.
     */
    public final void updateBackground2(int animStatus) {
        TsLog.d(TAG, TAG + "->updateBackground()->animStatus:" + animStatus);
        if (realTimeWeather == null) {
            return;
        }
        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.animStatus = animStatus;
        updateBgEntity.areaCode = realTimeWeather.areaCode;
        updateBgEntity.skycon = realTimeWeather.skycon;
        updateBgEntity.isNight = realTimeWeather.isNight;
        LanlaFenManager.getInstance().updateBackground(updateBgEntity);
    }

    /**
     * Same as updateBackground2 but also passes the cache flag; onWeatherFetched passes its resId
     * as the animation status.
     */
    public void updateBackgroundCache(boolean isCache, int animStatus) {
        if (realTimeWeather == null) {
            return;
        }
        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.isCache = isCache;
        updateBgEntity.animStatus = animStatus;
        updateBgEntity.areaCode = realTimeWeather.areaCode;
        updateBgEntity.skycon = realTimeWeather.skycon;
        updateBgEntity.isNight = realTimeWeather.isNight;
        TsLog.e("dkkk", TAG + "----->updateBackground()->isCache: " + isCache + ",animStatus:" + animStatus);
        LanlaFenManager.getInstance().updateBackground(updateBgEntity);
    }

    /**
     * Needs activityRef set, so initData creates it first. A null weather view leaves the
     * container empty; the gyroscope and the animation setting are both switched off.
     */
    public final void initAnimBackground() {
        LanlaFenManager.getInstance().initAnim();
        View view = LanlaFenManager.getInstance().getWeatherView(activityRef.get());
        LanlaFenManager.getInstance().setAnimCallback(this);
        if (view != null) {
            mWeatherContainer.addView(view);
        }
        LanlaFenManager.getInstance().setGyroscope(false);
        TsMmkvUtils.getInstance().putBoolean("setting_switch_anim", false);
    }

    /**
     * Binds the tip text view, shows the GPS tip if needed and wires the news bar clicks.
     */
    public final void initTips() {
        tipsManager.setTipsTextView(statusTv);
        updateGpsTips();
        initNewsTitleClicks();
    }

    /**
     * An unknown area code or an empty list adds the city as a new page; a known one jumps without
     * smooth scrolling and updates the title and dots directly.
     */
    public void onSwitchAttentionDistrict(AttentionCityEntity cityEntity) {
        if (cityEntity == null) {
            return;
        }
        String areaCode = cityEntity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int index = -1;
        if (BxListUtils.isEmpty(attentionCities)) {
            addCityFragment(cityEntity);
        } else {
            for (AttentionCityEntity attentionCityEntity : attentionCities) {
                if (attentionCityEntity == null) {
                    continue;
                } else {
                    if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                        index = attentionCities.indexOf(attentionCityEntity);
                        break;
                    }
                }
            }
            if (index < 0 || index >= attentionCities.size()) {
                addCityFragment(cityEntity);
            } else {
                viewPager.setCurrentItem(index, false);
                int isPositionCity = attentionCities.get(index).getIsPosition();
                updateCityTitle(attentionCities.get(index), isPositionCity == 1);
                updatePointIndicator(attentionCities.size(), index);
            }
        }

    }


    /**
     * Stores the icon type for this weather on the page at currentIndex, so currentIndex must be
     * within the page list.
     */
    @Override
    public void updateTitleBarColor(@NotNull String weatherType, boolean daySkyconMode) {
        int titleColor = WeatherUtil.getWeatherIconType(WeatherUtil.toWeatherIconKey(weatherType), daySkyconMode);
        fragments.get(currentIndex).skyType = titleColor;
    }

    @Override
    public void clickAddCity(boolean goToDistrictV5Dialog) {
        goToAddCity(goToDistrictV5Dialog);
    }

    @Override
    public void goToAddCityDefault() {
        goToAddCity(false);
    }

    /**
     * Opens the add-city screen with the live followed-city list.
     */
    public final void goToAddCity(boolean goToDistrictV5Dialog) {
        //跳转到设置模块
        BxSettingTabDelegateService.Companion.getINSTENCE().goToAddCityActivity(goToDistrictV5Dialog, getAttentionCities());

    }

    /** Whether the last page answer came from the network (false after a failed request). */
    public boolean lastAnswerFromNetwork = true;

    @Override
    public void onNetworkStateChanged(boolean hasNetwork) {
        checkServerTime(hasNetwork);
        updateNetworkTips(hasNetwork);
        updateGpsTips();
        onRefreshTimer(hasNetwork);
        // Every page answer reports here, so polling resumes only when the network comes back
        // after a failed answer: resuming on every answer would ask again at once, without end.
        boolean recovered = hasNetwork && !lastAnswerFromNetwork;
        lastAnswerFromNetwork = hasNetwork;
        if (recovered) {
            resumePolling();
        }
    }

    /**
     * Timer finished: with no network nothing happens, and while paused with the app in the
     * background the refresh is skipped. An exception from the background check is printed and the
     * forced refresh still runs.
     */
    @Override
    public void onFinish2() {
        if (!NetworkUtils.hasAvailableNetwork(mContext)) {
            return;
        }
        try {
            if (paused && BxMainPlugin.INSTANCE.getBackgroundStatus()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestWeatherRefresh(true);
    }

    /**
     * A server time of 0 counts as unknown and skips the check. Otherwise a gap over one hour
     * shows the time tip: 90 minutes shows it, 30 minutes removes it.
     */
    public final void checkServerTime(boolean hasNetwork) {
        long serverTime = Constants.SERVER_TIME;
        if (!hasNetwork || serverTime == 0) {
            return;
        }
        //服务器时间与本地相差1小时
        boolean timeDisabled = Math.abs(System.currentTimeMillis() - serverTime) > 3600 * 1000L;
        BxTipsEntity tipsEntity = new BxTipsEntity();
        tipsEntity.show = timeDisabled;
        tipsEntity.level = BxTipsStatus.time_invalidate.getLevel();
        tipsEntity.status = BxTipsStatus.time_invalidate;
        if (timeDisabled) {
            showToastPending(tipsEntity);
        } else {
            removeTipsEntity(tipsEntity);
        }
    }

    /**
     * Restarts the timer period, then starts an unforced refresh unless refreshPending is set.
     */
    public void onRefreshTimer(boolean onNetwork) {
        Log.w("dkkk", "定时器：天气接口刷新");
        if (refreshTimer == null) {
            return;
        }
        refreshTimer.restartPrimary();
        if (!refreshPending) {
            requestWeatherRefresh(false);
        }
    }

    public final void requestWeatherRefresh(boolean force) {
    }

    public final void onHomeLoaded() {
    }

    @Override
    public void onTick2(long millisUntilFinished) {

    }

    @Override
    public void onRefreshFlagChanged(boolean flag) {
        clearPendingRefresh(flag);
    }

    /**
     * Only true clears the pending flag; false leaves it as it was.
     */
    public void clearPendingRefresh(boolean clear) {
        if (clear) {
            refreshPending = false;
        }
    }

    /**
     * While the news bar is showing, the page is reset and the callback is not called.
     */
    public void onNewsBackOrReady(HiddenCallback listener) {
        if (isNewsTitleVisible()) {
            resetToHome();//新闻标题还在显示时重置View
        } else if (listener != null) {
            listener.onReady();
        }
    }

    public final void requestSwitchToHomeTab() {
        BxMainPlugin.INSTANCE.requestSwitchToHomeTab();
    }

    /**
     * Reloads the cities from the database, replaces attentionCities' contents in place and sorts
     * fragments with their own ordering so both lists line up again. The default city's page
     * pushes its weather to the notification (loading it when the page has none), and the pager
     * returns to page 0.
     */
    public void refreshCityList() {
        List<AttentionCityEntity> curList = this.attentionCities;
        // Requires existing cities and an adapter; otherwise nothing reloads.
        if(curList == null || curList.isEmpty()) {
            return;
        }
        if (adapter == null) return;
        List<AttentionCityEntity> cityList = AttentionCityManager.getInstance().queryAllAttentionCities();
        if (cityList != null && !cityList.isEmpty()) {
            Collections.sort(cityList);
            attentionCities.clear();
            attentionCities.addAll(cityList);
            //排序
            if(attentionCities != null && !attentionCities.isEmpty()) {
                Collections.sort(fragments);
                adapter.notifyDataSetChanged();
                int fragmentsSize = fragments.size();
                for (int i = 0; i < fragmentsSize; i++) {
                    ObnoLorFragment fragment = fragments.get(i);
                    if (fragment.isDefaultCity()) {
                        BxRealTimeWeatherBean info = fragment.getRealTimeWeather();
                        if (info == null) {
                            try {
                                AttentionCityEntity cityEntity = attentionCities.get(i);
                                if (cityEntity != null) {
                                    info = RealTimeWeatherLoader.fetchRealTimeWeather(mContext, cityEntity.getAreaCode(), getCityDisplayName(cityEntity));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        sendRealTimeNotify(info);
                    }
                }
                viewPager.setCurrentItem(0, false);
                AttentionCityEntity cityEntity = attentionCities.get(0);
                updatePointIndicator(fragments.size(), 0);
                if (cityEntity != null) {
                    updateLocationIcon(0, cityEntity.isPositionCity());
                    updateCityTitle(cityEntity, cityEntity.isPositionCity());
                }
            }
        }
    }

    /**
     * Refreshes the page of the given city, or the shown page when the city is null; a non-null
     * city must be in attentionCities, since an unknown city's index of -1 makes the list lookup
     * throw.
     */
    public void refreshCityFragment(AttentionCityEntity cityEntity) {
        if (adapter == null) return;
        ObnoLorFragment fragment = currentFragment;
        if (attentionCities != null && cityEntity != null) {
            int index = attentionCities.indexOf(cityEntity);
            fragment = fragments.get(index);
        }
        if (fragment != null) fragment.onLocationRefresh();
    }

    /**
     * District when present, otherwise city name; null gives an empty string.
     */
    public final String getCityDisplayName(AttentionCityEntity cityEntity) {
        String name = "";
        if (cityEntity == null) {
            return name;
        }
        if (!TextUtils.isEmpty(cityEntity.getDistrict())) {
            name = cityEntity.getDistrict();
        } else {
            name = cityEntity.getCityName();
        }
        return name;
    }

    public final void setCurrentAreaCode(String areaCode) {
        OsCurrentCity.getInstance().setAreaCode(areaCode);
    }

    public final void showLocationPermissionTip(String tip) {
        requestLocationPermissionWith(tip, false);
    }

    /**
     * Updates the location tip first, then posts the dialog: cancel true goes to addLocationDialog
     * and false to showLocationDialog. Confirm starts locating, settings opens the app settings,
     * and cancel opens the add-city screen when no city is followed.
     */
    public final void requestLocationPermissionWith(String status, boolean cancel) {
        onPermissionStatus(status);
        BxMainApp.post(new Runnable() {
            @Override
            public void run() {
                DialogCallback callback = new DialogCallback() {

                    @Override
                    public void clickConfirm(String adId) {
                        if(locationHelper != null) {
                            locationHelper.startLocation();
                        }
                    }

                    @Override
                    public void clickSetting(String adId) {
                        NavUtil.openAppSettingsForResult(mContext);
                    }

                    @Override
                    public void clickCancel() {
                        selectCityIfEmpty();
                    }
                };
                if (cancel) {
                    DialogManager.getInstance().addLocationDialog(BxHomeMainFragment.this, status, callback);
                } else {
                    DialogManager.getInstance().showLocationDialog(BxHomeMainFragment.this, status, callback);
                }
            }
        });
    }

    /**
     * Queues dialog priority 8 only while ads are allowed.
     */
    public void checkHomeAd() {
        TsLog.d(TAG, TAG + "->checkHomeInteractionAd()");
        if(!isAdAllowed()) {
            return;
        }
        DialogManager.getInstance().addPriority(8);//检查插屏广告
    }

    /**
     * The presenter's result comes back through showCityMap, which deletes the mapped cities.
     */
    @Deprecated
    @Override
    public void onCityMapChanged(Map<String, AttentionCityEntity> cityEntityMap) {
        if (mPresenter != null) {
            ((ObnoLorHomePresenter) mPresenter).refreshCityMap(cityEntityMap);
        }
    }

    @Override
    @Deprecated
    public void showCityMap(Map<String, AttentionCityEntity> cityEntityMap) {
        if (cityEntityMap != null && !cityEntityMap.isEmpty()) {
            deleteCities(cityEntityMap);
        }
    }

    /**
     * Collects the pages and the map's city entries to delete and clears their saved weather while
     * looping by index, then removes them after the loop so indexes stay valid during it. The
     * map's entries are matched against the list with equals.
     */
    @Deprecated
    public void deleteCities(Map<String, AttentionCityEntity> cityEntityMap) {
        if (attentionCities == null || attentionCities.isEmpty()) {
            return;
        }
        if (cityEntityMap == null || cityEntityMap.isEmpty()) {
            return;
        }
        List<AttentionCityEntity> deletingCities = new ArrayList<>();
        deletingCities.clear();
        List<ObnoLorFragment> deletingFragments = new ArrayList<>();
        deletingFragments.clear();
        int size = attentionCities.size();
        for (int index = 0; index < size; index++) {
            AttentionCityEntity city = attentionCities.get(index);
            if (city == null) {
                continue;
            }
            String areaCode = city.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                continue;
            }
            if (cityEntityMap.containsKey(areaCode)) {
                AttentionCityEntity entity = cityEntityMap.get(areaCode);
                deletingCities.add(entity);
                Weather15DayCache.set15Day(areaCode, "");//15天天气数据
                Weather15DayCache.setHome15Day(areaCode, ""); //15天底部折线图数据
                RealTimeCache.setRealtime(areaCode, "");//实况天气数据
                Hour72Cache.setHour72(areaCode, "");//72小时天气数据
                // Relies on the parallel lists: the page for the city at index is at the same
                // index in fragments.
                ObnoLorFragment fragment = fragments.get(index);
                if (fragment != null && !deletingFragments.contains(fragment)) {
                    deletingFragments.add(fragment);
                }
                removePointIndicator(index);
            }
        }
        if (!deletingCities.isEmpty()) {
            attentionCities.removeAll(deletingCities);
        }
        //更新界面
        if (!deletingFragments.isEmpty()) {
            fragments.removeAll(deletingFragments);
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }
        }
        switchToFirstAfterDelete();//删除后更新显示
    }

    /**
     * The adapter is built over the same fragments list object, and the page callback is
     * registered once; later calls return at once.
     */
    public void initViewPager() {
        if (adapter != null) {
            return;
        }
        adapter = new ObnoLorAdapter(this, fragments);
        adapter.setCallback(this);
        viewPager.setAdapter(adapter);
        viewPager.addPageCallback(pageChangeListener);
        viewPager.setCurrentItem(0,false);
    }

    /**
     * A changed default city reloads and reorders the pages through refreshCityList.
     */
    @Override
    public void onDefaultCityChanged() {
        refreshCityList();
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading, int who) {

    }

    // 实况气温
    @Override
    public void onRealTimeWeatherLoaded(BxRealTimeWeatherBean weather){
        // Replaces the weather used for the background and the news bar.
        this.realTimeWeather = weather;
    }

    @Override
    public String getCurrentPageId() {
        return "home_page";
    }

    public BxRealTimeWeatherBean getRealTimeWeather() {
        return realTimeWeather;
    }

    /**
     * Saves the main area code, the weather JSON, the default city's name and the default city's
     * JSON; a null bean saves nothing.
     */
    public final void saveRealTimeCache(BxRealTimeWeatherBean realTimeBean) {
        if (realTimeBean == null) {
            return;
        }
        WeatherPrefs.setMainAreaCode(realTimeBean.areaCode);
        WeatherPrefs.setRealtime(realTimeBean.areaCode, gson.toJson(realTimeBean));
        AttentionCityEntity cityEntity = AttentionCityManager.getInstance().queryDefaultCity();
        if (cityEntity != null) {
            WeatherPrefs.setMainCity(cityEntity.getCityName());
            WeatherPrefs.setDefaultAttentionCity(gson.toJson(cityEntity));
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Snapshot taken in onSettingsAnimEvent; updateStatusBar's null path and updateUiMode rewrite
     * the saved weather from it.
     */
    public BxRealTimeWeatherBean cachedRealTimeWeather = null;

    /**
     * Posts the position as a CommItemAdEvent; position 0 also refreshes the background animation
     * status.
     */
    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new CommItemAdEvent(position));
        if (position == 0) {
            LanlaFenManager.getInstance().updateAnimStatus();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        TsLog.w("dkk", "requestCode = " + requestCode + " resultCode = " + resultCode);
        // Result code 0 is Activity.RESULT_CANCELED; request 1356 restarts locating and request
        // 1248 reloads the shown page.
        if (requestCode == 1356 && resultCode == 0) {
            if (locationHelper != null) {
                locationHelper.startLocation();
            }
        } else if (requestCode == 1248 && resultCode == 0) {
            loadCurrentWeather();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateUiMode(configuration);
    }

    /**
     * Stores the night-mode bits; when they read clearly as day or night and a snapshot exists,
     * the saved main weather and city are written again from it.
     */
    public final void updateUiMode(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        TsMmkvUtils.getInstance().putInt("UI_Mode", uiMode);
        if (cachedRealTimeWeather != null && (Configuration.UI_MODE_NIGHT_NO == uiMode || Configuration.UI_MODE_NIGHT_YES == uiMode)) {
            WeatherPrefs.setMainAreaCode(cachedRealTimeWeather.areaCode);
            WeatherPrefs.setRealtime(cachedRealTimeWeather.areaCode, gson.toJson(cachedRealTimeWeather));
            AttentionCityEntity cityEntity = AttentionCityManager.getInstance().queryDefaultCity();
            if (cityEntity != null) {
                WeatherPrefs.setMainCity(cityEntity.getCityName());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The reply dialog shows only when the feedback service is found and allows it.
     */
    public void checkFeedbackReply() {
        BxHelperFeedbackService feedbackService = ARouter.getInstance().navigation(BxHelperFeedbackService.class);
        if (feedbackService != null && feedbackService.canShowFeedbackReplyDialog()) {
            topFloatAdHelper.showFeedbackReply();
        }
    }

    /**
     * Makes the placeholder as tall as the status bar plus 44dp; for example a 72 px status bar at
     * density 3 gives 72 + 132 = 204 px.
     */
    public void setStatusBar() {
        ViewGroup.LayoutParams layoutParams = placeholderLlyt.getLayoutParams();
        layoutParams.height=StatusBarUtil.getStatusBarHeight(getActivity()) + TsDisplayUtils.dip2px(getActivity(),44.0F);
        placeholderLlyt.setLayoutParams(layoutParams);
    }
    @BindView(5196)
    public FrameLayout placeholderLlyt;

    /**
     * topFloatAdHelper uses getActivity while bottomAdHelper uses the weak reference; both must
     * exist before onPause.
     */
    public final void initLocationAndAds() {
        topFloatAdHelper = new TopFloatAdHelper(getActivity(), mTopFloatFlyt);
        bottomAdHelper = new AdViewAnimator(activityRef.get(), mBottomLlyt);
    }

    @Override
    public void onCityDeleted(AttentionCityEntity city) {
        mPresenter.deleteCity(city);
    }

    public void handleLocationCity(AttentionCityEntity city) {
        showCityWeather(city);
    }

    /**
     * Selects the stored default city if it has an area code, then resets the page.
     */
    public void selectDefaultCity() {
        AttentionCityEntity cityEntity = AttentionCityManager.getInstance().queryDefaultCity();
        if (cityEntity != null && !TextUtils.isEmpty(cityEntity.getAreaCode())) {
            selectCityByAreaCode(cityEntity.getAreaCode());
        }
        resetToHome();
    }

    /**
     * Checks the database, not the in-memory list; an empty or null code gives false.
     */
    public boolean isAttentionCity(String areaCode) {
        List<AttentionCityEntity> cityList = AttentionCityManager.getInstance().queryAllAttentionCities();
        if (!BxListUtils.isEmpty(cityList)) {
            for (AttentionCityEntity cityEntity : cityList) {
                if (!TextUtils.isEmpty(areaCode) && areaCode.equals(cityEntity.getAreaCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLocationCitySelectEvent(BxLocationCitySelectEvent event) {
        backToFirstCity();
    }

    /**
     * Finishes the host activity unless it is already finishing; errors are only printed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onExitEvent(XwExitEvent exitEvent) {
        try {
            if (!getHostActivity().isFinishing() ) {
                getHostActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHotStartEvent(XwHotStartEvent event) {
    }

    /**
     * Switches to the home tab before moving to the district.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveSwitchAttentionDistrictEvent(@NonNull BxSwichAttentionDistrictEvent event) {
        UiHelper.logDebug("receiveSwichDistrictEvent進入");
        requestSwitchToHomeTab();
        if (event != null) {
            UiHelper.logDebug("receiveSwichDistrictEvent ");
            onSwitchAttentionDistrict(event.getAttentionCityEntity());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onWeatherEvent(ObnoLorEvent event) {
        refreshWeatherEvent();
    }

    /**
     * Switches to the home tab, rebuilds cachedCities with a new entry made from the event's
     * district, area code and position flag (replacing any entry with the same code), reloads
     * through the presenter and shows or adds the city's page. String.valueOf turns a null cached
     * code into "null", so the comparison does not throw.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull BxAddAttentionDistrictEvent event) {
        TsLog.e("dkk", "添加城市，选择热门城市");
        requestSwitchToHomeTab();
        AttentionCityEntity attentionCityEntity = event.getAttentionCityEntity();
        if (attentionCityEntity == null) {
            return;
        }
        List<AttentionCityEntity> cities = new LinkedList<>();
        if (cachedCities != null && !cachedCities.isEmpty()) {
            cities.addAll(cachedCities);
            int size = cities.size();
            int index = -1;
            for (int i = 0; i < size; i++) {
                AttentionCityEntity city = cities.get(i);
                if (city != null && attentionCityEntity.getAreaCode().equals(String.valueOf(city.getAreaCode()))) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                cities.remove(index);
            }
        }
        AttentionCityEntity newCity = new AttentionCityEntity();
        newCity.setCityName(attentionCityEntity.getDistrict());
        newCity.setAreaCode(attentionCityEntity.getAreaCode());
        newCity.setIsPosition(attentionCityEntity.getIsPosition());
        cities.add(newCity);
        Collections.sort(cities);
        this.cachedCities = cities;
        mPresenter.loadAttentionCities();
        selectOrAddCity(attentionCityEntity);
    }

    /**
     * Fast double taps are ignored and any exception is dropped. The title, city and add views go
     * to the add-city check, share asks permission and then shares the page picture, and the
     * status tip opens whichever settings match the tip showing.
     */
    @OnClick({5180, 5179, 5186, 5178, 5190, 5191})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        try {
            int resId = view.getId();
            if (resId == R.id.weather_main_more ||
                resId == R.id.weather_main_city ||
                resId == R.id.weather_main_newstitle_top ||
                resId == R.id.weather_main_add) {
                onLoadingStateChanged(true, 3);
                checkCityLimit();
                BxXtStatisticHelper.homeClick("1", "addcity");
                return;
            }
            if (resId == R.id.weather_main_share) {
                BxXtStatisticHelper.homeClick("2", "share");
                PermissionDialogHelper.getInstance().requestSharePermission(getActivity(), new PermissionDialogHelper.FinishCallback() {
                    @Override
                    public void onFinishListener() {
                        onShareDialogFinished();
                    }
                });
                return;
            }
            // Which screen the status tip opens depends on the tip kind: location reopens the
            // permission dialog with the last tip text, GPS opens location settings, network opens
            // system settings, time opens date settings.
            if (resId == R.id.weather_main_status) {
                if (statusTv.isLocationStatus()) {
                    requestLocationPermissionWith(lastTipsText, true);
                } else if (statusTv.isGPSStatus()) {
                    NavUtil.openLocationSettings(mContext);
                } else if (statusTv.isNetStatus()) {
                    Intent intent = new Intent("android.settings.SETTINGS");
                    mContext.startActivity(intent);
                } else if (statusTv.isTimeStatus()) {
                    NavUtil.openDateSettings(mContext);
                }
            }
        } catch (Exception e) {}

    }

    public final void onShareDialogFinished() {
        // The home page as shown is the picture handed to the share service's preview.
        View page = getView();
        if (page == null || page.getWidth() <= 0 || page.getHeight() <= 0) {
            return;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2340 page takes about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        OsShareServerDelegate shareServer = ARouter.getInstance().navigation(OsShareServerDelegate.class);
        if (shareServer != null) {
            shareServer.showSharePreview(mContext, bitmap, null,
                    new OsSharePreviewParamModel(R.drawable.web_share_wechat, R.drawable.web_share_moments, R.drawable.web_share_qq), null);
        }
    }

    /**
     * Counts cachedCities against a limit of 9: with 9 or more a hint toast shows, e.g. 8 cities
     * still open the add-city screen.
     */
    public final void checkCityLimit() {
        if(cachedCities != null && cachedCities.size() > 0) {
            if ((long)this.cachedCities.size() >= 9) {
                TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.add_city_max_hint_prefix) + 9 + mContext.getResources().getString(R.string.add_city_max_hint_suffix));
                return;
            }
        }
        goToAddCityDefault(); //热门城市列表
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    /**
     * Marks the animation setting as operated, snapshots the shown weather when there is one, and
     * redraws the background with status 2.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onSettingsAnimEvent(XwSettingsAnimEvent event) {
        if (event!=null ) {
            TsMmkvUtils.getInstance().putBoolean("setting_switch_anim_operate",true);
            BxRealTimeWeatherBean realTimeWeatherBean = getRealTimeWeather();
            if (realTimeWeatherBean!=null) {
                cachedRealTimeWeather = realTimeWeatherBean;
            }
            updateBackground2(2);
        }
    }

}
