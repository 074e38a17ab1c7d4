/*
 * Application startup and foreground/background tracking, driven through attachBaseContext and
 * onCreate on one shared instance. onCreate reads the process name and chooses what to set up. The
 * main process gets statistics, upgrade, network, the background init service, the lifecycle
 * listener, audio files and ads. A ":channel" process gets only share/push setup, and every
 * process gets the RxJava error handler. The lifecycle listener shares state with BxMainApp, the
 * voice plugin and the MMKV key "background_time". Going to background stores a timestamp;
 * returning compares the elapsed time against a configured threshold to decide on a hot start.
 */
package com.obnolor.shida.main.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.obnolor.shida.main.modules.flash.BxFlashActivity;
import com.obnolor.shida.main.modules.flash.BxLauncherActivity;
import com.obnolor.shida.main.modules.flash.BxMasterActivity;
import com.obnolor.shida.main.modules.oss.BxOssService;
import com.obnolor.shida.main.plugs.BxVoicePlayPlugin;
import com.obnolor.shida.main.updateVersion.ObnoLorUpgradeImp;
import com.obnolor.shida.main.utils.BxDPPlugin;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.event.XwHotStartEvent;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.http.ApiManage;
import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.utils.ShareService;
import com.component.statistic.api.BxXtStatisticApi;
import com.zalrilor.libary.lifecyler.TsLifecycleListener;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsHttpManager;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.EventBusManager;
import com.tencent.bugly.crashreport.CrashReport;

import ads.AdManager;

import app.foreground.ForegroundHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import app.lifecycle.ForegroundUtil;

import app.net2.ApiLogInterceptor;

import org.jetbrains.annotations.Nullable;

import app.util.AgreementNavigator;
import util.AppInitHelper;
import app.util.NetworkChecker;
import util.ProcessNameHelper;
import app.util.TqLog;

public class BxApplicationHelper {
    public static final String TAG = "ApplicationHelper";

    public static class AppHolder {
        /**
         * Holder idiom: the instance is created when AppHolder is first loaded on the first
         * getInstance call, and JVM class initialisation runs that creation once.
         */
        public static BxApplicationHelper INSTANCE = new BxApplicationHelper();

        private AppHolder() {
        }
    }

    private BxApplicationHelper() {
    }

    public static BxApplicationHelper getInstance() {
        return AppHolder.INSTANCE;
    }

    private Application mApplication;
    public static String mOaid = "";

