/*
 * Callbacks for showing a permission rationale and for cancelling it.
 */
package permission;

public interface PermissionRationaleListener {
    void onShowRationale();

    void clickCancel();

}
