/*
 * Compile-time constants: a debug flag, a build type label and the common service package name.
 */
package app.constants;

/**
 * 全局常量
 */
public final class AppConstants {

    /**
     * isDebug
     */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release"; // 当前构建类型

    /**
     * 模块名
     */
    public static final String SERVICE_PACKAGE = "com.comm.common_service";
}
