/*
 * Fixed build constants for a module: its application ID, a release build type, debugging off and
 * three feature flags, all false.
 */
package app.livin.config;

public final class ElnoLorBuildConfig {
  public static final String APPLICATION_ID = "com.module.elnolor";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final boolean FEATURE_ONE = false;
  public static final boolean FEATURE_TWO = false;
  public static final boolean FEATURE_THREE = false;
}
