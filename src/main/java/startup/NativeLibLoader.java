package startup;

import android.util.Log;

/**
 * Loads the application's native libraries once, from BxMainApp's static initialiser. This build
 * ships none (MMKV runs as a Java stand-in), so the list is empty and load only records the call.
 */
public final class NativeLibLoader {
    private static final String TAG = "NativeLibLoader";
    private static final String[] LIBRARIES = {};
    private static volatile boolean loaded = false;

    private NativeLibLoader() {
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        for (String lib : LIBRARIES) {
            try {
                System.loadLibrary(lib);
            } catch (Throwable t) {
                Log.w(TAG, "cannot load " + lib + ": " + t);
            }
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
