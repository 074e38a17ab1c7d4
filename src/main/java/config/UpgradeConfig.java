package config;

/**
 * Switches of the update service set at start: flag is the debug switch.
 */
public class UpgradeConfig {
    public static final UpgradeConfig instance = new UpgradeConfig();

    private boolean flag;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
