/*
 * Maps a weather condition to the file name of its template clip. getByDesc first looks for an
 * exact Chinese description, and only then treats the text as a weather code matched against the
 * constant names.
 */
package com.jalriria.osscore.speech

/**
 * 天气现象，value 为 audio/template/skycon/ 下的音频文件名。按中文描述（晴、多云…）或天气代码（CLEAR_DAY…）查找。
 */
enum class OsSpeechSkyconEnum(val desc: String, val value: String) {
    CLEAR("晴", "clear"),
    PARTLY_CLOUDY("多云", "partly_cloudy"),
    CLOUDY("阴", "cloudy"),
    LIGHT_HAZE("轻度雾霾", "light_haze"),
    MODERATE_HAZE("中度雾霾", "moderate_haze"),
    HEAVY_HAZE("重度雾霾", "heavy_haze"),
    RAIN("雨", "rain"),
    LIGHT_RAIN("小雨", "light_rain"),
    MODERATE_RAIN("中雨", "moderate_rain"),
    HEAVY_RAIN("大雨", "heavy_rain"),
    STORM_RAIN("暴雨", "storm_rain"),
    FOG("雾", "fog"),
    SNOW("雪", "snow"),
    LIGHT_SNOW("小雪", "light_snow"),
    MODERATE_SNOW("中雪", "moderate_snow"),
    HEAVY_SNOW("大雪", "heavy_snow"),
    STORM_SNOW("暴雪", "storm_snow"),
    DUST("浮尘", "dust"),
    SAND("沙尘", "sand"),
    WIND("大风", "wind"),
    THUNDER_SHOWER("雷阵雨", "thunder_shower"),
    HAIL("冰雹", "hail"),
    SLEET("雨夹雪", "sleet");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechSkyconEnum? {
            if (desc.isNullOrEmpty()) return null
            values().firstOrNull { it.desc == desc }?.let { return it }
            // Code fallback: "partly_cloudy_night" is upper-cased, independent of locale, to
            // "PARTLY_CLOUDY_NIGHT", loses the _NIGHT suffix and matches PARTLY_CLOUDY. A code
            // with no constant of that name returns null.
            val code = desc.uppercase().removeSuffix("_DAY").removeSuffix("_NIGHT")
            return values().firstOrNull { it.name == code }
        }
    }
}
