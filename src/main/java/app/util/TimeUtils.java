package app.util;

import android.os.Environment;

import java.io.File;

/**
 * Validity window of cached weather and the folder for photos the app takes or saves.
 */
public class TimeUtils {

    /**
     * How long a saved realtime value stays valid: 10 minutes.
     */
    public static final long VALID_TIME_MILLIS = 10 * 60 * 1000L;

    /**
     * Folder for photos, ending with a separator.
     */
    public static String imageDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Pictures" + File.separator + "weather" + File.separator;

    /**
     * True while saveTime (epoch ms) is less than VALID_TIME_MILLIS ago; 0 or a time in the future
     * is not valid.
     */
    public static boolean isTimeValid(long saveTime) {
        long age = System.currentTimeMillis() - saveTime;
        return saveTime > 0 && age >= 0 && age < VALID_TIME_MILLIS;
    }
}
