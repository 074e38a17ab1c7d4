/*
 * Static shortcuts over the ComMmkvUtil singleton for int, boolean, string and long values; the
 * typed getters hand the caller's default straight to ComMmkvUtil.
 */
package app.util;

import com.comm.common_sdk.utils.ComMmkvUtil;

public class MmkvPrefs {

    /**
     * Writes go straight to ComMmkvUtil; this class adds no batching or caching.
     */
    public static void putInt2(String key, int value) {
        ComMmkvUtil.getInstance().putInt(key, value);
    }

    public static int getInt2(String key, int defaultValue) {
        return ComMmkvUtil.getInstance().getInt(key, defaultValue);
    }

    public static void putBoolean2(String key, boolean value) {
        ComMmkvUtil.getInstance().putBoolean(key, value);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return ComMmkvUtil.getInstance().getBoolean(key, defaultValue);
    }

    public static void putString2(String key, String value) {
        ComMmkvUtil.getInstance().putString(key, value);
    }

    public static String getString2(String key, String defaultValue) {
        return ComMmkvUtil.getInstance().getString(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return ComMmkvUtil.getInstance().getLong(key, defaultValue);
    }

    public static void putLong2(String key, long value) {
        ComMmkvUtil.getInstance().putLong(key, value);
    }

    /**
     * Reads the "cur_city" key, passing an empty string as the default.
     */
    public static String getCurrentCity() {
        return ComMmkvUtil.getInstance().getString("cur_city", "");
    }
}
