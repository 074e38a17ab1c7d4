package r4;

import java.util.List;

import listener.DialogCallback;

/**
 * The default handling of DialogCallback's permission events, for implementations that pass an
 * event on unchanged: none of these does anything.
 */
public final class PermissionCallbacks {

    private PermissionCallbacks() {
    }

    public static void onPermissionSuccess(DialogCallback callback) {
    }

    public static void onPermissionFailure(DialogCallback callback, List<String> deniedPermissions) {
    }

    public static void onPermissionFailureWithAskNeverAgain(DialogCallback callback, List<String> deniedPermissions) {
    }
}
