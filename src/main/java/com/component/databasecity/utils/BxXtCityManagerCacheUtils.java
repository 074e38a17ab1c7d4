/*
 * Stores two boolean flags through TsMmkvUtils, each with a save and a get method. Both read as
 * false until they are first saved.
 */
package com.component.databasecity.utils;

import com.service.dbcitys.BxTsDBConstants;
import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * 城市管理相关的本地标志位：本次是否已有默认城市、用户是否手动设置过默认城市。
 */
public class BxXtCityManagerCacheUtils {

    /**
     * 已有默认关注城市的标志位
     */
    private static final String HAS_DEFAULT_ATTENTION_CITY_KEY = "city_manager_has_default_attention_city";

    /**
     * Only static methods, so it is never instantiated.
     */
    private BxXtCityManagerCacheUtils() {
    }

    public static void saveDefaultAttentionCityFlag(boolean hasDefault) {
        TsMmkvUtils.getInstance().putBoolean(HAS_DEFAULT_ATTENTION_CITY_KEY, hasDefault);
    }

    public static boolean getDefaultAttentionCityFlag() {
        return TsMmkvUtils.getInstance().getBoolean(HAS_DEFAULT_ATTENTION_CITY_KEY, false);
    }

    public static void saveUserManualSetDefaultCityFlag(boolean manualSet) {
        // This key comes from BxTsDBConstants.SharePre rather than a local constant, so it is the
        // same entry as any other code using that constant.
        TsMmkvUtils.getInstance().putBoolean(BxTsDBConstants.SharePre.USER_MANUAL_SET_DEFAULT_CITY_KEY, manualSet);
    }

    public static boolean getUserManualSetDefaultCityFlag() {
        return TsMmkvUtils.getInstance().getBoolean(BxTsDBConstants.SharePre.USER_MANUAL_SET_DEFAULT_CITY_KEY, false);
    }
}
