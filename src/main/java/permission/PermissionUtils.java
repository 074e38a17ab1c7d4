/*
 * Static helpers that take a PermissionRationaleListener to present rationale or never-ask-again
 * prompts.
 */
package permission;

public final class PermissionUtils {
    public static void showRationale(PermissionRationaleListener listener) {
    }

    public static void showNeverAskAgain(PermissionRationaleListener listener) {
    }

}
