/*
 * Robolectric tests for RegularPermissionHelper. With storage write permission, the upgrade
 * request calls onPermissionSuccess at once; without it, the request shows a dialog. The
 * settings-form dialog clears the never-ask mark for location once location is granted and the
 * user comes back. Permissions are granted or denied on the application shadow before the activity
 * is built, so the helper sees them at its first check.
 */
package com.jalriria.component.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalriria.component.regular.listener.OsDialogCallback;
import com.obnolor.shida.main.helper.RegularPermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * "版本更新" of the settings tab asks the permission service (found by ARouter) whether storage may
 * be written: with the permission the update goes on, without it the permission dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePermissionTest {

    @Test
    public void withStorageTheUpdateGoesOn() {
        // The success flag is checked right after the call with no looper idle, so the callback
        // must run synchronously; the one-element array lets the anonymous class set it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] goesOn = {false};

        RegularPermissionHelper.getInstance().requestUpgradePermission(settings, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                goesOn[0] = true;
            }
        });

        assertTrue(goesOn[0]);
    }

    @Test
    public void withoutStorageThePermissionDialogShows() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // No callback method is overridden; only the dialog is checked, after idling the looper in
        // case it is posted.
        RegularPermissionHelper.getInstance().requestUpgradePermission(settings, new OsDialogCallback() {
        });
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no permission dialog", dialog);
        assertTrue(dialog.isShowing());
    }

    /**
     * The keep dialog in its settings form: the user grants coarse location and comes back to the
     * app (the dialog heeds the third return); location is no longer marked never-ask.
     */
    @Test
    public void locationGrantedInTheSettingsClearsItsNeverAskMark() {
        RegularPermissionHelper helper = RegularPermissionHelper.getInstance();
        String location = RegularPermissionHelper.PERMISSION_LOCATION_KEY;
        // The never-ask mark is set first, so the dialog starts from the state this test expects
        // it to clear.
        helper.markPermissionNeverAsk(location);
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        helper.showPermissionDialogDefault(page.get(), location, true, new OsDialogCallback() {
        });
        // The grant happens while the dialog is shown, as if the user changed it in the system
        // settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Three pause-and-resume rounds with one second idled in each; the dialog reacts on the
        // third return, so fewer rounds would leave the mark set.
        for (int i = 0; i < 3; i++) {
            page.pause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            page.resume();
        }
        assertFalse(helper.isPermissionNeverAskAgain(location));
    }
}
