/*
 * Maps a sky-condition key such as CLEAR_DAY or HEAVY_SNOW to colors and a background drawable for
 * weather screens, through three separate lookups that share the same string keys. Two lookups
 * take an isNight flag, which changes the result only for the four clear and partly-cloudy keys.
 * The third lookup reads day or night from the key itself. Each lookup is a when over string
 * literals with an else branch, so a null or unknown key gets a fallback and never an exception.
 * Adding a weather type means adding a branch to each lookup that should react to it.
 */
package com.comm.common_res.resUtils

import android.graphics.Color
import com.obnolor.shida.R

/**
 * 根据天气获取背景图片与标题栏颜色
 */
object WeatherResHelper {

    /**
     * Returns an ARGB color int, parsed on every call with Color.parseColor. Keys are matched
     * case-sensitively, so "clear_day" falls through to else.
     */
    fun get45TitleBarBgColor(skyCon: String?, isNight: Boolean): Int {
        return when (skyCon) {
            "CLEAR_DAY" -> {
                // For the clear and partly-cloudy keys only isNight picks the color, and the
                // DAY/NIGHT part of the key is ignored: CLEAR_NIGHT with isNight false returns the
                // same day color as CLEAR_DAY.
                if (isNight) {
                    Color.parseColor("#FF2D67B1")
                } else {
                    Color.parseColor("#FF7BD9FF")
                }
            }
            "CLEAR_NIGHT" -> {
                if (isNight) {
                    Color.parseColor("#FF2D67B1")
                } else {
                    Color.parseColor("#FF7BD9FF")
                }
            }
            "PARTLY_CLOUDY_DAY" -> {
                // At night this is the same color as the clear keys at night; only the daytime
                // color differs from the clear branches.
                if (isNight) {
                    Color.parseColor("#FF2D67B1")
                } else {
                    Color.parseColor("#FF15C3F5")
                }
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                if (isNight) {
                    Color.parseColor("#FF2D67B1")
                } else {
                    Color.parseColor("#FF15C3F5")
                }
            }
            "CLOUDY" -> {
                // From CLOUDY on, every branch ignores isNight and returns one color for day and
                // night.
                Color.parseColor("#FFCACED0")
            }
            //轻度污染
            "LIGHT_HAZE" -> {
                // The three haze levels share one color with DUST and SAND, so this color cannot
                // tell them apart.
                Color.parseColor("#FFA79586")
            }
            //中度污染
            "MODERATE_HAZE" -> {
                Color.parseColor("#FFA79586")
            }
            //重度污染
            "HEAVY_HAZE" -> {
                Color.parseColor("#FFA79586")
            }
            //大雾
            "FOG" -> {
                Color.parseColor("#FFBBD5E8")
            }
            "RAIN" -> {
                // RAIN and its four intensities share one color, while THUNDER_SHOWER gets its
                // own.
                Color.parseColor("#FFA4B5C1")
            }
            "LIGHT_RAIN" -> {
                Color.parseColor("#FFA4B5C1")
            }
            "MODERATE_RAIN" -> {
                Color.parseColor("#FFA4B5C1")
            }
            "HEAVY_RAIN" -> {
                Color.parseColor("#FFA4B5C1")
            }
            "STORM_RAIN" -> {
                Color.parseColor("#FFA4B5C1")
            }
            "THUNDER_SHOWER" -> {
                Color.parseColor("#FF94B8FF")
            }
            "SLEET" -> {
                Color.parseColor("#FFACCDE5")
            }
            "DUST" -> {
                Color.parseColor("#FFA79586")
            }
            "SAND" -> {
                Color.parseColor("#FFA79586")
            }
            "SNOW" -> {
                Color.parseColor("#FFC1D7E7")
            }
            "LIGHT_SNOW" -> {
                Color.parseColor("#FFC1D7E7")
            }
            "MODERATE_SNOW" -> {
                Color.parseColor("#FFC1D7E7")
            }
            "HEAVY_SNOW" -> {
                Color.parseColor("#FFC1D7E7")
            }
            "STORM_SNOW" -> {
                Color.parseColor("#FFC1D7E7")
            }
            "HAIL" -> {
                Color.parseColor("#FFACCDE5")
            }
            "WIND" -> {
                // WIND reuses the daytime clear color.
                Color.parseColor("#FF7BD9FF")
            }
            else -> {
                // The fallback for null and unknown keys is a six-digit string, which parseColor
                // reads as fully opaque; the other branches spell out the FF alpha.
                Color.parseColor("#1176F5")
            }
        }
    }

