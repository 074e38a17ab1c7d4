// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.common.OSSLog): the SDK's switchable log.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

/** Writes to the Android log under "OSS" while enabled. */
public final class OSSLog {
    private static final String TAG = "OSS";
    private static volatile boolean enabled;

    private OSSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    public static boolean isEnableLog() {
        return enabled;
    }

    public static void logDebug(String msg) {
        if (enabled) Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        if (enabled) Log.i(TAG, msg);
    }

    public static void logWarn(String msg) {
        if (enabled) Log.w(TAG, msg);
    }

    public static void logError(String msg) {
        if (enabled) Log.e(TAG, msg);
    }
}
