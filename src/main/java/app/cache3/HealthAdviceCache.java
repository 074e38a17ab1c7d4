/*
 * Caches per-city health-advice JSON in a named multi-process MMKV store, paired with the time it
 * was saved. setHealthAdvice writes both, and isHealthAdviceExpired tests the saved time so
 * callers know whether to refetch. getHealthAdvice returns the cached text, or an empty string if
 * none is stored or reading fails.
 */
package app.cache3;

import com.tencent.mmkv.MMKV;

import app.util.TimeUtils;

public class HealthAdviceCache {

    public static final String CACHE_NAME = "HealthAdviceCache";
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
     * 判断 当前 健康小贴士数据  是否 需要更新缓存数据
     *
     * @param cityCode
     * @return true需要刷新；false，不需要刷新
     */
    public static boolean isHealthAdviceExpired(String cityCode) {
        try {
            // With nothing saved the stamp is 0; the negation makes true mean the data needs
            // refreshing.
            return !TimeUtils.isTimeValid(getCache().getLong("New_Health_Advice_" + cityCode + VALID_TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 健康小贴士 / 保存 当前健康小贴士 信息
     *
     * @param cityCode
     * @param json
     */
    public static void setHealthAdvice(String cityCode, String json) {
        getCache().putString("New_Health_Advice_" + cityCode, json);
        // The stamp uses the payload key plus the suffix and holds the current wall-clock
        // milliseconds.
        getCache().putLong("New_Health_Advice_" + cityCode + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * 健康小贴士 / 获取 健康小贴士信息 缓存数据
     *
     * @param cityCode
     */
    public static String getHealthAdvice(String cityCode) {
        try {
            return getCache().getString("New_Health_Advice_" + cityCode, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
