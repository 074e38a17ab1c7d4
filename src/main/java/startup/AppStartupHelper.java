package startup;

import android.os.SystemClock;

/**
 * Records when and from where the application process finished starting. BxMainApp calls start
 * at the end of onCreate in every process; the first call wins.
 */
public final class AppStartupHelper {
    private static volatile long startElapsed = 0L;
    private static volatile String startSource = null;

    private AppStartupHelper() {
    }

    public static synchronized void start(String source) {
        if (startElapsed != 0L) {
            return;
        }
        startElapsed = SystemClock.elapsedRealtime();
        startSource = source == null ? "" : source;
    }

    public static boolean isStarted() {
        return startElapsed != 0L;
    }

    /** Milliseconds since start, or -1 before start was called. */
    public static long elapsedSinceStart() {
        return startElapsed == 0L ? -1L : SystemClock.elapsedRealtime() - startElapsed;
    }

    public static String getStartSource() {
        return startSource;
    }
}
