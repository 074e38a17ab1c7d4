package callback;

import com.jalriria.component.regular.listener.OsDialogCallback;

/**
 * The default handling of OsDialogCallback events for callbacks that pass an event on unchanged:
 * none of these does anything.
 */
public final class DialogCallbackDefaults {

    private DialogCallbackDefaults() {
    }

    public static void onPolicyClick(OsDialogCallback callback) {
    }

    public static void onProtocalClick(OsDialogCallback callback) {
    }

    public static void onSuspendWindowStatus(OsDialogCallback callback, boolean status) {
    }

    public static void onPermissionStatus(OsDialogCallback callback, java.util.List<String> permissions) {
    }
}
