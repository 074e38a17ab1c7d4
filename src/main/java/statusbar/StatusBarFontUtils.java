package statusbar;

import android.app.Activity;

import com.comm.common_sdk.statusbar.NewStatusBarUtil;

/**
 * Status bar icon colour: dark icons for light backgrounds; fullScreen lays the content out under
 * the status bar.
 */
public final class StatusBarFontUtils {

    private StatusBarFontUtils() {
    }

    public static void setStatusBarFont(Activity activity, boolean darkIcons, boolean fullScreen) {
        NewStatusBarUtil.setLightStatusBar(activity, darkIcons, fullScreen);
    }
}
