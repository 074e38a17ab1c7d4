package com.jalriria.component.permission;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * "版本更新" of the settings tab asks the permission service (found by ARouter) whether storage may
 * be written: with the permission the update goes on, without it the permission dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePermissionTest {

    @Test
    public void withStorageTheUpdateGoesOn() {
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

        RegularPermissionHelper.getInstance().requestUpgradePermission(settings, new OsDialogCallback() {
        });
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no permission dialog", dialog);
        assertTrue(dialog.isShowing());
    }
}
