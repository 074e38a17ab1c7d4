package com.zalrilor.libary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px/sp conversions, read from the context's display metrics.
 */
public class TsDisplayUtils {

    /**
     * dp to px, rounded to the nearest pixel: 10dp at density 2.0 gives 20.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * px to dp, rounded to the nearest dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The sp value that shows as large as the given dp under the user's font scale; TextView's
     * setTextSize(float) takes sp, so a dp size passed through this stays the same on screen.
     */
    public static float dpToSp(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dpValue * metrics.density / metrics.scaledDensity;
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getWidthPixels(context);
    }
}
