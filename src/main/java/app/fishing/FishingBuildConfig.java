/*
 * Holds compile-time build constants for the fishing module: a debug switch, the package name, the
 * build type and three feature switches, all set to false or release.
 */
package app.fishing;

public final class FishingBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.module.fishing";
    public static final String BUILD_TYPE = "release";
    public static final boolean FEATURE_FLAG_1 = false;
    public static final boolean FEATURE_FLAG_2 = false;
    public static final boolean FEATURE_FLAG_3 = false;
}
