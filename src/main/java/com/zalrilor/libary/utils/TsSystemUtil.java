package com.zalrilor.libary.utils;

import android.os.Build;

/**
 * Device facts for request parameters.
 */
public class TsSystemUtil {

    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
