/*
 * Maps each fixed broadcast phrase to its audio file name; the lookup needs the exact phrase.
 */
package com.jalriria.osscore.speech

/**
 * 播报中的固定语句，value 为 audio/template/fixed/ 下的音频文件名（不含 .mp3）。
 */
enum class OsSpeechFixEnum(val desc: String, val value: String) {
    CURRENT_SKYCON("当前天气", "current_skycon"),
    dayHave("今天有", "day_have"),
    weatherProtect("请注意防护", "weather_protect"),
    dayWeather("今天天气", "day_weather"),
    temperature("气温", "temperature"),
    to("到", "to"),
    differenceTemperature("温差", "difference_temperature"),
    today("今天", "today"),
    tomorrow("明天", "tomorrow"),
    rainStart("开始下雨", "rain_start"),
    rainEnd("雨停", "rain_end"),
    tomorrowWeather("明天天气", "tomorrow_weather"),
    appear("出现在", "appear"),
    have("有", "have"),
    nextPrecipitation_days15("未来15天", "next_precipitation_days15"),
    precipitationAppear("天有降水，最近一次出现在", "precipitation_appear"),
    noPrecipitation_days15("未来15天无明显降水", "no_precipitation_days15"),
    heatUp("次升温过程", "heat_up"),
    maximumTemperature("最高气温", "maximum_temperature"),
    heatDown("次降温过程", "heat_down"),
    minimumTemperature("最低气温", "minimum_temperature"),
    maximumDifferenceTemperature("最大温差", "maximum_difference_temperature");

    companion object {
        /**
         * Whole-string equality: 今天天气 finds dayWeather and never today, while 今天 finds only today.
         * Null, or text with extra characters such as spaces, gives null.
         */
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechFixEnum? = values().firstOrNull { it.desc == desc }
    }
}
