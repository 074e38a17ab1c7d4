package com.zalrilor.libary.utils;

import android.os.SystemClock;

/**
 * Guards click handlers against a second tap arriving too soon after the first.
 */
public class TsDoubleClickUtils {

    public static final long MIN_CLICK_INTERVAL = 500L;

    private static long lastClickTime = 0L;

    /**
     * True when this call comes within MIN_CLICK_INTERVAL ms of the last accepted click; such a
     * call does not move the window. Otherwise the call is accepted and false is returned.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