    /**
     * Returns a drawable resource id rather than a color. Its branches follow the same keys and
     * the same isNight rule as get45TitleBarBgColor, so the two stay paired only if both are
     * edited together.
     */
    fun getHomeWeatherBg(skyCon: String?, isNight: Boolean): Int {
        return when (skyCon) {
            "CLEAR_DAY" -> {
                if (isNight) {
                    R.drawable.bg_weather_clear_night
                } else {
                    R.drawable.bg_weather_clear_day
                }
            }
            "CLEAR_NIGHT" -> {
                if (isNight) {
                    R.drawable.bg_weather_clear_night
                } else {
                    R.drawable.bg_weather_clear_day
                }
            }
            "PARTLY_CLOUDY_DAY" -> {
                // Partly cloudy at night falls back to the clear-night background; the cloudy-day
                // background is used only in daytime.
                if (isNight) {
                    R.drawable.bg_weather_clear_night
                } else {
                    R.drawable.bg_weather_cloudy_day
                }
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                if (isNight) {
                    R.drawable.bg_weather_clear_night
                } else {
                    R.drawable.bg_weather_cloudy_day
                }
            }
            "CLOUDY" -> {
                R.drawable.bg_weather_cloudy
            }
            //轻度污染
            "LIGHT_HAZE" -> {
                R.drawable.bg_weather_haze
            }
            //中度污染
            "MODERATE_HAZE" -> {
                R.drawable.bg_weather_haze
            }
            //重度污染
            "HEAVY_HAZE" -> {
                R.drawable.bg_weather_haze
            }
            //大雾
            "FOG" -> {
                R.drawable.bg_weather_fog
            }
            "RAIN" -> {
                R.drawable.bg_weather_rain
            }
            "LIGHT_RAIN" -> {
                R.drawable.bg_weather_rain
            }
            "MODERATE_RAIN" -> {
                R.drawable.bg_weather_rain
            }
            "HEAVY_RAIN" -> {
                R.drawable.bg_weather_rain
            }
            "STORM_RAIN" -> {
                R.drawable.bg_weather_rain
            }
            "THUNDER_SHOWER" -> {
                // THUNDER_SHOWER, not STORM_RAIN, gets the storm-rain background; STORM_RAIN stays
                // on the plain rain drawable.
                R.drawable.bg_weather_storm_rain
            }
            "SLEET" -> {
                R.drawable.bg_weather_sleet
            }
            "DUST" -> {
                // Dust and sand reuse the haze background.
                R.drawable.bg_weather_haze
            }
            "SAND" -> {
                R.drawable.bg_weather_haze
            }
            "SNOW" -> {
                R.drawable.bg_weather_snow
            }
            "LIGHT_SNOW" -> {
                R.drawable.bg_weather_snow
            }
            "MODERATE_SNOW" -> {
                R.drawable.bg_weather_snow
            }
            "HEAVY_SNOW" -> {
                R.drawable.bg_weather_snow
            }
            "STORM_SNOW" -> {
                R.drawable.bg_weather_snow
            }
            "HAIL" -> {
                R.drawable.bg_weather_hail
            }
            "WIND" -> {
                R.drawable.bg_weather_wind
            }
            else -> {
                // A null or unknown key gets this generic drawable, so callers always receive a
                // resource id.
                R.drawable.bg_weather_unknow
            }
        }
    }

    /**
     * Takes no isNight flag, so day and night come only from the key: CLEAR_NIGHT and
     * PARTLY_CLOUDY_NIGHT share one color, while their DAY forms get different colors.
     */
    fun getTitleBarBgColor(skyCon: String?): Int {
        return when (skyCon) {
            "CLEAR_DAY" -> {
                Color.parseColor("#009AFF")
            }
            "CLEAR_NIGHT" -> {
                Color.parseColor("#082158")
            }
            "PARTLY_CLOUDY_DAY" -> {
                // Same value as the else branch, so an unknown key looks like partly cloudy
                // daytime.
                Color.parseColor("#1176F5")
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                Color.parseColor("#082158")
            }
            "CLOUDY" -> {
                Color.parseColor("#3A658D")
            }
            //轻度污染
            "LIGHT_HAZE" -> {
                Color.parseColor("#735F51")
            }
            //中度污染
            "MODERATE_HAZE" -> {
                Color.parseColor("#735F51")
            }
            //重度污染
            "HEAVY_HAZE" -> {
                Color.parseColor("#735F51")
            }
            //大雾
            "FOG" -> {
                Color.parseColor("#4E88AC")
            }
            "RAIN" -> {
                Color.parseColor("#4D6378")
            }
            //小雨
            "LIGHT_RAIN" -> {
                Color.parseColor("#4D6378")
            }
            //中雨
            "MODERATE_RAIN" -> {
                Color.parseColor("#4D6378")
            }
            //大雨
            "HEAVY_RAIN" -> {
                Color.parseColor("#4D6378")
            }
            //暴雨
            "STORM_RAIN" -> {
                Color.parseColor("#4D6378")
            }
            "THUNDER_SHOWER" -> {
                Color.parseColor("#3A4769")
            }
            "SLEET" -> {
                Color.parseColor("#55687A")
            }
            "DUST" -> {
                Color.parseColor("#735F51")
            }
            "SAND" -> {
                Color.parseColor("#735F51")
            }
            "SNOW" -> {
                Color.parseColor("#6888A6")
            }

            //小雪
            "LIGHT_SNOW" -> {
                Color.parseColor("#6888A6")
            }
            //中雪
            "MODERATE_SNOW" -> {
                Color.parseColor("#6888A6")
            }
            //大雪
            "HEAVY_SNOW" -> {
                Color.parseColor("#6888A6")
            }
            //暴雪
            "STORM_SNOW" -> {
                Color.parseColor("#6888A6")
            }
            "HAIL" -> {
                Color.parseColor("#55687A")
            }
            "WIND" -> {
                // WIND shares the CLEAR_DAY color.
                Color.parseColor("#009AFF")
            }
            else -> {
                Color.parseColor("#1176F5")
            }
        }
    }
}
