/*
 * Keeps per-city weather alert data in a named MMKV store opened in multi-process mode: a boolean
 * status flag and a string payload, each under its own key prefix followed by the city code. Every
 * accessor goes through getCache, which opens the store on first use and reuses the static
 * instance after that.
 */
package app.cache3;

import com.tencent.mmkv.MMKV;

public class AlertCache {

    public static final String CACHE_NAME = "AlertCache";
    public static MMKV instance;

    /**
     * 获取数据缓存
     */
    public static MMKV getCache() {
        if (null == instance) {
            instance = MMKV.mmkvWithID(CACHE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    /**
     * 天气预警 / 获取天气预警状态缓存
     * @param cityCode
     */
    public static boolean getAlertStatus(String cityCode) {
        // A city whose status was never saved reads as false.
        return getCache().getBoolean("Ts_AlertStatus_" + cityCode, false);
    }

    /**
     * 天气预警 / 保存天气预警状态
     * @param cityCode
     * @param json
     */
    public static void setAlertStatus(String cityCode, boolean json) {
        getCache().putBoolean("Ts_AlertStatus_" + cityCode, json);
    }

    /**
     * 天气预警 / 获取天气预警信息缓存
     * @param cityCode
     */
    public static String getAlertWarning(String cityCode) {
        return getCache().getString("New_AlertWarning_" + cityCode, "");
    }

    /**
     * 天气预警 / 保存天气预警信息
     * @param cityCode
     * @param json
     */
    public static void setAlertWarning(String cityCode, String json) {
        getCache().putString("New_AlertWarning_" + cityCode, json);
    }

}
