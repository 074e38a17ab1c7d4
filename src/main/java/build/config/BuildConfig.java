package build.config;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.jalriria.webview";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLE_ADS = false;
    public static final boolean ENABLE_ANALYTICS = false;
    public static final boolean ENABLE_CRASH_REPORT = false;
}
