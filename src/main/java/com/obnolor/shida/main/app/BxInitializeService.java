/*
 * Runs one-time startup work off the main thread. start sends an Intent carrying a private action,
 * and IntentService passes it to onHandleIntent on its worker thread. There, crash reporting is
 * set up first, then share/push setup through BxApplicationHelper.
 */
package com.obnolor.shida.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 在后台执行应用启动时的初始化
 */
public class BxInitializeService extends IntentService {

    public static final String TAG = "InitializeService";

    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.module.main.action.INIT";

    public BxInitializeService() {
        super(TAG);
    }

    public BxInitializeService(String name) {
        super(name);
    }

    public static void start(Context context) {
        // A failure in startService is printed and swallowed, so application startup continues
        // without this work.
        try {
            Intent intent = new Intent(context, BxInitializeService.class);
            intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A null intent, or an intent with any other action, is ignored.
            if (ACTION_INIT_WHEN_APP_CREATE.equals(action)) {
                performInit(getApplication());
            }
        }
    }

    /**
     * 执行初始化
     */
    private void performInit(Application application) {
        // Each step has its own try, so a failure in crash-report setup does not skip the
        // share/push step.
        try {
            initBugly(application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            initUmeng(application, BxMainApp.getChannelName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBugly(Application application) {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(application);
        userStrategy.setAppChannel(BxMainApp.getChannelName());//设置渠道
        userStrategy.setAppVersion(TsAppInfoUtils.getVersionName());      //App的版本
        userStrategy.setAppPackageName(TsAppInfoUtils.getPackageName());  //App的包名
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, userStrategy);
    }

    private void initUmeng(Application application, String channelName) {
        // The helper reads BxMainApp.sApplication and the channel name itself, instead of the
        // arguments passed here.
        BxApplicationHelper.getInstance().initUmengPush();
    }
}
