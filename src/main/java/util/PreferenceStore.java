package util;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Values the update service keeps between runs (check times, hint states, the last answer), in
 * the app's key-value store.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static void putString(String key, String value) {
        TsMmkvUtils.getInstance().putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return TsMmkvUtils.getInstance().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        TsMmkvUtils.getInstance().putInt(key, value);
    }

    public static int getInt(String key, int defValue) {
        return TsMmkvUtils.getInstance().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        TsMmkvUtils.getInstance().putLong(key, value);
    }

    public static long getLong(String key, long defValue) {
        return TsMmkvUtils.getInstance().getLong(key, defValue);
    }
}
