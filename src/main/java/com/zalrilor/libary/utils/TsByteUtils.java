package com.zalrilor.libary.utils;

import java.util.Locale;

/**
 * Human-readable byte counts.
 */
public class TsByteUtils {

    /**
     * 512 gives "512B", 2048 gives "2.00KB", 5 * 1024 * 1024 gives "5.00MB"; GB above that.
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        if (value < 1024) {
            return String.format(Locale.US, "%.2fKB", value);
        }
        value = value / 1024.0;
        if (value < 1024) {
            return String.format(Locale.US, "%.2fMB", value);
        }
        return String.format(Locale.US, "%.2fGB", value / 1024.0);
    }
}
