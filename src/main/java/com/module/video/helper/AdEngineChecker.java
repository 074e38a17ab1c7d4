/*
 * Shared ad-engine checker whose isSupported ignores its tag and always returns false.
 */
package com.module.video.helper;

/**
 * 广告引擎
 */
public class AdEngineChecker {

    /**
     * Eagerly created instance; getInstance always returns this same object.
     */
    public static final AdEngineChecker INSTANCE = new AdEngineChecker();

    public static final String SERVICE_NAME = "AdEngineService";

    public static AdEngineChecker getInstance() {
        return INSTANCE;
    }

    /**
     * 是否支持，目前始终返回 false
     */
    public boolean isSupported(String tag) {
        return false;
    }
}
