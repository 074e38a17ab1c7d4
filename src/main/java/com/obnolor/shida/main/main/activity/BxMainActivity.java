/*
 * Builds the main screen: a bottom tab bar whose tab index always equals the page index of a
 * non-swipeable ViewPager holding the tab fragments. initData creates the home tab at index 0,
 * then appends one tab for each fragment class the plugin managers return and the config switches
 * allow. A selected tab reaches onTabSelected, which moves the pager and passes the fragment any
 * arguments stored earlier by onHomeTabEvent. EventBus subscribers let other modules pick a tab,
 * show or hide a video banner above the bar, or clear the settings red dot; they are registered in
 * initData and unregistered in onDestroy.
 */
package com.obnolor.shida.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.main.databinding.BxActivityWeatherMainBinding;
import com.obnolor.shida.main.helper.NotificationHelper;
import com.obnolor.shida.tq.main.adapter.BxBaseFragmentPagerAdapter;
import com.obnolor.shida.main.main.bean.BxBottomTabBean;
import com.obnolor.shida.main.modules.widget.BxBottomTab;
import com.obnolor.shida.main.plugs.WeatherForecastPlugin;
import com.obnolor.shida.main.plugs.WeatherPluginManager;
import com.obnolor.shida.main.service.BxSettingTabDelegateServiceMain;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.XwHomeGuideEvent;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.utils.GsonUtils;
import com.component.statistic.event.BxXtMainTabItem;
import com.zalrilor.libary.utils.TsActivityCollector;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.service.feedback.event.BxFeedbackReplyClearEvent;
import com.service.video.BxVideoService;
import com.service.video.bean.BxBannerBean;
import com.tencent.mmkv.MMKV;

import d0.AdTracker;
import d0.BannerAnimator;

import helpers.ExitAdHelper;

import i0.LaunchInitializer;

import j0.AdConfigManager;

import kotlin.Unit;

import l1.StatusBarColorUtils;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import app.util.AgreementNavigator;
import app.util.ContextInitializer;
import app.util.ImageSelectConfig;
import app.util.TqLog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 首页
 */
@Route(path = "/main/MainActivity")
public class BxMainActivity extends BaseBusinessPresenterActivity implements SimpleTabItemSelectedListener {
    public static final String TAG = BxMainActivity.class.getSimpleName() + "   ";
    public static String homePage = "home_page";
    /**
     * The tab the weather module last asked to select (ObnoLorMainService.setSelectTab); kept across
     * main screen instances.
     */
    public static String currentSelectTab = "";

    /**
     * Intent extra key read in onNewIntent, and its two values: the first selects tab 0, the
     * second selects the every-day tab.
     */
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_CLICK_NOTIFICATION_ENTER = "click_notification_enter";
    public static final String EXTRA_CLICK_NOTIFICATION_DAY15 = "click_notification_day15";

    /**
     * Video arguments held by onHomeTabEvent until onTabSelected gives them to the video fragment
     * and resets them.
     */
    public boolean videoAutoPlay;
    public String videoPublishDate;
    public String videoId;
    /**
     * Set from a voice-tab event and passed to the voice fragment; selecting any non-voice tab
     * sets it to 82.
     */
    public int playType = 0;
    public String voiceSource = null;

    /**
     * Assigned in getBindingView; the other methods use it without a null check.
     */
    public BxActivityWeatherMainBinding binding;

    /**
     * Set only when addTabIfEnabled adds settingTabBean, so it stays null when no settings
     * fragment is available.
     */
    public BxBottomTab settingTab;
    public NavigationController navigationController;
    public BaseTabItem homeTabItem;
    public BxBaseFragmentPagerAdapter pagerAdapter;
    /**
     * Exit dialog helper created in initData; confirming it calls quitApp through guideListener.
     */
    public ExitAdHelper guideHelper;
    /**
     * Whether the video banner should be showing, so onTabSelected can bring it back after the
     * video or voice tab hid it.
     */
    public boolean bannerShown;

