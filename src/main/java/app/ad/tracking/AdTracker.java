package app.ad.tracking;

import android.view.View;

import app.ad.push.PushAdController;

/**
 * Slides a push ad layout in from the top and out again.
 */
public final class AdTracker {
    public static final long DURATION_MS = 300L;

    private AdTracker() {
    }

    /** Slides the layout down into view; the display time is handled by the controller's timer. */
    public static void show(View adLayout, int displaySeconds) {
        if (adLayout == null) {
            return;
        }
        adLayout.animate().cancel();
        adLayout.setTranslationY(-adLayout.getHeight());
        adLayout.animate().translationY(0f).setDuration(DURATION_MS).start();
    }

    /** Slides the layout up out of view, hides it and tells the listener. */
    public static void dismiss(final View adLayout, final PushAdController.DismissListener listener) {
        if (adLayout == null) {
            return;
        }
        adLayout.animate().cancel();
        adLayout.animate().translationY(-adLayout.getHeight()).setDuration(DURATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        adLayout.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }
                }).start();
    }
}
