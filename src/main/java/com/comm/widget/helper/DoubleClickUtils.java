package com.comm.widget.helper;

import android.os.SystemClock;

/**
 * Drops a tap that follows the last accepted one within 500 ms; the first tap always passes. Taps
 * are timed by SystemClock, as TsDoubleClickUtils times them.
 */
public class DoubleClickUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClickTime = 0;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime >= 0 && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
