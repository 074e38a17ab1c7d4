package config;

import android.text.TextUtils;

import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity;

import java.io.File;

import util.DownloadManager;
import utils.DeviceUtils2;

/**
 * State of one update: the newest version the server gave (response), the app id asked for, the
 * network rule, the download type and status, and whether the user asked for the check.
 */
public final class UpgradeConfigManager {
    public static final UpgradeConfigManager instance = new UpgradeConfigManager();

    private OsUpgradeResponseDataEntity response;
    private String appId;
    private boolean wifiOnly;
    /** 11: the download runs in front of the user (progress dialog). */
    private int status;
    /** 1 wifi and mobile, 2 wifi only, 3 silent on wifi, 11 in front. */
    private int upgradeType;
    private boolean manualCheck;

    private UpgradeConfigManager() {
    }

    public static UpgradeConfigManager getInstance() {
        return instance;
    }

    public OsUpgradeResponseDataEntity getResponse() {
        return response;
    }

    /** Also tells DownloadManager which package belongs to this version. */
    public void setResponse(OsUpgradeResponseDataEntity response) {
        this.response = response;
        if (response != null) {
            DownloadManager.setPackage(response.getDownloadUrl(), response.getNewVersionCode());
        }
    }

    /** The newest version found by the last check (null when none). */
    public OsUpgradeResponseDataEntity getUpgradeData() {
        return response;
    }

    public boolean isForceUpdate() {
        return response != null && response.getIsForceUpdate() == 1;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public boolean isManualCheck() {
        return manualCheck;
    }

    public void setManualCheck(boolean manualCheck) {
        this.manualCheck = manualCheck;
    }

    public String getCurrentVersionName() {
        return DeviceUtils2.currentVersionName();
    }

    /** The package of the newest version is on the device. */
    public boolean isDownloaded() {
        if (response == null) {
            return false;
        }
        String path = DownloadManager.downloadedApk(response.getNewVersionCode());
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public boolean isDownloading() {
        return DownloadManager.getStatus() == DownloadManager.STATUS_RUNNING;
    }

    /**
     * The dialog tells about the new version (and asks to download it) unless its package is
     * already downloaded; then the dialog offers to install it.
     */
    public boolean shouldShowInfo() {
        return !isDownloaded();
    }
}
