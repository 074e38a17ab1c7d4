/*
 * Holds the values for one area's today-and-tomorrow announcement, handed to assembleDayInfo or
 * assembleDayAndTommoryInfo of OssServerDelegate; the caller fills the fields.
 */
package com.jalriria.ossservice.data

/**
 * 今明两天语音播报的内容。温度为整数摄氏度，描述类字段为中文（如“晴”“东北风”“3级”“良”）。
 */
class OsSpeechDayModel(var areaCode: String) {
    /** 是否为定位城市（定位城市播报地名） */
    var isLocationCity: Boolean = false
    /** 预警名称 */
    var alertList: List<String>? = null
    /**
     * Current conditions are nullable, unlike the daily temperatures below, which default to 0 and
     * so cannot mark a missing value.
     */
    var currentSkycon: String? = null
    var currentTemper: Int? = null
    var windDirection: String? = null
    var windLevel: String? = null
    var aqi: String? = null

    // 今天
    var skycon: String? = null
    var daySkycon: String? = null
    var nightSkycon: String? = null
    var maxTemper: Int = 0
    var minTemper: Int = 0
    var diffTemper: Int = 0

    // 下一次降雨/雨停
    var isToday: Boolean = true
    var nextTime: String? = null
    var nextSkycon: String? = null
    /** true：下一次是雨停；false：下一次是开始下雨 */
    var isToRainEnd: Boolean = false

    // 明天
    var skyconTmr: String? = null
    var daySkyconTmr: String? = null
    var nightSkyconTmr: String? = null
    var maxTmrTemper: Int = 0
    var minTmrTemper: Int = 0
    var diffTmrTemper: Int = 0
}
