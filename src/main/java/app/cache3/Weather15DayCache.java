/*
 * Holds per-city forecast-related JSON text in a named multi-process MMKV store: the 15-day
 * forecast, living indices, a home-page 15-day copy, 15- and 45-day rain and temperature trends,
 * and a 15-day air-quality forecast. Only the 15-day forecast and the 15-day air-quality entries
 * get a save timestamp, which is15DayExpired and isAqi15Expired test through
 * TimeUtils.isTimeValid. The other entries never expire on their own. The history-today date
 * breaks the per-city scheme: it lives in the shared TsMmkvUtils store under a fixed key.
 */
package app.cache3;

import com.zalrilor.libary.utils.TsMmkvUtils;
import com.tencent.mmkv.MMKV;

import app.util.TimeUtils;

public class Weather15DayCache {

    public static final String CACHE_NAME = "Weather15DayCache";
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
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean is15DayExpired(String cityCode) {
        try {
            // A city that was never saved reads stamp 0. The result is negated so true means
            // refetch, and any exception also yields true.
            return !TimeUtils.isTimeValid(getCache().getLong("new_day_15_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 15天预报 / 保存预报信息
     * @param cityCode
     * @param json
     */
    public static void set15Day(String cityCode, String json) {
        getCache().putString("new_day_15_" + cityCode, json);
        // The stamp key is the payload key plus _validTime, e.g. new_day_15_101010100_validTime.
        getCache().putLong("new_day_15_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * 15天预报 / 获取15天预报信息缓存
     * @param cityCode
     */
    public static String get15Day(String cityCode) {
        // Returns the cached text even when it is expired; callers check is15DayExpired first if
        // freshness matters.
        return getCache().getString("new_day_15_" + cityCode, "");
    }

    /**
     * 上次获取历史上的今天的 年/月/日 信息
     */
    public static void setHistoryTodayDate(String json) {
        // Goes to the TsMmkvUtils instance rather than this class's store, under one fixed key, so
        // it is not kept per city.
        TsMmkvUtils.getInstance().putString("history_today_date", json);
    }
    public static String getHistoryTodayDate() {
        return TsMmkvUtils.getInstance().getString("history_today_date", "");
    }

    /**
     * 生活指数数据缓存
     */
    /**
     * 缓存存储 天气生活指数信息
     */
    public static void setLiving(String cityCode, String json) {
        // No timestamp is written here, so living data has no expiry check.
        getCache().putString("New_Living_" + cityCode, json);
    }

    /**
     * 获取 生活指数信息缓存
     * @param cityCode
     */
    public static String getLiving(String cityCode) {
        return getCache().getString("New_Living_" + cityCode, "");
    }

    /**
     * 主页 / 15天预报信息 缓存
     * @return
     */
    public static String getHome15Day(String cityCode) {
        // This copy uses a separate key from new_day_15_, so set15Day does not update it and the
        // two can differ.
        return getCache().getString("home_new_day_15_" + cityCode, "");
    }
    public static void setHome15Day(String cityCode, String json) {
        getCache().putString("home_new_day_15_" + cityCode, json);
    }

    /**
     * 15天预报降雨量趋势缓存
     */
    public static void setRainTrend15Days(String cityCode, String json) {
        // Rain and temperature trends use distinct keys for the 15-day and 45-day spans, and none
        // of them is stamped.
        getCache().putString("days_15_rain_trend_" + cityCode, json);
    }
    public static String getRainTrend15Days(String cityCode) {
        return getCache().getString("days_15_rain_trend_" + cityCode, "");
    }

    /**
     * 长期预报降雨量趋势缓存
     */
    public static void setRainTrend45Days(String cityCode, String json) {
        getCache().putString("days_45_rain_trend_" + cityCode, json);
    }
    public static String getRainTrend45Days(String cityCode) {
        return getCache().getString("days_45_rain_trend_" + cityCode, "");
    }

    /**
     * 15天预报温度趋势缓存
     */
    public static void setTempTrend15Days(String cityCode, String json) {
        getCache().putString("days_15_temp_trend_" + cityCode, json);
    }
    public static String getTempTrend15Days(String cityCode) {
        return getCache().getString("days_15_temp_trend_" + cityCode, "");
    }

    /**
     * 长期预报温度趋势缓存
     */
    public static void setTempTrend45Days(String cityCode, String json) {
        getCache().putString("days_45_temp_trend_" + cityCode, json);
    }
    public static String getTempTrend45Days(String cityCode) {
        return getCache().getString("days_45_temp_trend_" + cityCode, "");
    }

    /**
     * AQI 缓存存储 15天空气预报信息
     */
    public static void setAqi15Day(String cityCode, String aqi) {
        getCache().putString("new_day_aqi_15_" + cityCode, aqi);
        // This stamp is what isAqi15Expired reads.
        getCache().putLong("new_day_aqi_15_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * AQI 获取 15天空气预报信息
     * @param cityCode
     */
    public static String getAqi15Day(String cityCode) {
        return getCache().getString("new_day_aqi_15_" + cityCode, "");
    }

    /**
     * 判断 当前 AQI 15天空气预报缓存数据   是否 需要更新缓存数据
     *
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean isAqi15Expired(String cityCode) {
        try {
            return !TimeUtils.isTimeValid(getCache().getLong("new_day_aqi_15_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so a failed read counts as expired.
        return true;
    }
}
