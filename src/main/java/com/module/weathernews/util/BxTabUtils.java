package com.module.weathernews.util;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The news tab the user is on (name and position), kept across pages for the statistics.
 */
public class BxTabUtils {
    public static final String KEY_TAB_NAME = "news_tab_name";
    public static final String KEY_TAB_POSITION = "news_tab_position";

    private BxTabUtils() {
    }

    public static void saveTabName(String name) {
        TsMmkvUtils.getInstance().putString(KEY_TAB_NAME, name);
    }

    public static String getTabName() {
        return TsMmkvUtils.getInstance().getString(KEY_TAB_NAME, "");
    }

    public static void saveTabPosition(int position) {
        TsMmkvUtils.getInstance().putInt(KEY_TAB_POSITION, position);
    }

    /** The saved position as text, "0" before any was saved. */
    public static String getTabPosition() {
        return String.valueOf(TsMmkvUtils.getInstance().getInt(KEY_TAB_POSITION, 0));
    }
}
