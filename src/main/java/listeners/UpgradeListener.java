package listeners;

import com.jalriria.upgrade.bean.OsShowInfoEntity;

/**
 * What UpgradeManager reports to the update service while a check runs.
 */
public interface UpgradeListener {
    /** The check or download failed (network, bad answer). */
    void onFailed(String code, String message);

    /** true: a newer version was found; false: none. */
    void onResult(boolean hasNewVersion);

    /** The server answered without a newer version (its code and message). */
    void onError(int code, String message);

    /** Close the update dialog. */
    void dismiss();

    /** Show the update dialog described by the entity. */
    void showUpgrade(OsShowInfoEntity showInfoEntity);

    /** A newer version will be downloaded. */
    void onUpdateReady();

    /** The download starts. */
    void onUpgradeStart();
}
