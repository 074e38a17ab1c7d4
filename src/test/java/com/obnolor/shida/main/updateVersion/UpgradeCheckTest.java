/*
 * Runs the app's upgrade check against a local backend server whose app.json "upgrade" entry is
 * rewritten for each test. The outcome is read from the UpgradeDialogHelper and
 * UpgradeConfigManager singletons and from the latest toast. setUp grants storage write
 * permission, clears those singletons and the toasts, and builds a bare FragmentActivity to host
 * the check. checkAgainst starts the server, hands the activity to the helper, calls checkUpgrade,
 * waits for either an offer or a toast, and stops the server in a finally block, which restores
 * backend.url. One test follows an offer through the download to the install intent.
 */
package com.obnolor.shida.main.updateVersion;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.latestToast;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settle;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.main.modules.settings.SettingsTestSupport;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.zalrilor.libary.utils.TsAppInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import config.UpgradeConfigManager;
import util.DownloadManager;

/**
 * "版本更新" of the settings tab: the app asks the backend stand-in for the newest version and
 * offers the update only when that version is newer than its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {
    /**
     * A plain host activity for the upgrade dialog; the settings screen itself is not loaded.
     */
    private FragmentActivity settings;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These singletons keep their values from one test to the next, so both are reset to null.
        // Without that, the null and non-null checks below could see an earlier test's result.
        UpgradeDialogHelper.getInstance().upgradeInfo = null;
        UpgradeConfigManager.getInstance().setResponse(null);
        ShadowToast.reset();
        settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** "版本更新" against a stand-in whose newest version has this code and name. */
    private void checkAgainst(String versionCode, String versionName) throws Exception {
        // Because a changer is passed, startBackend copies the data tree and edits only that
        // copy's app.json. The version code is written as a string.
        SettingsTestSupport.Server backend = SettingsTestSupport.startBackend(null, app -> {
            app.getAsJsonObject("upgrade").addProperty("newVersionCode", versionCode);
            app.getAsJsonObject("upgrade").addProperty("newVersionName", versionName);
            app.getAsJsonObject("upgrade").addProperty("changeDesc", "修复了雷达图不刷新的问题");
        });
        try {
            // what BxSettingTabCallBackImpl.checkAppUpdate does once storage may be written
            UpgradeDialogHelper.getInstance().setActivity(settings);
            ObnoLorUpgradeImp.Companion.getINSTANCE().checkUpgrade(settings, true, null);
            // Waits up to 10 s for one of the two outcomes: an offer sets upgradeInfo, while
            // "already latest" shows a toast. The settle after it lets the remaining posted work
            // run.
            settleUntil(() -> UpgradeDialogHelper.getInstance().upgradeInfo != null || latestToast() != null, 10000);
            settle();
        } finally {
            // Stopping the server here also puts back the backend.url that was set before, even
            // when the check or the wait throws.
            backend.stop();
        }
    }

    @Test
    public void aNewerVersionIsOffered() throws Exception {
        String mine = String.valueOf(TsAppInfoUtils.getVersionCode());
        // Worked case: if the app's own code is 5, the server reports "6", one higher, so an offer
        // is expected.
        checkAgainst(String.valueOf(TsAppInfoUtils.getVersionCode() + 1), "1.0.1");

        OsUpgradeShowInfoEntity offer = UpgradeDialogHelper.getInstance().upgradeInfo;
        assertNotNull("no update offered against " + mine, offer);
        assertEquals("1.0.1", offer.getNewVersionName());
        // The current version name in the offer must be the app's own, not a value from the
        // server.
        assertEquals(TsAppInfoUtils.getVersionName(), offer.getCurrentVersionName());
        assertEquals("修复了雷达图不刷新的问题", offer.getChangeDesc());
        assertNotNull(UpgradeConfigManager.getInstance().getUpgradeData());
    }

    /** 升级新功能 downloads the package from the stand-in; 免流量升级 then hands it to the installer. */
    @Test
    public void theOfferedUpdateIsDownloadedAndInstalled() throws Exception {
        SettingsTestSupport.Server backend = SettingsTestSupport.startBackend(null, app -> app.getAsJsonObject("upgrade")
                .addProperty("newVersionCode", String.valueOf(TsAppInfoUtils.getVersionCode() + 1)));
        try {
            // as BxApplicationHelper does once the user agreed
            ObnoLorUpgradeImp.Companion.getINSTANCE().initUpgrade(RuntimeEnvironment.getApplication(), "1120", "test", false);
            ObnoLorUpgradeImp.Companion.getINSTANCE().checkUpgrade(settings, true, null);
            settleUntil(() -> UpgradeDialogHelper.getInstance().upgradeInfo != null, 10000);
            // Starts the download, then waits up to 10 s for DownloadManager to report
            // STATUS_DONE.
            ObnoLorUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton("FRONT_DOWNLOAD"); // 升级新功能
            settleUntil(() -> DownloadManager.getStatus() == DownloadManager.STATUS_DONE, 10000);
            settle();
        } finally {
            backend.stop();
        }
        // The file path is derived from the new version code held by UpgradeConfigManager, so it
        // names the file that the download wrote.
        File apk = new File(DownloadManager.downloadedApk(UpgradeConfigManager.getInstance().getUpgradeData().getNewVersionCode()));
        assertEquals(65536, apk.length());
        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickFreeFlowUpdateButton(); // 免流量升级
        // Installing shows up as an activity start carrying the APK MIME type, with a data URI
        // that ends with the downloaded file's name.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith(apk.getName()));
    }

    @Test
    public void theSameVersionIsNotOffered() throws Exception {
        // An equal code is not newer, so no offer is set and the "already latest" toast is shown
        // instead.
        checkAgainst(String.valueOf(TsAppInfoUtils.getVersionCode()), TsAppInfoUtils.getVersionName());

        assertNull(UpgradeDialogHelper.getInstance().upgradeInfo);
        assertEquals("当前已是最新版本", latestToast());
    }
}
