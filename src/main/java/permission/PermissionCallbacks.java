/*
 * Groups static entry points for passing denied, granted and never-ask-again permission outcomes
 * to a PermissionResultListener.
 */
package permission;

import java.util.List;

/**
 * 权限请求的方法的回调集合类
 */
public final class PermissionCallbacks {
    public static void handleDenied(PermissionResultListener listener, List deniedList) {
    }

    public static void handleGranted(PermissionResultListener listener) {
    }

    public static void handleNeverAskAgain(PermissionResultListener listener, List neverAskAgainList) {
    }
}
