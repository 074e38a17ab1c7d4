/*
 * Maps a day count from 1 to 45 to its audio file name.
 */
package com.jalriria.osscore.speech

/**
 * 天数，value 为 audio/template/days/ 下的音频文件名。接受“3”或“3天”。
 */
enum class OsSpeechDayEnum(val desc: String, val value: String) {
    DAYS_1("1", "days_1"),
    DAYS_2("2", "days_2"),
    DAYS_3("3", "days_3"),
    DAYS_4("4", "days_4"),
    DAYS_5("5", "days_5"),
    DAYS_6("6", "days_6"),
    DAYS_7("7", "days_7"),
    DAYS_8("8", "days_8"),
    DAYS_9("9", "days_9"),
    DAYS_10("10", "days_10"),
    DAYS_11("11", "days_11"),
    DAYS_12("12", "days_12"),
    DAYS_13("13", "days_13"),
    DAYS_14("14", "days_14"),
    DAYS_15("15", "days_15"),
    DAYS_16("16", "days_16"),
    DAYS_17("17", "days_17"),
    DAYS_18("18", "days_18"),
    DAYS_19("19", "days_19"),
    DAYS_20("20", "days_20"),
    DAYS_21("21", "days_21"),
    DAYS_22("22", "days_22"),
    DAYS_23("23", "days_23"),
    DAYS_24("24", "days_24"),
    DAYS_25("25", "days_25"),
    DAYS_26("26", "days_26"),
    DAYS_27("27", "days_27"),
    DAYS_28("28", "days_28"),
    DAYS_29("29", "days_29"),
    DAYS_30("30", "days_30"),
    DAYS_31("31", "days_31"),
    DAYS_32("32", "days_32"),
    DAYS_33("33", "days_33"),
    DAYS_34("34", "days_34"),
    DAYS_35("35", "days_35"),
    DAYS_36("36", "days_36"),
    DAYS_37("37", "days_37"),
    DAYS_38("38", "days_38"),
    DAYS_39("39", "days_39"),
    DAYS_40("40", "days_40"),
    DAYS_41("41", "days_41"),
    DAYS_42("42", "days_42"),
    DAYS_43("43", "days_43"),
    DAYS_44("44", "days_44"),
    DAYS_45("45", "days_45");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechDayEnum? {
            if (desc.isNullOrEmpty()) return null
            // Only the first run of digits is read, wherever it sits, so 3天 and 共3天 both give 3;
            // text with no digits gives null.
            val n = Regex("\\d+").find(desc)?.value ?: return null
            // Converting to Int and back drops leading zeros, so 03 finds DAYS_3. 0 or a count
            // above 45 gives null. A digit run too long for Int makes toInt throw
            // NumberFormatException.
            return values().firstOrNull { it.desc == n.toInt().toString() }
        }
    }
}
