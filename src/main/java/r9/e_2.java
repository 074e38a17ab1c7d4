/*
 * Loads the native library named libName through System.loadLibrary, which throws
 * UnsatisfiedLinkError when it cannot be found.
 */
package r9;

import android.content.Context;

/**
 * MMKV 的本地库加载器：按库名加载。
 */
public class e_2 {

    public static void b(Context context, String libName) {
        System.loadLibrary(libName);
    }
}
