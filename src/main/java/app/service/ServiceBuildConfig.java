/*
 * Build constants for the service module: debug off, its package name and the release build type.
 */
package app.service;

public final class ServiceBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.service.fortyfive";
    public static final String BUILD_TYPE = "release";
}
