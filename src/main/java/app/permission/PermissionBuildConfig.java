/*
 * Build constants for the permission module: debug off, its package name and the release build
 * type.
 */
package app.permission;

public final class PermissionBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.zalrilor.permission";
    public static final String BUILD_TYPE = "release";
}
