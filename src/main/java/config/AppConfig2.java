package config;

/**
 * 应用相关的配置常量类
 */
public final class AppConfig2 {
    /** 是否为debug版本 */
    public final static boolean DEBUG = false;
    /** 包名 */
    public final static String PACKAGE_NAME = "com.jalriria.osstoolservice";
    /** 打包类型 */
    public final static String BUILD_TYPE = "release";
}
