/*
 * Compile-time build constants: application id, build type name and debug flag.
 */
package app.config3;

public final class AppConfig2 {
  public static final String applicationId = "com.zalrilor.share";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
