package app.util;

import android.content.Context;

/**
 * Keeps the application context for helpers that have none at hand; the main screen sets it.
 */
public final class ContextInitializer {
    private static volatile Context appContext;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
