package j0;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Switches of the ad positions used by the main screen (e.g. "bx_apply_back"). No ad SDK is built
 * in, so a switch is on only where a value "1" was stored for its position under
 * "ad_switch_<position>".
 */
public final class AdConfigManager {
    private static final String KEY_PREFIX = "ad_switch_";
    private static volatile AdConfigManager instance;

    private boolean enabled = true;
    private boolean preloaded = false;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /** Marks the stored switches as read; called before the main screen is created. */
    public void preload() {
        preloaded = true;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSwitchOn(String position) {
        return "1".equals(TsMmkvUtils.getInstance().getString(KEY_PREFIX + position, "0"));
    }
}
