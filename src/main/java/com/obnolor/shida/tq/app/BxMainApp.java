/*
 * Application subclass offering static access to the application, its context, a cached channel
 * name and a main-thread Handler for posting work. sApplication is set in attachBaseContext, and
 * getContext reads it lazily, so the context becomes available only after that point.
 */
package com.obnolor.shida.tq.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.comm.common_sdk.utils.ChannelUtil;
import com.jess.arms.base.BaseApplication;

public class BxMainApp extends BaseApplication {
    /**
     * TAG 标签
     */
    private final static String TAG = "MainApp   ";

    /**
     * 全局的上下问
     */
    public static Application sApplication;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
    }

    public static String getChannelName() {
        // Null and empty both trigger a lookup, so if the channel lookup returns an empty value it
        // is asked again on every call.
        if (TextUtils.isEmpty(sChannelName)) {
            sChannelName = ChannelUtil.getChannel();
        }
        return sChannelName;
    }

    private static String sChannelName = "";
    public static Context getContext() {
        // If sApplication is still null, the exception is caught and null is returned; a later
        // call tries again.
        try {
            if (null == mContext) {
                mContext = sApplication.getApplicationContext();
            }
        } catch (Exception mE) {
        }
        return mContext;
    }

    private static Context mContext;

    /**
     * Bound to the main looper, so post and postDelay run work on the UI thread; a null runnable
     * is ignored.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        if (sHandler == null) return;
        if (runnable == null) return;
        sHandler.post(runnable);
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        if (sHandler == null) return;
        if (runnable == null) return;
        sHandler.postDelayed(runnable,delayMillis);
    }
}
