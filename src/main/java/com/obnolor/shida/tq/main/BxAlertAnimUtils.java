package com.obnolor.shida.tq.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

/**
 * Shows a page's alert banner container with a short fade, and hides it.
 */
public final class BxAlertAnimUtils {

    private static final long DURATION = 300;

    private BxAlertAnimUtils() {
    }

    /**
     * Makes the container visible and fades it in; onShown runs once it is visible, so the banner
     * can be filled then.
     */
    public static void showAlertView(ViewGroup container, Runnable onShown) {
        if (container == null) {
            return;
        }
        container.clearAnimation();
        container.setVisibility(View.VISIBLE);
        if (onShown != null) {
            onShown.run();
        }
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION);
        container.startAnimation(fadeIn);
    }

    /**
     * Hides the container (and stops a fade-in still running).
     */
    public static void hideAlertView(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.clearAnimation();
        container.setVisibility(View.GONE);
    }
}
