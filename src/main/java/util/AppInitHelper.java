package util;

/**
 * Marks that the application's base context is attached (called from attachBaseContext, after
 * MultiDex); code that must not run before that can check isInitialized.
 */
public final class AppInitHelper {
    private static volatile boolean initialized = false;

    private AppInitHelper() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
