/*
 * Fixed build constants for the widget module: application ID, release build type, debugging off.
 */
package app.widget.config;

public final class WidgetBuildConfig {
  public static final String APPLICATION_ID = "com.comm.widget";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
