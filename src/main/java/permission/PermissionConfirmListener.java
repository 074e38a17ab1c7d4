/*
 * Extends OsPermissionListener with callbacks for a confirmation's negative and positive buttons.
 */
package permission;

import com.zalrilor.permission.callback.OsPermissionListener;

public interface PermissionConfirmListener extends OsPermissionListener {
    void onNoClick();

    void onYesClick();
}
