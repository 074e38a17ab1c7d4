package app.util;

import android.os.SystemClock;

/**
 * Drops taps that come too soon after the one before (a second tap on a submit button while the
 * first is handled).
 */
public final class ClickFrequencyUtils {
    /** Taps closer together than this (ms) count as one. */
    public static final long MIN_INTERVAL = 800L;
    private static long lastClickTime;

    private ClickFrequencyUtils() {
    }

    /** True when this tap follows the previous one within MIN_INTERVAL; the tap is then ignored. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFrequentClick() {
        return isFastClick();
    }
}
