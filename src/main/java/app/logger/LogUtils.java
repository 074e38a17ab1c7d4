package app.logger;

import android.util.Log;

/**
 * Log helper of the location and animation code. Output goes to android.util.Log only while
 * isDebagAble is set; the location service sets it from its debug switch.
 */
public class LogUtils {

    public static volatile boolean isDebagAble = false;

    public static void d(String tag, String msg) {
        if (isDebagAble) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (isDebagAble) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (isDebagAble) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
