/*
 * Reads the system property on each call; only a case-insensitive "true" blocks capture, any other
 * value or no value allows it.
 */
package screen;

/**
 * 网页是否禁止截屏、录屏（FLAG_SECURE）。由设置 screen.capture.blocked 决定，默认允许。
 */
public class ScreenCapturePolicy {

    public static final String PROPERTY = "screen.capture.blocked";

    public static boolean isBlocked() {
        return Boolean.parseBoolean(System.getProperty(PROPERTY, "false"));
    }
}
