package loader;

import android.content.Context;

/**
 * Loads a native library of the app by its short name ("mmkv" -> libmmkv.so).
 */
public final class LibraryLoader {

    private LibraryLoader() {
    }

    public static void loadLibrary(Context context, String libName) {
        System.loadLibrary(libName);
    }
}
