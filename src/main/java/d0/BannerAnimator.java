package d0;

import android.view.View;

/**
 * Brings the video banner above the bottom tabs into view with a short fade and rise.
 */
public final class BannerAnimator {
    public static final long DURATION_MS = 300L;

    private BannerAnimator() {
    }

    public static void show(View banner) {
        if (banner == null) {
            return;
        }
        banner.animate().cancel();
        banner.setAlpha(0f);
        banner.setTranslationY(banner.getHeight() / 2f);
        banner.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS).start();
    }
}
