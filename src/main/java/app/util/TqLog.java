/*
 * Tagged logging helpers whose warn, error and debug methods write to Logcat under "tq_analysis"
 * only when LOG_ENABLED is true; with that constant false and logInfo empty, every call here
 * produces no output.
 */
package app.util;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TqLog {

    // compile-time switch for the analysis log output
    public static final boolean LOG_ENABLED = false;

    public static final ConcurrentMap<String, Long> timers = new ConcurrentHashMap<>();
    public static final String TAG = "tq_analysis";
    public static long startTime = System.currentTimeMillis();

    public static void logInfo(String key) {
    }

    public static void logWarn(String warn) {
        if (LOG_ENABLED) {
            Log.w(TAG, warn);
        }
    }

    public static void logError(String error) {
        if (LOG_ENABLED) {
            Log.e(TAG, error);
        }
    }

    public static void logDebug(String debug) {
        if (LOG_ENABLED) {
            Log.d(TAG, debug);
        }
    }
}
