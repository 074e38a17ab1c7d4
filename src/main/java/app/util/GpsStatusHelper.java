package app.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * The device's location (GPS) switch.
 */
public class GpsStatusHelper {

    /**
     * True when the GPS provider is switched on.
     */
    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
