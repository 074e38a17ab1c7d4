/*
 * request() stores the callback in pending and starts the system dialog under a fixed request
 * code; onRequestPermissionsResult ignores any other code, sorts each permission into granted,
 * denied or deniedForever, and hands the three lists to that callback once.
 */
package privacy;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that sends BxPrivacyPresenter's permission requests and sorts the answer.
 * One request is outstanding at a time; a newer one replaces the callback of an older one.
 */
public class PermissionRequestFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5A1;

    private BxPrivacyPresenter.PermissionResult pending;

    @SuppressWarnings("deprecation")
    void request(String[] permissions, BxPrivacyPresenter.PermissionResult result) {
        pending = result;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also drops a result when no callback is waiting.
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // The length check sorts a permission without a matching grant result by the rationale
            // test, never as granted. Example: CAMERA GRANTED and LOCATION DENIED with a rationale
            // still shown gives granted [CAMERA], denied [LOCATION].
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (shouldShowRequestPermissionRationale(permissions[i])) {
                denied.add(permissions[i]);
            } else {
                deniedForever.add(permissions[i]);
            }
        }
        // pending is cleared before the callback runs, so a callback that starts a new request
        // keeps its new pending value.
        BxPrivacyPresenter.PermissionResult result = pending;
        pending = null;
        result.onResult(granted, denied, deniedForever);
    }
}
