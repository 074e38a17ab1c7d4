/*
 * Compile-time constants for build flags, channel and platform identifiers, a shared-preferences
 * key prefix, version codes, a day-theme key and app credentials. Other code reads these fields
 * directly. Because each field is a static final primitive or String initialised with a literal,
 * javac inlines its value into the classes that use it, so changing a value needs those callers
 * recompiled.
 */
package app.config;

/**
 * APP配置文件
 */

public final class AppConfig2 {

    public static final boolean DEBUG_MODE = false;
    public static final String MAIN_PACKAGE_NAME = "com.obnolor.shida.main";
    public static final String BUILD_VARIANT = "release";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CHANNEL_ID = "1030500001";
    public static final String PRODUCT_ID = "YOUR_PRODUCT_ID";
    public static final String FLAVOR_CODE = "1";
    public static final String CHANNEL_NAME = "baixing";
    public static final String SP_PREFIX = "bxtq_";
    public static final String OPERATOR_CHANNEL = "baixing_o";
    public static final String PLATFORM_NAME = "baixing";
    public static final boolean LOG_ENABLED = false;
    public static final boolean TEST_ENABLED = false;
    public static final String EXTRA_NONE = "";
    public static final String OPTIONAL_TAG = "";
    public static final String PACKAGE_BASE = "com.obnolor.shida";
    public static final String VERSION_CODE_PREFIX = "1120";
    /**
     * The full version code starts with VERSION_CODE_PREFIX ("1120" followed by "01"), so keep the
     * two fields in step when either changes.
     */
    public static final String VERSION_CODE = "112001";
    public static final String SECRET_TOKEN = "YOUR_SECRET_TOKEN";
    public static final boolean PRIVACY_ENABLED = false;
    public static final String DAY_THEME_KEY = "baixingtq_day";
}
