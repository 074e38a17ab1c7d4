package common;

import config.UpgradeConfigManager;

/**
 * Whether a network change has anything to do for the update service.
 */
public final class AppState {

    private AppState() {
    }

    /** True while no newer version is known, so there is no package to fetch. */
    public static boolean shouldSkip() {
        return UpgradeConfigManager.getInstance().getUpgradeData() == null;
    }
}
