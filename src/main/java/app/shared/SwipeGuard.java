/*
 * Throttles rapid gestures with one static timestamp shared by all callers. isFastSliding reports
 * true for any call within 1500 ms of the last accepted call, and only accepted calls move the
 * timestamp forward.
 */
package app.shared;

import com.zalrilor.libary.utils.log.TsLog;

public class SwipeGuard {

    public static long lastClickTime;
    public static final StringBuffer logBuffer = new StringBuffer();

    /**
     * 是否是快速滑动
     */
    public static boolean isFastSliding() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Rejected calls leave lastClickTime unchanged, so under a steady stream a call is
        // accepted roughly every 1500 ms. A zero or negative gap, such as after a clock change,
        // counts as accepted.
        if (0 < timeD && timeD < 1500) {
            // 快速滑动
            TsLog.d("heiheihei", "--------------------快速滑动");
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
