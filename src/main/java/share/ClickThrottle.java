/*
 * Filters rapid taps app-wide: isFastClick returns true for calls within 500 ms of the last
 * accepted one. All callers share one static timestamp.
 */
package share;

/**
 * 全局快速点击过滤工具。
 */
public class ClickThrottle {

    // 点击时间阈值（毫秒）
    public static final int THROTTLE_MS = 500;
    // 最后一次点击时间
    public static long lastClickTime;

    /**
     * 判断是否为有效点击（间隔是否足够）。
     *
     * @return true表示当前点击过快，应拦截
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The now >= lastClickTime test means that if the clock moves backwards, the tap is
        // accepted as a new click.
        if (now - lastClickTime <= THROTTLE_MS && now >= lastClickTime) {
            return true; // 快速点击，拦截
        }
        lastClickTime = now;
        return false;
    }
}
