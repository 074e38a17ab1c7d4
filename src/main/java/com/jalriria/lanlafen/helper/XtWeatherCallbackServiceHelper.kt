/*
 * Turns a weather code, or a Chinese description of one, into an animation category, then into a
 * lowercase animation folder name. Only clear and partly cloudy get a day or night suffix.
 */
package com.jalriria.lanlafen.helper

import com.jalriria.osscore.speech.OsSpeechSkyconEnum

/**
 * 天气现象到动画目录名的对应：先把天气代码归到动画类别，再按昼夜得到目录名（如 clear_night、light_rain）。
 */
object XtWeatherCallbackServiceHelper {

    /**
     * 天气代码（CLEAR_DAY、LIGHT_RAIN…，也接受“晴”“小雨”等描述）归到动画类别。
     */
    @JvmStatic
    fun animSkyconClassification(skycon: String?): String {
        if (skycon.isNullOrEmpty()) return ""
        // A description equal to an OsSpeechSkyconEnum desc is replaced by that constant's name;
        // any other text is uppercased. Day and night suffixes are then dropped, so
        // partly_cloudy_night becomes PARTLY_CLOUDY.
        val code = (OsSpeechSkyconEnum.values().firstOrNull { it.desc == skycon }?.name ?: skycon.uppercase())
            .removeSuffix("_DAY").removeSuffix("_NIGHT")
        // Several codes share one category, for example RAIN and LIGHT_RAIN both give LIGHT_RAIN;
        // codes not listed pass through unchanged.
        return when (code) {
            "CLEAR" -> "CLEAR"
            "PARTLY_CLOUDY" -> "PARTLY_CLOUDY"
            "CLOUDY" -> "CLOUDY"
            "LIGHT_RAIN", "RAIN" -> "LIGHT_RAIN"
            "MODERATE_RAIN" -> "MODERATE_RAIN"
            "HEAVY_RAIN", "STORM_RAIN" -> "HEAVY_RAIN"
            "THUNDER_SHOWER" -> "THUNDER_SHOWER"
            "LIGHT_SNOW", "SNOW" -> "LIGHT_SNOW"
            "MODERATE_SNOW" -> "MODERATE_SNOW"
            "HEAVY_SNOW", "STORM_SNOW" -> "HEAVY_SNOW"
            "SLEET" -> "SLEET"
            "HAIL" -> "HAIL"
            "FOG" -> "FOG"
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "HAZE" -> "HAZE"
            "DUST", "SAND" -> "SAND"
            "WIND" -> "WIND"
            else -> code
        }
    }

    /**
     * 动画目录名：类别小写；晴、多云分昼夜（加 _day / _night）。
     *
     * @param isSmall 小尺寸动画（无单独资源，与普通尺寸相同）
     */
    @JvmStatic
    fun getSkycon(classification: String?, isNight: Boolean, isSmall: Boolean): String {
        if (classification.isNullOrEmpty()) return ""
        val name = classification.lowercase()
        // The test uses the original text, so it must be uppercase: CLEAR with isNight gives
        // clear_night, while clear gives plain clear with no suffix.
        return if (classification == "CLEAR" || classification == "PARTLY_CLOUDY") {
            name + if (isNight) "_night" else "_day"
        } else {
            name
        }
    }
}
