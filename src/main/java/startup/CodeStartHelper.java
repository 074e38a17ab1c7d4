package startup;

/**
 * Whether the weather forecast page has started its code path; set by the forecast delegate.
 */
public final class CodeStartHelper {
    private static final CodeStartHelper INSTANCE = new CodeStartHelper();

    private volatile boolean started = false;

    private CodeStartHelper() {
    }

    public static CodeStartHelper getInstance() {
        return INSTANCE;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }
}
