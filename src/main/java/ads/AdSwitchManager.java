package ads;

/**
 * Which ad positions and ad-driven switches are open. No ad SDK is built in and the backend
 * configures no ad position, so every position and switch is closed.
 */
public final class AdSwitchManager {
    private static volatile AdSwitchManager instance;

    private AdSwitchManager() {
    }

    public static AdSwitchManager getInstance() {
        if (instance == null) {
            synchronized (AdSwitchManager.class) {
                if (instance == null) {
                    instance = new AdSwitchManager();
                }
            }
        }
        return instance;
    }

    /** Whether an ad may be shown at the position. */
    public boolean isAdOpen(String adPosition) {
        return false;
    }

    /** Whether the ad-driven switch (e.g. a video guide) is on. */
    public boolean isSwitchOpen(String switchName) {
        return false;
    }
}
