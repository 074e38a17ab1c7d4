/*
 * Compile-time constants naming the application and marking a non-debug release build.
 */
package config2;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.service.weather";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
