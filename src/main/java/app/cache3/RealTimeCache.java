package app.cache3;

import com.tencent.mmkv.MMKV;

import app.util.TimeUtils;

/**
 * Holds two separate realtime entries per city, from the AQI source and the realtime source. Each
 * has its own timestamp and expires on its own.
 */
public class RealTimeCache {

    public static final String CACHE_NAME = "RealTimeCache";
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

    /***
     * AQI接口实时天气缓存
     */
    /**
     * AQI / 判断 当前AQI 实时天气数据  是否 需要更新缓存数据
     *
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean isAqiRealtimeExpired(String cityCode) {
        try {
            // A missing timestamp reads as 0 and counts as expired, and an exception also returns
            // true. DateUtils.isTimeValid sets the window.
            return !TimeUtils.isTimeValid(getCache().getLong("new_aqi_realtime_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * AQI / 缓存存储 实时天气信息
     *
     * @param cityCode
     * @param json
     */
    public static void setAqiRealtime(String cityCode, String json) {
        getCache().putString("new_aqi_realtime_" + cityCode, json);
        // The timestamp is written after the JSON and records the save time.
        getCache().putLong("new_aqi_realtime_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * AQI / 获取 实时天气信息缓存
     *
     * @param cityCode
     */
    public static String getAqiRealtime(String cityCode) {
        // There is no exception guard here, so errors propagate. A missing key returns "".
        return getCache().getString("new_aqi_realtime_" + cityCode, "");
    }

    /***
     * realtime接口实时天气缓存
     *
     */
    /**
     * 实时天气 / 判断 当前 实时天气数据  是否 需要更新缓存数据
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean isRealtimeExpired(String cityCode) {
        try {
            // Follows the same rules as the AQI check, but reads only the realtime entry's
            // timestamp.
            return !TimeUtils.isTimeValid(getCache().getLong("new_realtime_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 实时天气 / 缓存存储 实时天气信息
     * @param cityCode
     * @param json
     */
    public static void setRealtime(String cityCode, String json) {
        getCache().putString("new_realtime_" + cityCode, json);
        getCache().putLong("new_realtime_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * 实时天气 / 获取 实时天气信息缓存
     * @param cityCode
     */
    public static String getRealtime(String cityCode) {
        return getCache().getString("new_realtime_" + cityCode, "");
    }

}
