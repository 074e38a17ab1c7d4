package statusbar;

import android.app.Activity;

import com.comm.common_sdk.statusbar.StatusBarUtil;

/**
 * Colours the status bar of a screen; alpha (0-255) darkens the colour towards black, 0 keeps it.
 */
public final class StatusBarColorUtils {

    private StatusBarColorUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        StatusBarUtil.setColor(activity, color, alpha);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        StatusBarUtil.setColor(activity, color, alpha);
    }
}
