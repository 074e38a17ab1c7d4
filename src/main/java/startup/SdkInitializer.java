package startup;

/**
 * Marks the end of the application's SDK setup. BxMainApp calls it after AppStartupHelper.start
 * in every process; the SDKs of this build (stand-ins) need no further setup, so it only records
 * that setup has finished, once.
 */
public final class SdkInitializer {
    private static volatile boolean initialized = false;

    private SdkInitializer() {
    }

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
