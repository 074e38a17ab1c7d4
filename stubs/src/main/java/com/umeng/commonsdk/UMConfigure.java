// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): SDK set-up calls, kept as state and logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Records the app key and channel; nothing is contacted. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static final String TAG = "Umeng";

    private static String appKey;
    private static String channel;
    private static boolean initialized;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        // The flag is stored but never read, so every call logs regardless, whereas in the Umeng
        // SDK it switches the SDK's own log output.
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        Log.d(TAG, "preInit channel=" + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        Log.d(TAG, "init channel=" + channelName);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.d(TAG, "policy granted=" + granted);
    }

    public static boolean getInitStatus() {
        return initialized;
    }

    public static String getChannel() {
        return channel;
    }
}
