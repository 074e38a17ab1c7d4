/*
 * Callbacks for a permission prompt's choices: open settings, retry, or cancel.
 */
package permission;

public interface PermissionClickListener {
    void clickOpenSetting();
    void clickRetry();
    void clickCancel();
}
