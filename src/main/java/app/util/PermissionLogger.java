package app.util;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * Log lines of the permission flow.
 */
public final class PermissionLogger {
    private static final String TAG = "RegularPermission";

    private PermissionLogger() {
    }

    /** The user is led to the settings for a permission that was denied for good. */
    public static void logOpenSettings(String permissionName) {
        TsLog.w(TAG, "open settings for permission: " + permissionName);
    }

    /** A permission request was denied. */
    public static void logDenied(String permissionName) {
        TsLog.w(TAG, "permission denied: " + permissionName);
    }
}
