package app.util;

import android.os.Build;

import com.jess.arms.integration.AppManager;

/**
 * The device's maker and model, and leaving the app.
 */
public final class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** Brand and model, e.g. "google Pixel 7". */
    public static String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * Closes every page of the app and ends its process; packageName names the app that leaves
     * (this one).
     */
    public static void exitApp(String packageName) {
        AppManager.getAppManager().appExit();
    }
}
