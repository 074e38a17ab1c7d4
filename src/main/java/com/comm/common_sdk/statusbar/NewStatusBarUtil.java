/*
 * Sets an activity's status bar through two separate static calls: one edits the decor view's
 * system UI visibility bits for icon tone and layout, the other replaces the bar's background with
 * a colour resource. Each returns at once on a null activity.
 */
package com.comm.common_sdk.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar icon mode and colour by resource.
 */
public class NewStatusBarUtil {

    /**
     * darkIcons: dark icons (a light status bar). fullScreen: the content is laid out under the
     * status bar.
     */
    public static void setLightStatusBar(Activity activity, boolean darkIcons, boolean fullScreen) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Passing false for fullScreen only skips adding the layout flags; it does not remove them
        // if an earlier call set them.
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds lets
        // the colour set next fill the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
