/*
 * Caches per-city 72-hour forecast JSON in a named multi-process MMKV store along with its save
 * time. setHour72 stores both, and isHour72Expired checks the saved time through
 * TimeUtils.isTimeValid. getHour72 returns the text, or an empty string when nothing is stored or
 * reading throws.
 */
package app.cache3;

import com.tencent.mmkv.MMKV;

import app.util.TimeUtils;

public class Hour72Cache {

    public static final String CACHE_NAME = "Hour72Cache";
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
     * 判断 当前72小时天气预报数据  是否 需要更新缓存数据
     *
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean isHour72Expired(String cityCode) {
        try {
            return !TimeUtils.isTimeValid(getCache().getLong("New_Hour_72_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while reading or checking counts as expired, so a broken entry leads to a
        // refetch rather than to stale data.
        return true;
    }

    /**
     * 72小时预报数据 / 保存72小时预报数据缓存
     *
     * @param cityCode
     * @param json
     */
    public static void setHour72(String cityCode, String json) {
        getCache().putString("New_Hour_72_" + cityCode, json);
        // Stamp key: New_Hour_72_ plus the city code plus _validTime.
        getCache().putLong("New_Hour_72_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * 72小时预报数据 / 获取72小时预报数据 缓存数据
     *
     * @param cityCode
     */
    public static String getHour72(String cityCode) {
        try {
            return getCache().getString("New_Hour_72_" + cityCode, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
