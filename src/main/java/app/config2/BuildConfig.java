package app.config2;

@SuppressWarnings("ALL")
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.comm.encryoption";
    public static final String BUILD_TYPE = "release";
}
