/*
 * String keys for weather conditions, each constant equal to its own name, so a key can be
 * compared with raw text directly; the first group splits by day or night and by grade of haze,
 * rain or snow.
 */
package com.zalrilor.lanlafen.constant

interface WeatherType {

    companion object {
        const val CLEAR_DAY: String = "CLEAR_DAY" //晴（白天）
        const val CLEAR_NIGHT: String = "CLEAR_NIGHT" //晴（夜间）
        const val PARTLY_CLOUDY_DAY: String = "PARTLY_CLOUDY_DAY" //多云（白天）
        const val PARTLY_CLOUDY_NIGHT: String = "PARTLY_CLOUDY_NIGHT" //多云（夜间）
        const val CLOUDY: String = "CLOUDY" //阴
        const val LIGHT_HAZE: String = "LIGHT_HAZE" //轻度雾霾
        const val MODERATE_HAZE: String = "MODERATE_HAZE" //中度雾霾
        const val HEAVY_HAZE: String = "HEAVY_HAZE" //重度雾霾
        const val LIGHT_RAIN: String = "LIGHT_RAIN" //小雨
        const val MODERATE_RAIN: String = "MODERATE_RAIN" //中雨
        const val HEAVY_RAIN: String = "HEAVY_RAIN" //大雨
        const val STORM_RAIN: String = "STORM_RAIN" //暴雨
        const val THUNDER_SHOWER: String = "THUNDER_SHOWER" //雷阵雨
        const val LIGHT_SNOW: String = "LIGHT_SNOW" //小雪
        const val MODERATE_SNOW: String = "MODERATE_SNOW" //中雪
        const val HEAVY_SNOW: String = "HEAVY_SNOW" //大雪
        const val STORM_SNOW: String = "STORM_SNOW" //暴雪
        const val FOG: String = "FOG" //雾

        /**
         * Unlike the groups above, these name a condition with no grade and no day or night
         * variant.
         */
        const val DUST: String = "DUST" //浮尘
        const val SAND: String = "SAND" //沙尘
        const val WIND: String = "WIND" //大风
        const val RAIN: String = "RAIN" //雨
        const val SNOW: String = "SNOW" //雪
        const val HAIL: String = "HAIL" //冰雹
        const val SLEET: String = "SLEET" //冰雨
        /**
         * The type is inferred as String from the literal, so this matches the other constants
         * despite having no annotation.
         */
        const val PARTLY_RAIN = "PARTLY_RAIN"
    }

}
