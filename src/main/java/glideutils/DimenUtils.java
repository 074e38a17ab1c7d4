package glideutils;

import android.content.res.Resources;

/**
 * dp to px with the system display density.
 */
public class DimenUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
