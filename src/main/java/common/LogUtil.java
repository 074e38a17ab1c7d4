package common;

import android.util.Log;

/**
 * Log lines of the network change listener.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