    /**
     * One bean per optional tab; each stays null when its fragment class is not available, and the
     * refresh methods skip null beans.
     */
    public BxBottomTabBean weatherListTabBean;
    public BxBottomTabBean travelTabBean;
    public BxBottomTabBean yuLinTabBean;
    public BxBottomTabBean jieQiTabBean;
    public BxBottomTabBean oceanTabBean;
    public BxBottomTabBean peripheryTabBean;
    public BxBottomTabBean videoTabBean;
    public BxBottomTabBean voiceTabBean;
    public BxBottomTabBean settingTabBean;
    public BxBottomTabBean everyTabBean;

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        binding = BxActivityWeatherMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * super is not called, so no view or fragment state is written to the bundle; the lint check
     * for the missing super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    /**
     * Static entry points used by the anonymous listeners and callbacks below.
     */
    public static void quitAppFromCallback(BxMainActivity activity) {
        activity.quitApp();
    }

    public static NavigationController getNavigationController(BxMainActivity activity) {
        return activity.navigationController;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before any tab exists; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        markStatusNotifySwitch();
        

        TqLog.logError("判断是否有底部导航按键");
        // The result is stored under "isNavigationBar" by saveNavigationBarExist.
        DeviceUtils.isNavigationBarExist(this, BxMainActivity::saveNavigationBarExist);
        TsActivityCollector.addActivity(this, this.getClass());
        NotificationHelper.getInstance().init(BxMainActivity.this);
        // A failure in applying the status-bar settings is printed and the tab setup goes on.
        try {
            initAppSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag holds 1 or 0 as the bottom bar's shown state. It must be set before
        // updateBannerVisibility runs, because that method calls getTag().toString(), which fails
        // on a null tag.
        if (null != binding && null != binding.relBottomTab)
            binding.relBottomTab.setTag(1);
        // Home fragment class supplied by the plugin; the adapter uses it for page 0.
        Class showedFragment = WeatherForecastPlugin.INSTANCE.getHomeMainFragment(this);



        // The home tab is the only item added at build time, so it is index 0; back handling and
        // the notification extra rely on that.
        homeTabItem = createSimpleTab(R.drawable.bx_tab_main_selector, "w_main", BxXtMainTabItem.HOME_TAB.elementName, false);


        // Each block below creates a bean only when its fragment class is non-null. The order here
        // does not set the tab order; the refresh calls further down do.
        Class<Fragment> voiceFragment = WeatherPluginManager.getInstance().getVoiceFragment2(this);
        if (null != voiceFragment) {
            voiceTabBean = new BxBottomTabBean(voiceFragment, BxXtMainTabItem.VOICE_TAB.elementName, "w_voice", "", R.drawable.bx_tab_voice_selector);
        }

        Class<Fragment> fishingFragment = WeatherPluginManager.getInstance().getFishingFragment(this);
        if (null != fishingFragment) {
            yuLinTabBean = new BxBottomTabBean(fishingFragment, BxXtMainTabItem.FISHING_TAB.elementName, "w_periphery", "", R.drawable.bx_tab_fish);
        }

        Class<Fragment> travelFragment = WeatherPluginManager.getInstance().getTravelFragment(this);
        if (null != travelFragment) {
            travelTabBean = new BxBottomTabBean(travelFragment, BxXtMainTabItem.TRAVEL_TAB.elementName, "w_travel", "", R.drawable.bx_tab_travel);
        }

        Class<Fragment> videoFragment = WeatherPluginManager.getInstance().getVideoListFragment2(this);
        if (null != videoFragment) {
            videoTabBean = new BxBottomTabBean(videoFragment, BxXtMainTabItem.VIDEO_TAB.elementName, "w_voice", "", R.drawable.bx_tab_video_selector);
        }

        Class<Fragment> weatherListFragment = WeatherPluginManager.getInstance().getWeatherListFragment(this);
        if (null != weatherListFragment) {
            weatherListTabBean = new BxBottomTabBean(weatherListFragment, BxXtMainTabItem.WEATHER_LIST_TAB.elementName, "w_weather_list", "", R.drawable.bx_tab_weather_list);
        }

        Class<Fragment> peripheryFragment = WeatherPluginManager.getInstance().getPeripheryFragment(this);
        if (null != peripheryFragment) {
            peripheryTabBean = new BxBottomTabBean(peripheryFragment, BxXtMainTabItem.PERIPHERY_TAB.elementName, "w_periphery", "", R.drawable.bx_tab_periphery);
        }

        Class<Fragment> jieQiFragment = WeatherPluginManager.getInstance().getJieQiFragment(this);
        if (null != jieQiFragment) {
            jieQiTabBean = new BxBottomTabBean(jieQiFragment, BxXtMainTabItem.JIE_QI_TAB.elementName, "w_jie_qi", "", R.drawable.bx_tab_jie_qi);
        }
        Class<Fragment> oceanFragment = WeatherPluginManager.getInstance().getOceanFragment(this);
        if (null != oceanFragment) {
            oceanTabBean = new BxBottomTabBean(oceanFragment, BxXtMainTabItem.OCEAN_TAB.elementName, "w_ocean", "", R.drawable.bx_tab_ocean);
        }
        Class<Fragment> settingTabFragment = BxSettingTabDelegateServiceMain.Companion.getInstance().getSettingTabFragment(this);
        if (null != settingTabFragment) {
            settingTabBean = new BxBottomTabBean(settingTabFragment, BxXtMainTabItem.SET_TAB.elementName, "w_setting", "", R.drawable.bx_tab_mine_selector);
        }
        Class<Fragment> everyFragment = WeatherPluginManager.getInstance().getEveryDayWeatherFragment(this);
        if (null != everyFragment) {
            everyTabBean = new BxBottomTabBean(everyFragment, BxXtMainTabItem.EVERY_TAB.elementName, "w_every", "", R.drawable.bx_tab_every_day);
        }

        navigationController = binding.navTab.custom().addItem(homeTabItem)
                .build();

        pagerAdapter = new BxBaseFragmentPagerAdapter(this);
        pagerAdapter.setHomeFragment(showedFragment);

        binding.viewPager.setAdapter(pagerAdapter);
        // Starts at 5; addTabIfEnabled raises it to the page count as tabs are appended.
        binding.viewPager.setOffscreenPageLimit(5);
        // Swiping is off, so pages change only through the tab bar.
        binding.viewPager.setUserInputEnabled(false);
        // Tabs are appended in this call order: ocean, fishing, travel, video, weather list,
        // periphery, jie qi, voice, every-day, settings. Any tab whose bean is null or whose
        // switch is off is skipped. Example: if only the video and settings beans exist and the
        // video switch is on, the tabs are home 0, video 1, settings 2.
        initBottomTabs();
        refreshOceanTab();
        refreshYuLinTab();
        refreshTourismTab();
        refreshVideoTab();
        refreshWeatherListTab();
        refreshPeripheryTab();
        refreshJieQiTab();
        refreshVoiceTab();
        refreshEveryTab();
        refreshSettingTab();

        // Selections are forwarded to onTabSelected, and repeated taps on the current tab are
        // ignored; the interface method onSelected on this class is left empty.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                BxMainActivity.this.onTabSelected(index, old);
            }

            @Override
            public void onRepeat(int index) {
            }
        });

        loadHomeData();

        // The helper gets its confirm listener and starts loading its next ad before the user can
        // press back.
        guideHelper = new ExitAdHelper(this);
        guideHelper.setListener(guideListener);
        guideHelper.preloadNextAd();

        AdConfigManager.getInstance().setEnabled(false);
        ContextInitializer.init(getApplicationContext());
        LaunchInitializer.init();
        afterNewIntent();

        initStatusMonitor();
    }

    public final void initStatusMonitor() {
    }

    /**
     * Static so it can be passed as a method reference to DeviceUtils.
     */
    public static void saveNavigationBarExist(boolean exist) {
        TsMmkvUtils.getInstance().putBoolean("isNavigationBar", exist);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeGuide(XwHomeGuideEvent event) {

    }

    /**
     * Path taken on back from home when the "bx_apply_back" switch is on.
     */
    public final void cancelBackApply() {
        if (null != guideHelper) guideHelper.release();
    }

    private void hideVideoBanner() {
        binding.bottomTabGuide.setVisibility(View.GONE);
        bannerShown = false;
    }

    /**
     * The dialog is dismissed before exiting. If exiting throws, the activity at least finishes.
     */
    public final void quitApp() {
        try {
            if (null != guideHelper) guideHelper.dismiss();
            AgreementNavigator.exitApp(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Returns a Unit-typed null so it can be passed as a Kotlin function to the plugin's
     * onBackDownFromActivity, which decides when to call it.
     */
    private Unit handleBackDown() {
        handleBackPress();
        return null;
    }

    /**
     * With the "bx_apply_back" switch on, the exit helper is released instead of quitting; with it
     * off, the app quits at once.
     */
    public final void handleBackPress() {
        if (AdConfigManager.getInstance().isSwitchOn("bx_apply_back"))
            cancelBackApply();
        else {
            quitApp();
        }
    }

    /**
     * Joins the char string of every signing certificate and logs the package name, the count and
     * the joined text under the tag "dkk". Any exception is printed and ignored.
     */
    public void logSignatures() {
        try {
            Log.w("dkk", "======>>>> getPackageName = " + getPackageName());
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = pi.signatures;
            StringBuffer stringBuffer = new StringBuffer();
            Log.w("dkk", "======>>>> signs.length " + signs.length);
            for (int i = 0; i < signs.length; i++) {
                stringBuffer.append(signs[i].toCharsString());
            }

            Log.w("dkk", "======>>>> " + stringBuffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The plugin sees each result after the base class has handled it.
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onBackPressed() {
        // On any tab but home, back returns to home; only on home does the default behaviour run.
        if (navigationController.getSelected() != 0) {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The plugin's dialogs are reset and the config preload starts before super.onCreate; the
        // signatures are logged after it.
        TqLog.logWarn(TAG);

        TqLog.logError(TAG + "首页初始化");
        TqLog.logError(TAG + "首页启动到用户可见");
        ImageSelectConfig.init();

        //重置插件里的弹窗
        WeatherForecastPlugin.INSTANCE.resetDialogManager();
        AdConfigManager.getInstance().preload();
        super.onCreate(savedInstanceState);
        logSignatures();
    }

    @Override
    public void onDestroy() {
        // The exit dialog is dismissed and this activity is unregistered from EventBus, matching
        // the register in initData.
        super.onDestroy();
        if (null != guideHelper) guideHelper.dismiss();
        EventBus.getDefault().unregister(this);
    }

    public final void afterNewIntent() {
    }

    /**
     * Added whenever its bean exists, with no config switch. Because initData calls it last,
     * settings is the last tab.
     */
    public final void refreshSettingTab() {
        if (settingTabBean != null) {
            addTabIfEnabled(true, settingTabBean, false);
        }
        if (settingTab != null) {
            settingTab.refreshRedDot();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeTabEvent(XwHomeTabEvent event) {
        try {
            int selectIndex;
            if (TextUtils.equals(BxXtMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = findTabIndex(BxXtMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(BxXtMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                playType = event.playType;
                voiceSource = event.source;
                selectIndex = findTabIndex(BxXtMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(BxXtMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                selectIndex = findTabIndex(BxXtMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(BxXtMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = findTabIndex(BxXtMainTabItem.EVERY_TAB.elementName);
            } else {
                selectIndex = findTabIndex(BxXtMainTabItem.SET_TAB.elementName);
            }
            if (selectIndex != -1) {
                navigationController.setSelect(selectIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    if (navigationController.getSelected() == 0) {
                        // On the home tab the plugin gets handleBackDown and decides whether to
                        // run it.
                        WeatherForecastPlugin.INSTANCE.onBackDownFromActivity(this::handleBackDown);
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            // Leaving the every-day tab notifies the plugin manager first. The
                            // fragment then decides: its onBack returns to home, and onCancel
                            // stays.
                            if (TextUtils.equals(BxXtMainTabItem.EVERY_TAB.elementName, navigationController.getItemTitle(navigationController.getSelected())))
                                WeatherPluginManager.getInstance().onBackFromActivity();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pagerAdapter.getFragment(navigationController.getSelected()).toKeyCodeBack(new AppBaseFragment.BackCallback() {
                            @Override
                            public void onBack() {
                                getNavigationController(BxMainActivity.this).setSelect(0);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        handleBackPress();
                    }
                    // The back event is consumed unless the activity is finishing or an exception
                    // occurred; in those cases it falls through to super.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns this one.
        setIntent(intent);
        if (null != intent) {
            String type = intent.getStringExtra("type");
            // An intent with a non-empty "type" extra is held as pendingIntent. Example: type set
            // and no hot start leaves intent == pendingIntent, so it is not sent to the plugin
            // until a later hot-start intent arrives.
            if (!TextUtils.isEmpty(type)) {
                pendingIntent = intent;
            }
            
            TsLog.w("dkk", "###########################" + " onNewIntent " + "#############");
            loadHomeData();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String startType = bundle.getString("start_type", "");
                if ("hot".equals(startType)) {
                    TsLog.w("dkk", "---------------热启动--------------------");
                    // On a hot start with nothing pending, the bottom bar is restored and
                    // handleHotStart runs. Otherwise the pending intent takes the place of this
                    // one and is cleared, so the check below sends it to the plugin.
                    if (null == pendingIntent) {
                        if (null != navigationController) {
                            updateBannerVisibility(true);
                            handleHotStart(true);
                        }

                    } else {
                        intent = pendingIntent;
                        pendingIntent = null;
                    }
                }
                if (intent != pendingIntent) {
                    WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
                }
            } else {
                WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
            }
            // The "from" extra is read from the intent actually processed, which may be the
            // pending one swapped in above.
            String from = intent.getStringExtra(EXTRA_FROM);
            if (!TextUtils.isEmpty(from)) {
                if (from.equals(EXTRA_CLICK_NOTIFICATION_ENTER)) {
                    if (null != navigationController)
                        navigationController.setSelect(0);
                } else if (from.equals(EXTRA_CLICK_NOTIFICATION_DAY15)) {
                    if (null != navigationController)
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            String title = navigationController.getItemTitle(i);
                            if (TextUtils.equals(BxXtMainTabItem.EVERY_TAB.elementName, title)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                }
            }
        }
        afterNewIntent();
    }

    /**
     * Intent held from an earlier onNewIntent until a hot-start intent releases it.
     */
    public Intent pendingIntent = null;

    public void handleHotStart(boolean byUser) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An exit dialog still open when the screen comes back is closed, and the
        // permission-request flag is cleared.
        if (guideHelper != null && guideHelper.isShowing()) {
            guideHelper.dismiss();
        }
        BackStatusHelper.isRequestPermission = false;
        TqLog.logDebug(TAG + "首页启动到用户可见");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void initAppSettings() {
        StatusBarColorUtils.apply(this);
    }



    public final void markStatusNotifySwitch() {
        try {
            // The multi-process store is read. When it has the key set to false, false is copied
            // into TsMmkvUtils and the key is set to true, so the copy happens only once. Any
            // failure is ignored.
            MMKV mmkv = MMKV.mmkvWithID("com.obnolor.shida", MMKV.MULTI_PROCESS_MODE);
            boolean flag = mmkv.containsKey("statusNotifySwitchKey") && !mmkv.decodeBool("statusNotifySwitchKey");
            if (flag) {
                TsMmkvUtils.getInstance().putBoolean("statusNotifySwitchKey", false);
                mmkv.encode("statusNotifySwitchKey", true);
            }
        } catch (Exception e) {
        }
    }

    @Subscriber
    public void onFeedbackReplyClear(BxFeedbackReplyClearEvent event) {
        // settingTab is null when no settings tab was added.
        if (settingTab != null) {
            settingTab.clearRedDot();
        }
    }

    /**
     * Each refresh method appends its tab only when the bean exists and its config switch is on.
     * None checks for an existing tab, so another call with the switch on appends a second copy.
     */
    public final void refreshWeatherListTab() {
        if (weatherListTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchWeatherlistTab(), weatherListTabBean, false);
        }
    }

    public final void refreshTourismTab() {
        if (travelTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchTourismTab(), travelTabBean, false);
        }
    }

    public final void refreshYuLinTab() {
        if (yuLinTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchYuLin(), yuLinTabBean, false);
        }
    }

    public final void refreshJieQiTab() {
        if (jieQiTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchJieQiTab(), jieQiTabBean, false);
        }
    }

    public final void refreshPeripheryTab() {
        if (peripheryTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchPeripheryTab(), peripheryTabBean, false);
        }
    }

    public final void refreshOceanTab() {
        if (oceanTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchOceanTab(), oceanTabBean, false);
        }
    }

    public final void refreshVoiceTab() {
        if (voiceTabBean != null) {
            addTabIfEnabled(true, voiceTabBean, false);
        }
    }

    public final void refreshEveryTab() {
        if (everyTabBean != null) {
            addTabIfEnabled(true, everyTabBean, false);
        }
    }

    public final void refreshVideoTab() {
        if (videoTabBean != null) {
            addTabIfEnabled(AppConfigMgr.getSwitchVideoTab(), videoTabBean, false);
        }
    }

    public final void initBottomTabs() {

    }

    /**
     * Appends at index = current item count to both the tab bar and the adapter, keeping tab index
     * and page index equal. Example: with only home present, the count is 1 and the new tab and
     * page both get index 1. isInitialTab becomes createTab's multiRenderFrame flag.
     */
    public void addTabIfEnabled(boolean shouldAddTab, BxBottomTabBean tabBean, boolean isInitialTab) {
        if (shouldAddTab) {
            BxBottomTab tab = createTab(tabBean.tabLogo, tabBean.animationName, tabBean.normalAnimationName, tabBean.tabName, isInitialTab);
            if (tabBean == settingTabBean) {
                settingTab = tab;
            }
            int selectCount = navigationController.getItemCount();
            navigationController.addCustomItem(selectCount, tab);
            pagerAdapter.addFragment(selectCount, tabBean.currentFragment);
            // every tab's page stays: this activity and the pages keep references to each other's instances
            binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        }
    }

    /**
     * Animated tab: the normal image plus two named animations, with text colours from resources.
     */
    public final BxBottomTab createTab(int normalImageRes, String animationName, String normalAnimationName, String tabTitle, boolean multiRenderFrame) {
        BxBottomTab tab = new BxBottomTab(this);
        tab.initAnimated(normalImageRes, animationName, normalAnimationName, tabTitle);
        tab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (multiRenderFrame)
            tab.enableMultiRenderFrame();
        return tab;
    }

    /**
     * Static-image tab with a single apng name, used for home.
     */
    public final BxBottomTab createSimpleTab(int imageRes, String apngName, String tabName, boolean multiRenderFrame) {
        BxBottomTab tab = new BxBottomTab(this);
        tab.initSimple(imageRes, apngName, tabName);
        tab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (multiRenderFrame)
            tab.enableMultiRenderFrame();
        return tab;
    }

    /**
     * An empty city name is ignored; otherwise the settings delegate refreshes its left-view
     * weather.
     */
    public void refreshLeftViewWeather(@NonNull String cityName, @NonNull D45WeatherX dayWeatherData) {
        if (TextUtils.isEmpty(cityName))
            return;
        BxSettingTabDelegateServiceMain.Companion.getInstance().refreshLeftViewTodayWeather(cityName, dayWeatherData);
    }

    /**
     * Shows or hides the bottom tab bar at once (the weather module asks for it through
     * ObnoLorMainService.onTabVisibility, after updateBannerVisibility).
     */
    public void setTabVisibility(boolean show) {
        if (null == binding || null == binding.relBottomTab) return;
        binding.relBottomTab.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The tag records the current state, so the animation runs only on a change. Example: tag 1
     * and allowBanner false sets the tag to 0 and animates once; a second false call finds tag 0
     * and does nothing. It assumes binding is non-null.
     */
    public void updateBannerVisibility(boolean allowBanner) {
        if (null == binding.relBottomTab) return;
        if (!allowBanner && Integer.parseInt(binding.relBottomTab.getTag().toString()) == 1) {
            binding.relBottomTab.setTag(0);
            AdTracker.animateBottomTab(binding.relBottomTab, false, navigationController);
        } else if (allowBanner && Integer.parseInt(binding.relBottomTab.getTag().toString()) == 0) {
            binding.relBottomTab.setTag(1);
            AdTracker.animateBottomTab(binding.relBottomTab, true, navigationController);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHomeVideoGuide(HomeVideoGuideEvent event) {
        // A hide event removes the banner and clears bannerShown.
        if (!event.getShow()) {
            hideVideoBanner();
            return;
        }
        // bannerShown becomes true even when no video service is found, so onTabSelected may still
        // show the empty container.
        bannerShown = true;
        BxBannerBean bxBannerBean = GsonUtils.init().fromJsonObject(event.getData(), BxBannerBean.class);
        BxVideoService service = ARouter.getInstance().navigation(BxVideoService.class);
        if (null != service) {
            // The service builds the banner from the JSON data and gets hideVideoBanner as its
            // close callback. Any old banner view is removed before the new one is added.
            ViewGroup viewVideoBanner = service.getWeatherVideoBanner(BxMainActivity.this, bxBannerBean, this::hideVideoBanner);
            binding.bottomTabGuide.removeAllViews();
            binding.bottomTabGuide.addView(viewVideoBanner);
            binding.bottomTabGuide.setVisibility(View.VISIBLE);
            BannerAnimator.show(binding.bottomTabGuide);
        }
    }

    /**
     * Interface method left empty; real handling goes through the listener added in initData.
     */
    @Override
    public void onSelected(int index, int old) {
    }

    /**
     * Moves the pager without animation, then picks the fragment call by comparing the tab title
     * with each tab's element name.
     */
    public void onTabSelected(int index, int old) {
        binding.viewPager.setCurrentItem(index, false);

        String currTitle = navigationController.getItemTitle(index);

        if (null != pagerAdapter) {
            AppBaseFragment currentFragment = pagerAdapter.getFragment(index);
            if (TextUtils.equals(BxXtMainTabItem.VOICE_TAB.elementName, currTitle)) {
                // 播报
                if (currentFragment != null){
                    currentFragment.initCurrentData(playType,voiceSource);
                }
                binding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(BxXtMainTabItem.VIDEO_TAB.elementName, currTitle)) {
                // Video arguments are cleared after use, so a later plain selection of the video
                // tab does not replay the same video.
                playType = 82;
                if (null != currentFragment) {
                    currentFragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                    this.videoPublishDate = "";
                    this.videoId = "";
                    this.videoAutoPlay = false;
                }
            } else {
                playType = 82;
                if (currentFragment != null)
                    currentFragment.initCurrentData(0);
            }
            // settingTab exists here because a tab with this title exists only after
            // settingTabBean was added.
            if (TextUtils.equals(BxXtMainTabItem.SET_TAB.elementName, currTitle)) {
                settingTab.clearRedDot();
            }

            // The old page's id is passed to the new page's statistics together with the new title
            // plus "TAB".
            AppBaseFragment oldFragment = pagerAdapter.getFragment(old);

            if (null != currentFragment && null != oldFragment) {
                currentFragment.onStatisticResume(oldFragment.getCurrentPageId(), currTitle + "TAB");
            }
        }
        // The video tab hides the banner and forgets it; the voice tab hides it but keeps
        // bannerShown; any other tab shows it again if bannerShown is set.
        if (TextUtils.equals(BxXtMainTabItem.VIDEO_TAB.elementName, currTitle)) {
            binding.bottomTabGuide.setVisibility(View.GONE);
            bannerShown = false;
        } else if (TextUtils.equals(BxXtMainTabItem.VOICE_TAB.elementName, currTitle)) {
            binding.bottomTabGuide.setVisibility(View.GONE);
        } else if (bannerShown) {
            binding.bottomTabGuide.setVisibility(View.VISIBLE);
            BannerAnimator.show(binding.bottomTabGuide);
        }
    }

    /**
     * Set in the field initializer, so it exists before initData gives it to the exit helper.
     * Confirm quits the app; cancel does nothing.
     */
    public final ExitAdHelper.ExitListener guideListener = new ExitAdHelper.ExitListener() {
        @Override
        public void onConfirm() {
            quitAppFromCallback(BxMainActivity.this);
        }

        @Override
        public void onCancel() {
        }
    };

    public void selectHomeTab() {
        try {
            if (null != navigationController)
                navigationController.setSelect(0);
        } catch (Exception e) {
            // A failure is logged with its message instead of thrown.
            TsLog.e(TAG, "requestSwitchToHomeTab()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Linear search by tab title; returns the first match, or -1 when no tab has that name.
     */
    public final int findTabIndex(String elementName) {
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            if (TextUtils.equals(elementName, navigationController.getItemTitle(i)))
                return i;
        }
        return -1;
    }

    /**
     * Called from both initData and onNewIntent.
     */
    public final void loadHomeData() {

    }

}
