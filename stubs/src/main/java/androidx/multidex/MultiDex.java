// Stand-in for AndroidX MultiDex (androidx.multidex.MultiDex): from Android 5 (ART) every dex file of the app is loaded natively, so install has nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    /** Makes the app's secondary dex files loadable; on ART (API 21+) they already are. */
    public static void install(Context context) {
    }
}
