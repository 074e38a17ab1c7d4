package com.module.weathernews.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

/**
 * Backgrounds of the hot-news page that follow the current weather: a top-down gradient behind the
 * page and a fading shadow under the tab strip.
 */
public class BxWeatherHotNewsUtil {

    private BxWeatherHotNewsUtil() {
    }

    /** Gradient from the weather's colour to the page background; night always uses the night colour. */
    public static GradientDrawable getBgGradientDrawable(String skycon, boolean isNight) {
        int top = isNight ? Color.parseColor("#1F2A44") : topColor(skycon);
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{top, Color.parseColor("#F4F6FA")});
    }

    /** The weather's colour fading to transparent, under the tabs. */
    public static GradientDrawable getHotTabShadowGradientDrawable(String skycon) {
        int color = topColor(skycon);
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color, color & 0x00FFFFFF});
    }

    private static int topColor(String skycon) {
        String s = skycon == null ? "" : skycon.toUpperCase(Locale.ROOT);
        if (s.contains("RAIN") || s.contains("STORM")) {
            return Color.parseColor("#5C7A99");
        } else if (s.contains("SNOW")) {
            return Color.parseColor("#8FA6C2");
        } else if (s.contains("FOG") || s.contains("HAZE") || s.contains("DUST") || s.contains("SAND")) {
            return Color.parseColor("#9A9A8C");
        } else if (s.contains("CLOUDY")) {
            return Color.parseColor("#5B8BD6");
        }
        return Color.parseColor("#3C8CF0");
    }
}
