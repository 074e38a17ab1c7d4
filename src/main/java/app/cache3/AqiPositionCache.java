/*
 * Caches per-city air-quality position data as JSON text, plus separate longitude and latitude
 * strings, in a named multi-process MMKV store. setPosition writes the payload and records the
 * current time under a sibling key. isPositionExpired reads that time so a caller can decide
 * whether to refetch before trusting getPosition. The readers catch any exception and fall back to
 * an empty string.
 */
package app.cache3;

import com.tencent.mmkv.MMKV;

import app.util.TimeUtils;

public class AqiPositionCache {

    public static final String CACHE_NAME = "AqiPositionCache";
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
     * 各类天气信息
     * 缓存存储 标志
     */
    public final static String VALID_TIME_SUFFIX = "_validTime";

    /**
     * 判断 当前请求缓存位置  是否 需要更新缓存数据
     *
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean isPositionExpired(String cityCode) {
        try {
            // A city that was never saved yields timestamp 0. TimeUtils.isTimeValid judges the
            // stamp and its answer is negated, so true means refresh.
            return !TimeUtils.isTimeValid(getCache().getLong("New_Aqi_Position_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if reading the store or the check throws; a failure counts as expired so
        // the data gets refetched.
        return true;
    }

    /**
     * 当前位置 / 保存当前天气位置信息
     *
     * @param cityCode
     * @param json
     */
    public static void setPosition(String cityCode, String json) {
        getCache().putString("New_Aqi_Position_" + cityCode, json);
        // The stamp key is the payload key plus the suffix, e.g. city 101010100 gives
        // New_Aqi_Position_101010100_validTime.
        getCache().putLong("New_Aqi_Position_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * 当前位置 / 获取当前天气位置信息
     *
     * @param cityCode
     */
    public static String getPosition(String cityCode) {
        try {
            return getCache().getString("New_Aqi_Position_" + cityCode, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setPositionLongitude(String cityCode, String longitude) {
        // Coordinates get no timestamp, so isPositionExpired does not cover them.
        getCache().putString("New_Aqi_Position_Longitude_" + cityCode, longitude);
    }

    public static String getPositionLongitude(String cityCode) {
        try {
            return getCache().getString("New_Aqi_Position_Longitude_" + cityCode, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setPositionLatitude(String cityCode, String latitude) {
        getCache().putString("New_Aqi_Position_Latitude_" + cityCode, latitude);
    }

    public static String getPositionLatitude(String cityCode) {
        try {
            return getCache().getString("New_Aqi_Position_Latitude_" + cityCode, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
