package d0;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Slides the main screen's bottom tab bar out of view and back.
 */
public final class AdTracker {
    public static final long DURATION_MS = 300L;

    private AdTracker() {
    }

    /**
     * show=true moves the bar back to its place; show=false moves it down by its own height. The
     * bar stays laid out, so the tab indices of the controller do not change.
     */
    public static void animateBottomTab(View bottomTab, boolean show, NavigationController controller) {
        if (bottomTab == null) {
            return;
        }
        bottomTab.animate().cancel();
        float target = show ? 0f : bottomTab.getHeight();
        bottomTab.animate().translationY(target).setDuration(DURATION_MS).start();
    }
}
