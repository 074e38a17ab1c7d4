/*
 * Holds the values for one area's 15- or 45-day trend announcement, handed to assembleDay15Info or
 * assembleMonthInfo of OssServerDelegate. Counts stay strings, while temperatures are Int fields
 * defaulting to 0.
 */
package com.jalriria.ossservice.data

/**
 * 未来 15/45 天趋势语音播报的内容。月、日为“5月”“12日”形式，次数、天数为数字字符串。
 */
class OsSpeechMonthModel(var areaCode: String) {
    /** 有降水的天数 */
    var dayNum: String? = null
    /** 最近一次降水 */
    var recentTime: String? = null
    /** 降水的日期 */
    var dayList: List<OsDayEntity>? = null

    /** 升温次数 */
    var heatUpTime: String? = null
    var heatUpMonth: String? = null
    var heatUpDay: String? = null
    var maxTemper: Int = 0

    /** 降温次数 */
    var heatDownTime: String? = null
    var heatDownMonth: String? = null
    var heatDownDay: String? = null
    var minTemper: Int = 0

    /** 最大温差出现的日期 */
    var diffMonth: String? = null
    var diffDay: String? = null
    var diffTemper: Int = 0
}
