/*
 * Thin wrappers over the shared ComMmkvUtil key-value store. Typed getters and setters take a
 * caller-supplied key. Fixed-key accessors cover the home-screen city name, its area code and the
 * default attention city, and per-area accessors cover cached realtime weather and water strings.
 * The fixed-key and per-area getters return "" when nothing has been saved. Each setter and its
 * getter must use the same key literal, so renaming a literal loses values saved earlier.
 */
package app.shared;

import com.comm.common_sdk.utils.ComMmkvUtil;

/**
 * 功能描述：缓存公共类
 */

public class WeatherPrefs {

    public static void saveInt(String key, int value) {
        ComMmkvUtil.getInstance().putInt(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        ComMmkvUtil.getInstance().putBoolean(key, value);
    }

    public static void saveLong(String key, long value) {
        ComMmkvUtil.getInstance().putLong(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return ComMmkvUtil.getInstance().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return ComMmkvUtil.getInstance().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return ComMmkvUtil.getInstance().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return ComMmkvUtil.getInstance().getString(key, defaultValue);
    }

    public static void removeValue(String key) {
        ComMmkvUtil.getInstance().remove(key);
    }

    public static void saveString(String key, String value) {
        ComMmkvUtil.getInstance().putString(key, value);
    }

    /**
     * 设置首页展示的当前城市
     *
     * @param mainCity
     */
    public static void setMainCity(String mainCity) {
        // Only setMainCity and getMainCity use this key, and both must keep the same literal.
        ComMmkvUtil.getInstance().putString("main_city", mainCity);
    }

    /**
     * 获取首页展示的当前城市
     */
    public static String getMainCity() {
        return ComMmkvUtil.getInstance().getString("main_city", "");
    }

    /**
     * 设置默认展示的城市
     */
    public static void setDefaultAttentionCity(String cityCode) {
        ComMmkvUtil.getInstance().putString("DEFAULT_ATTENTION_CITY", cityCode);
    }

    /**
     * 获取默认展示的城市
     */
    public static String getDefaultAttentionCity() {
        return ComMmkvUtil.getInstance().getString("DEFAULT_ATTENTION_CITY", "");
    }

    /**
     * 设置首页展示的当前城市的areaCode
     *
     * @param mainAreaCode
     */
    public static void setMainAreaCode(String mainAreaCode) {
        ComMmkvUtil.getInstance().putString("main_areaCode", mainAreaCode);
    }

    /**
     * 获取首页展示的当前城市的areaCode
     */
    public static String getMainAreaCode() {
        return ComMmkvUtil.getInstance().getString("main_areaCode", "");
    }

    /**
     * 设置首页展示的当前城市的实况天气
     *
     * @param realtime
     */
    public static void setRealtime(String areaCode, String realtime) {
        // The area code is appended to the key, giving one entry per area: area "A1" is stored
        // under "main_realtime_A1", and a null area code becomes "main_realtime_null".
        ComMmkvUtil.getInstance().putString("main_realtime_" + areaCode, realtime);
    }

    /**
     * 获取首页展示的当前城市的实况天气
     */
    public static String getRealtime(String areaCode) {
        return ComMmkvUtil.getInstance().getString("main_realtime_" + areaCode, "");
    }

    /**
     * 设置首页展示的当前城市的实况水
     */
    public static void setWater(String areaCode, String water) {
        // Water uses its own "main_water_" prefix, so it never overwrites the realtime entry for
        // the same area.
        ComMmkvUtil.getInstance().putString("main_water_" + areaCode, water);
    }

    /**
     * 获取首页展示的当前城市的实况水
     */
    public static String getWater(String areaCode) {
        return ComMmkvUtil.getInstance().getString("main_water_" + areaCode, "");
    }

}
