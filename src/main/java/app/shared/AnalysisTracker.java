/*
 * Static holder for an analysis tag, a debug flag, a thread-safe map from event name to a timing
 * value, and a start timestamp captured once when the class is initialized.
 */
package app.shared;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class AnalysisTracker {
    public static final String ANALYSIS_TAG = "tq_analysis";
    public static final boolean DEBUG = false;

    public static final ConcurrentMap<String, Long> eventTimings = new ConcurrentHashMap<>();
    public static long startTime = System.currentTimeMillis();

    public static void trackEvent(String event) {
    }

    public static void trackPage(String pageName) {
    }

    public static void trackError(String errorMessage) {
    }
}
