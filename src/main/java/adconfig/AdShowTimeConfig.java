package adconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * How long (ms) a start screen waits for the ad of a position before it moves on to the main
 * screen.
 */
public final class AdShowTimeConfig {
    public static final long DEFAULT_SHOW_TIME = 3000L;
    private static final AdShowTimeConfig INSTANCE = new AdShowTimeConfig();

    private final Map<String, Long> showTimes = new HashMap<>();

    private AdShowTimeConfig() {
    }

    public static AdShowTimeConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setShowTime(String adPosition, long millis) {
        showTimes.put(adPosition, millis);
    }

    public synchronized long getShowTime(String adPosition) {
        Long time = showTimes.get(adPosition);
        return time == null ? DEFAULT_SHOW_TIME : time;
    }
}
