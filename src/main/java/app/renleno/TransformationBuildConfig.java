/*
 * Build constants for the image transformation module: debug off, release build type, current and
 * legacy package names, and flavor and version fields.
 */
package app.renleno;

public final class TransformationBuildConfig {
  public final static boolean DEBUG = false;
  public final static String PACKAGE_NAME = "jp.wasabeef.glide.transformations";
  @Deprecated
  public final static String LEGACY_PACKAGE_NAME = "jp.wasabeef.glide.transformations";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = -1;
  public final static String VERSION_NAME = "";
}
