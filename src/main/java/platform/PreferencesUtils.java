package platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a named SharedPreferences file; the caches use it to read an old file before moving its
 * values into MMKV.
 */
public final class PreferencesUtils {

    private PreferencesUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
