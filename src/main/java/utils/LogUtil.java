/*
 * Log facade whose one shared Logger writes info and debug lines under tags the caller gives.
 */
package utils;

import android.util.Log;

/**
 * Log of the version update helper: LogUtil.logger.info(tag, message).
 */
public final class LogUtil {
    public static final Logger logger = new Logger();

    private LogUtil() {
    }

    public static final class Logger {
        public void info(String tag, String message) {
            // String.valueOf turns a null message into "null"; the tag is passed as given.
            Log.i(tag, String.valueOf(message));
        }

        public void debug(String tag, String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
