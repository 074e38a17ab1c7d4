package com.comm.widget.helper;

/**
 * Drops a tap that follows the last accepted one within 500 ms.
 */
public class DoubleClickUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClickTime = 0;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 0 && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
