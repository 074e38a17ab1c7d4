package stats;

/**
 * Analytics set-up of the main process. BxMainApp calls init(appKey, channel, secret) with empty
 * values in this build; the keys are kept for the statistic module to read.
 */
public final class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private volatile boolean initialized = false;
    private String appKey = "";
    private String channel = "";
    private String secret = "";

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String appKey, String channel, String secret) {
        this.appKey = appKey == null ? "" : appKey;
        this.channel = channel == null ? "" : channel;
        this.secret = secret == null ? "" : secret;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getSecret() {
        return secret;
    }
}
