/*
 * Static wrappers over android.util.Log for the update service.
 */
package util;

import android.util.Log;

/**
 * Log of the update service (tag "upgrade" unless given).
 */
public final class LogUtil {
    private static final String TAG = "upgrade";

    private LogUtil() {
    }

    /**
     * A null tag falls back to "upgrade"; debug and log always use that tag.
     */
    public static void error(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
