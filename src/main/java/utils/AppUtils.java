/*
 * Returns the package name of the given context; a null context throws.
 */
package utils;

import android.content.Context;

/**
 * The app's own identity.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }
}
