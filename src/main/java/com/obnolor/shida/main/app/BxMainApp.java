/*
 * Application entry point that starts shared services when the process starts, and gives static
 * access to the application context, channel name, version name and a main-thread Handler. The
 * static block creates the Handler and loads native libraries before any instance exists.
 * attachBaseContext then records the instance in sApplication, and onCreate runs routing,
 * common-library, per-process and consent-gated setup in a fixed order. The static getters cache
 * each value once a lookup returns it.
 */
package com.obnolor.shida.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.main.helper.RegularPermissionHelper;
import com.comm.common_sdk.utils.ChannelUtil;
import com.comm.common_sdk.utils.ShareService;
import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.base.BaseApplication;

import startup.AppStartupHelper;
import startup.SdkInitializer;
import startup.NativeLibLoader;

import app.util.ProcessUtils;
import app.util.TqLog;
import app.util.CompatFixUtils;

import stats.StatisticsManager;

/**
 * Description : 应用主入口
 */

public class BxMainApp extends BaseApplication {

    private static final String TAG = "BxMainApp   ";
    /**
     * Bound to the main Looper, so tasks given to post and postDelay run on the UI thread
     * whichever thread submits them.
     */
    private static final Handler sHandler;
    public static Application sApplication;
    private static Context mContext;
    /**
     * An empty string means not loaded yet; the getters query again while the cached value is
     * still empty, so an empty lookup result is retried on every call.
     */
    private static String sChannelName = "";
    private static String sVersionName = "";

    public static boolean sBackgroudStatus;

    static {
        // Runs once when the class is loaded, before attachBaseContext and onCreate, so native
        // libraries are loaded ahead of all the initialization below.
        sHandler = new Handler(Looper.getMainLooper());
        NativeLibLoader.load();
    }

    /**
     * @return 返回渠道名
     */
    public static String getChannelName() {
        if (TextUtils.isEmpty(sChannelName)) {
            sChannelName = ChannelUtil.getChannel();
        }
        return sChannelName;
    }

    /**
     * 获取全局上下文context
     *
     * @return 返回应用的上下文对象
     */
    public static Context getContext() {
        try {
            // If sApplication is still null, the resulting exception is swallowed and null is
            // returned; once it is set, the application context is cached for later calls.
            if (mContext == null) {
                mContext = sApplication.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return mContext;
    }

    /**
     * @return 返回版本名
     */
    public static String getVersionName() {
        if (TextUtils.isEmpty(sVersionName)) {
            sVersionName = TsAppInfoUtils.getVersionName();
        }
        return sVersionName;
    }

    private void initProcessOperate(Context context) {
        String processName = ProcessUtils.getProcessName();
        TsMmkvUtils.getInstance().putBoolean("Key_Key", true);
        final boolean keyFlag = TsMmkvUtils.getInstance().getBoolean("Key_Key"
                , false);

        Log.w("dkkk", "----->>> keyFlag = " + keyFlag);
        // Only the main process, whose name equals the package name, runs the AdManager,
        // permission-config, channel, share-service and statistics setup; other processes go
        // straight to the compatibility fix.
        if (TextUtils.equals(processName, getPackageName())) {

            TqLog.logError(TAG + "主线程初始化：广告配置、合规化、获取渠道名称、友盟预计初始化");
            mContext = getApplicationContext();
            //adsenseManager
            ads.AdManager.getInstance().init();

            RegularPermissionHelper.getInstance().initRegularConfig(this);
            //渠道名称
            getChannelName();

            //友盟
            ShareService.INSTANCE.umengPreInit(context, "YOUR_UMENG_APP_KEY", getChannelName());
            StatisticsManager.getInstance().init("", "", "");
            TqLog.logDebug(TAG + "主线程初始化：广告配置、合规化、获取渠道名称、友盟预计初始化");
        }

        //这一步，不管在什么情况下都要调用
        TqLog.logError(TAG + "BxFixCompatibleBug");
        //处理兼容性问题
        CompatFixUtils.fix(getApplicationContext(), processName);
        TqLog.logDebug(TAG + "BxFixCompatibleBug");
    }

    /**
     * 在主线程中通过Handler对象执行一个任务
     *
     * @param runnable 需要在主线程执行的任务
     */
    public static void post(Runnable runnable) {
        if (sHandler != null && runnable != null) {
            sHandler.post(runnable);
        }
    }

    /**
     * 在主线程延迟时间后 执行runnable对象
     *
     * @param runnable    需要执行的任务
     * @param delayMillis 延迟多久后执行
     */
    public static void postDelay(Runnable runnable, long delayMillis) {
        if (sHandler != null && runnable != null) {
            sHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * 移除任务
     * 在主线程中移除一个执行的任务
     *
     * @param runnable 需要移除的任务
     */
    public static void removeTask(Runnable runnable) {
        if (sHandler != null && runnable != null) {
            // Removes every pending post of this same Runnable instance, delayed ones included; a
            // task already running is not stopped.
            sHandler.removeCallbacks(runnable);
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored at the earliest lifecycle callback so getContext works from here on.
        sApplication = this;
        TqLog.logError("Application");
        TqLog.logWarn("Application");
        BxApplicationHelper.getInstance().attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        TsLog.setDebug(false);
        TqLog.logError(TAG + "ARouter");
        // 尽可能早，推荐在Application中初始化
        ARouter.init(this);
        TqLog.logError(TAG + "ARouter");

        TqLog.logError(TAG + "TsCommonLibrary");
        // Assigned before TsCommonLibrary.init so the custom toast layout is in place when the
        // library is initialized.
        TsToastUtils.layoutId = R.layout.bx_weather_common_toast_view;

        // 初始化TsCommonLibrary
        TsCommonLibrary.getInstance().init(this);
        TqLog.logDebug(TAG + "TsCommonLibrary");

        //初始化主进程操作
        initProcessOperate(getApplicationContext());

        super.onCreate();

        // Gated on the stored user_click_protocol flag, which defaults to false, so on a fresh
        // install the AppLog setup and the helper's onCreate are skipped until that flag has been
        // saved as true.
        if (TsMmkvUtils.getInstance().getBoolean("user_click_protocol", false)) {
            TqLog.logError(TAG + "初始化火山SDK");
            BxApplicationHelper.getInstance()
                    .initAppLog(sApplication);
            TqLog.logDebug(TAG + "初始化火山SDK");
            BxApplicationHelper.getInstance().onCreate(this);
        }

        // These startup steps run last, in every process and regardless of the consent flag.
        AppStartupHelper.start("");
        SdkInitializer.init();
    }
}
