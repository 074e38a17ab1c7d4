package app.util;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * Compatibility fixes that must run in every process of the app at start.
 * From Android 9 a WebView data directory may be used by one process only, so every process other
 * than the main one gets its own directory suffix (its process name without the package).
 */
public final class CompatFixUtils {

    private CompatFixUtils() {
    }

    public static void fix(Context context, String processName) {
        if (context == null || processName == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !processName.equals(context.getPackageName())) {
            try {
                String suffix = processName.startsWith(context.getPackageName())
                        ? processName.substring(context.getPackageName().length()).replace(":", "")
                        : processName;
                WebView.setDataDirectorySuffix(suffix.isEmpty() ? "sub" : suffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
