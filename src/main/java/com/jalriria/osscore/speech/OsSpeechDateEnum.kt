/*
 * Maps a month or day-of-month phrase to its audio file name; only one leading number with its
 * unit is read.
 */
package com.jalriria.osscore.speech

/**
 * 月、日读法，value 为 audio/template/date/ 下的音频文件名。接受“5月”“12日”“12号”“05月”。
 */
enum class OsSpeechDateEnum(val desc: String, val value: String) {
    MONTH_1("1月", "month_1"),
    MONTH_2("2月", "month_2"),
    MONTH_3("3月", "month_3"),
    MONTH_4("4月", "month_4"),
    MONTH_5("5月", "month_5"),
    MONTH_6("6月", "month_6"),
    MONTH_7("7月", "month_7"),
    MONTH_8("8月", "month_8"),
    MONTH_9("9月", "month_9"),
    MONTH_10("10月", "month_10"),
    MONTH_11("11月", "month_11"),
    MONTH_12("12月", "month_12"),
    DAY_1("1日", "day_1"),
    DAY_2("2日", "day_2"),
    DAY_3("3日", "day_3"),
    DAY_4("4日", "day_4"),
    DAY_5("5日", "day_5"),
    DAY_6("6日", "day_6"),
    DAY_7("7日", "day_7"),
    DAY_8("8日", "day_8"),
    DAY_9("9日", "day_9"),
    DAY_10("10日", "day_10"),
    DAY_11("11日", "day_11"),
    DAY_12("12日", "day_12"),
    DAY_13("13日", "day_13"),
    DAY_14("14日", "day_14"),
    DAY_15("15日", "day_15"),
    DAY_16("16日", "day_16"),
    DAY_17("17日", "day_17"),
    DAY_18("18日", "day_18"),
    DAY_19("19日", "day_19"),
    DAY_20("20日", "day_20"),
    DAY_21("21日", "day_21"),
    DAY_22("22日", "day_22"),
    DAY_23("23日", "day_23"),
    DAY_24("24日", "day_24"),
    DAY_25("25日", "day_25"),
    DAY_26("26日", "day_26"),
    DAY_27("27日", "day_27"),
    DAY_28("28日", "day_28"),
    DAY_29("29日", "day_29"),
    DAY_30("30日", "day_30"),
    DAY_31("31日", "day_31");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechDateEnum? {
            if (desc.isNullOrEmpty()) return null
            // The pattern allows leading spaces and zeros, then takes one or two digits followed
            // by 月, 日 or 号, with optional spaces between; anything after the unit is ignored, and
            // three digits such as 123日 do not match.
            val m = Regex("^\\s*0*(\\d{1,2})\\s*(月|日|号)").find(desc) ?: return null
            // 号 is read as 日, so 12号 looks up 12日 and gives DAY_12.
            val unit = if (m.groupValues[2] == "月") "月" else "日"
            // Trace: 05月 captures 5 and finds MONTH_5. 13月 and 32日 match the pattern but have no
            // constant, so they give null.
            return values().firstOrNull { it.desc == m.groupValues[1] + unit }
        }
    }
}
