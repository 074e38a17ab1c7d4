package app.ad.util;

import android.content.Context;

/**
 * Settings of the push ad shown at the top of a page.
 */
public final class BxPushAdUtil {
    /** Seconds a push ad stays before it hides itself. */
    public static final int DEFAULT_HIDE_SECONDS = 5;

    private BxPushAdUtil() {
    }

    public static int getHideSeconds(Context context) {
        return DEFAULT_HIDE_SECONDS;
    }
}