    public void attachBaseContext(Context base) {
        // MultiDex.install runs first so that classes in secondary dex files can be loaded; a
        // failure is printed, and startup still continues to AppInitHelper.init.
        try {
            MultiDex.install(base);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInitHelper.init();
    }

    public void onCreate(Application app) {
        TqLog.logError("ApplicationHelper 初始化总时长");
        mApplication = app;
        // Application code runs in every process of the app, so the process name picks the setup;
        // the main process is the one named exactly after the package.
        String processName = ProcessNameHelper.getCurrentProcessName();
        if (processName.equals(app.getPackageName())) {
            TqLog.logError("ApplicationHelper 初始化：火山、版本升级、网络库、 友盟、 bugly");
            // Statistics, upgrade and network are set up synchronously on this thread, while
            // BxInitializeService does crash-report and share setup later on its worker thread.
            BxXtStatisticApi.init(app, app.getApplicationContext(), BxMainApp.getChannelName());
            ObnoLorUpgradeImp.Companion.getINSTANCE().initUpgrade(mApplication, "1120", BxMainApp.getChannelName(), false);
            BxNetworkHelper.initNetwork();
            BxInitializeService.start(app);
            // The listener is registered only in the main process, so background timing and hot
            // starts are tracked only there.
            initLifecycle(app);
            TqLog.logDebug("ApplicationHelper 初始化：火山、版本升级、网络库、 友盟、 bugly");

            TqLog.logError("ApplicationHelper 初始化：OSS和语音文件");
            initAudio(app);
            TqLog.logDebug("ApplicationHelper 初始化：OSS和语音文件");

            // Ad setup has its own try, so an exception there does not skip the RxJava handler
            // installed after the branch.
            try {
                TqLog.logError("ApplicationHelper 初始化：商业化广告模块");
                AdManager.getInstance().init(app);
                AdManager.getInstance().setEnabled(true);
                TqLog.logDebug("ApplicationHelper 初始化：商业化广告模块");
            } catch (Exception e) {
                e.printStackTrace();
            }

            TqLog.logDebug("ApplicationHelper 初始化：其他");
        } else if (processName.contains(":channel")) {
            initUmengPush();
        }
        // Sits outside both branches, so every process gets the global handler, including one
        // matching neither name.
        setRxJavaErrorHandler();
        TqLog.logDebug("ApplicationHelper 初始化总时长");
    }

    public void initAppLog(Application app) {
        BxXtStatisticApi.init(app, app.getApplicationContext(), BxMainApp.getChannelName());
    }

    /**
     * Same statistics setup as the overload above, but passes the Activity as the context
     * argument.
     */
    public void initAppLog(Application app, Activity activity) {
        BxXtStatisticApi.init(app, activity, BxMainApp.getChannelName());
    }

    public void initUmengPush() {
        // Reads BxMainApp.sApplication instead of taking an Application, so that static must be
        // set before this runs; BxInitializeService also reaches this method from its worker
        // thread.
        ShareService.INSTANCE.init(BxMainApp.sApplication, BxMainApp.getChannelName());
    }


    private void initLifecycle(Application application) {
        if (application == null) {
            return;
        }

        ForegroundUtil.addListener(application, new TsLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity) {
            }

            @Override
            public void onActivityStarted(@Nullable Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@Nullable Activity activity) {

            }

            @Override
            public void onActivityDestroyed(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStopped(@Nullable Activity activity) {

            }

            @Override
            public void onBecameForeground(Activity activity) {
                try {
                    String className = activity.getClass().getSimpleName();
                    TsLog.w("dkk", "===>>> 前台  " + className);
                    // The checks run in order, and each can end the handler early: ignored
                    // activities first, then a pending permission-dialog flag, then activities
                    // outside the app's own packages.
                    List<Class> list = AdManager.getInstance().getIgnoredActivities();
                    //忽略指定页面
                    if (isContainActivity(activity, list)) {
                        return;
                    }
                    //打开了权限弹框，则不再往下执行
                    if (isRequestPermission) {
                        // The flag was set when a permission dialog caused the background event,
                        // so this foreground event is its matching return; the flag is consumed
                        // once, and the event is not treated as a real resume.
                        isRequestPermission = false;
                        return;
                    }
                    if (!isInnerActivity(activity)) {
                        return;
                    }
                    TsLog.w("dkk", "===>>> 真正前台  " + className);
                    BxMainApp.sBackgroudStatus = false;
                    BxVoicePlayPlugin.Companion.get().setBackgroundStatus(false);
                    //记录应用走到前台了
                    ForegroundHelper.getInstance().setForeground(true);
                    // Defaults to the current time when no background time was ever stored, so the
                    // elapsed time is about 0 and no hot start follows.
                    long startTime = TsMmkvUtils.getInstance().getLong("background_time", System.currentTimeMillis());
                    long curTime = System.currentTimeMillis();

                    BxDPPlugin.INSTANCE.stopTimer();
                    // Tasks queued for the background period are cancelled on return; a null field
                    // means there is nothing to cancel.
                    if (runnable != null) {
                        BxMainApp.removeTask(runnable);
                    }
                    if (runnablePush != null) {
                        BxMainApp.removeTask(runnablePush);
                    }
                    //网络状态
                    boolean isNetWork = NetworkChecker.isNetworkAvailable(application);
                    // A hot start needs all three conditions: elapsed milliseconds of at least
                    // getStartHotTime() times 1000, a network, and the plugin not already in hot
                    // start. For example, a threshold of 30 gives 30000 ms, so 45000 ms in
                    // background triggers it and 20000 ms does not.
                    if ((curTime - startTime >= AppConfigMgr.getStartHotTime() * 1000) && isNetWork && !BxDPPlugin.INSTANCE.getIsHotStart()) {
                        // These activity checks come after the timer is stopped and the tasks are
                        // removed, so returning here still leaves both cancelled.
                        if (activity instanceof BxFlashActivity) {
                            return;
                        }
                        if (activity instanceof BxLauncherActivity) {
                            return;
                        }
                        if (activity instanceof BxMasterActivity) {
                            return;
                        }
                        TsLog.e("dkk", "************** 热启动 **************");
                        isHotStart = true;
                        TsLog.e("dongPush", "时间=" + AppConfigMgr.getStartHotTime());
                        // Subscribers receive XwHotStartEvent before AgreementNavigator.navigate
                        // is called with the resumed activity.
                        EventBusManager.getInstance().post(new XwHotStartEvent());

                        AgreementNavigator.navigate(activity);
                    }
                } catch (Exception e) {
                    // Any exception in this handler is printed and swallowed, so it does not
                    // propagate to the lifecycle dispatcher.
                    e.printStackTrace();
                }
            }

            @Override
            public void onBecameBackground(Activity activity) {
                try {
                    String className = activity.getClass().getSimpleName();
                    TsLog.w("dkk", "===>>> 后台  " + className);
                    TsLog.e("dongQ", "===>>> 后台  " + className);
                    List<Class> list = AdManager.getInstance().getIgnoredActivities();
                    //忽略指定页面
                    if (isContainActivity(activity, list)) {
                        return;
                    }
                    //触发了权限弹框，则不记录为后台
                    if (BackStatusHelper.isRequestPermission) {
                        // BackStatusHelper.isRequestPermission is only read here, not cleared; the
                        // local flag is what pairs this event with the next foreground one.
                        isRequestPermission = true;
                        return;
                    }
                    if (!isInnerActivity(activity)) {
                        return;
                    }
                    TsLog.w("dkk", "===>>> 真正后台  " + className);
                    // Ignores a second background event while the app is already in background;
                    // otherwise background_time would be overwritten with a later value,
                    // shortening the measured gap.
                    if (BxMainApp.sBackgroudStatus) {
                        return;
                    }
                    TsLog.w("dkk", "===>>> 真正后台  " + className);
                    BxMainApp.sBackgroudStatus = true;
                    BxVoicePlayPlugin.Companion.get().setBackgroundStatus(true);
                    //记录走到后台的开始时间
                    TsMmkvUtils.getInstance().putLong("background_time", System.currentTimeMillis());
                    //应用处于后台
                    ForegroundHelper.getInstance().setForeground(false);
                    // Starts after background_time has been stored; onBecameForeground stops this
                    // timer and subtracts that stored time from the current time.
                    BxDPPlugin.INSTANCE.startTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断是否在指定界面里
     */
    private boolean isContainActivity(Activity activity, List<Class> list) {
        if (list == null) {
            return false;
        }
        for (Class mClass : list) {
            // Matches on simple class name only, so an activity in another package with the same
            // simple name is also ignored.
            if (TextUtils.equals(activity.getClass().getSimpleName(), mClass.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    public boolean isInnerActivity(Activity activity) {
        // Membership is decided by class-name prefixes: a null activity or an empty name gives
        // false, while an exception during the check gives true.
        try {
            if (activity != null) {
                String packageName = activity.getClass().getName();
                if (!TextUtils.isEmpty(packageName)) {
                    if (packageName.startsWith("com.obnolor.shida")
                            || packageName.startsWith("com.module.fortyfivedays")
                            || packageName.startsWith("com.jalriria.webview")
                            || packageName.startsWith("com.module.meteorogram")
                            || packageName.startsWith("com.module.elnolor")
                            || packageName.startsWith("com.component.modifycity")
                            || packageName.startsWith("com.module.voicebroadcast")
                            || packageName.startsWith("com.module.video")
                            || packageName.startsWith("com.module.fishing")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Removed through BxMainApp.removeTask in onBecameForeground; a null field is skipped.
     */
    public Runnable runnable;
    public Runnable runnablePush;
    /**
     * Set when a background event came from a permission dialog, and cleared by the next
     * foreground event.
     */
    private boolean isRequestPermission = false;
    /**
     * Set to true when a hot start fires in onBecameForeground.
     */
    public boolean isHotStart;

    private void initAudio(Application application) {
        // OSS is initialised before the two update checks below, which both go through
        // BxOssService; any exception is printed and skips the rest.
        try {
            //初始化OSS
            BxOssService.INSTANCE.initOss(application);

            //检查OSS语音文件更新
            Context context = application.getApplicationContext();
            if (context != null) {
                // Voice files are checked only when WRITE_EXTERNAL_STORAGE is granted, while
                // background files are checked either way.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    BxOssService.INSTANCE.checkUpdateVoiceFiles(context);
                }
                BxOssService.INSTANCE.checkUpdateBackGroundFiles(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRxJavaErrorHandler() {
        // With a handler installed, errors RxJava cannot deliver are printed instead of being
        // rethrown on the thread, which by default would crash the app.
        Consumer<Throwable> errorHandler = e -> e.printStackTrace();
        RxJavaPlugins.setErrorHandler(errorHandler);
    }


    private void initBugly(Application application) {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(application);
        // Channel, version name and package name are attached to the strategy before
        // CrashReport.initCrashReport uses it.
        userStrategy.setAppChannel(BxMainApp.getChannelName());//设置渠道
        userStrategy.setAppVersion(TsAppInfoUtils.getVersionName());      //App的版本
        userStrategy.setAppPackageName(TsAppInfoUtils.getPackageName());  //App的包名
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, userStrategy);
    }

    private void initUmeng(Application application, String channelName) {
        ShareService.INSTANCE.init(application, channelName);
    }

    private void initNetwork() {
        try {
            // Builds the shared OsHttpManager setup with the weather URL as the default base and a
            // set of named request domains, all but one read from ApiManage; any failure is
            // printed and swallowed.
            OsHttpManager.getInstance()
                    .setApplicationContext(BaseApplication.getContext())
                    .clearInterceptors()
                    //设置统一入口地址(baseurl)
                    .setDefaultBaseUrl(com.comm.common_sdk.base.http.ApiManage.getWeatherURL())
                    //设置开启debug模式
                    .setDebug(false)
                    //增加统一拦截器
                    .addInterceptor(ApiLogInterceptor.getInstance())
                    //增加自定义接口域名
                    .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                    .addRequestDomain("weather", com.comm.common_sdk.base.http.ApiManage.getWeatherURL())
                    .addRequestDomain("weather-mock", com.comm.common_sdk.base.http.ApiManage.getMockWeatherUrl())
                    .addRequestDomain("health-mock", com.comm.common_sdk.base.http.ApiManage.getMockHealthWeatherUrl())
                    .addRequestDomain("user", com.comm.common_sdk.base.http.ApiManage.getLoginURL())
                    .addRequestDomain("information", com.comm.common_sdk.base.http.ApiManage.getXinTuURL())
                    .addRequestDomain("newsUrl", com.comm.common_sdk.base.http.ApiManage.getNewsUrl())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
