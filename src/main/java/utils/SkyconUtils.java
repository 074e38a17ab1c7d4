/*
 * Decides when a weather code has no animation to show.
 */
package utils;

import android.text.TextUtils;

/**
 * 天气现象动画规则。
 */
public class SkyconUtils {

    /**
     * 没有天气现象（空或未知代码）时不显示天气动画
     */
    public static boolean shouldHide(String skycon) {
        // "UNKNOWN" matches in any letter case; the Chinese marker matches only exactly.
        return TextUtils.isEmpty(skycon) || "UNKNOWN".equalsIgnoreCase(skycon) || "未知".equals(skycon);
    }
}
