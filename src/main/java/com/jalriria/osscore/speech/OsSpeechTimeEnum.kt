/*
 * Maps a clock hour from 0 to 23 to the file name of its hour clip. getByDesc reads only the
 * leading number, so any suffix or minutes after it are ignored.
 */
package com.jalriria.osscore.speech

/**
 * 整点时刻，value 为 audio/template/time/ 下的音频文件名。接受“14点”“14时”“14:00”。
 */
enum class OsSpeechTimeEnum(val desc: String, val value: String) {
    HOUR_0("0点", "time_0"),
    HOUR_1("1点", "time_1"),
    HOUR_2("2点", "time_2"),
    HOUR_3("3点", "time_3"),
    HOUR_4("4点", "time_4"),
    HOUR_5("5点", "time_5"),
    HOUR_6("6点", "time_6"),
    HOUR_7("7点", "time_7"),
    HOUR_8("8点", "time_8"),
    HOUR_9("9点", "time_9"),
    HOUR_10("10点", "time_10"),
    HOUR_11("11点", "time_11"),
    HOUR_12("12点", "time_12"),
    HOUR_13("13点", "time_13"),
    HOUR_14("14点", "time_14"),
    HOUR_15("15点", "time_15"),
    HOUR_16("16点", "time_16"),
    HOUR_17("17点", "time_17"),
    HOUR_18("18点", "time_18"),
    HOUR_19("19点", "time_19"),
    HOUR_20("20点", "time_20"),
    HOUR_21("21点", "time_21"),
    HOUR_22("22点", "time_22"),
    HOUR_23("23点", "time_23");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechTimeEnum? {
            if (desc.isNullOrEmpty()) return null
            // Leading spaces are skipped and toIntOrNull drops leading zeros, so "08:00" gives 8
            // and HOUR_8. "25点" gives 25, which has no entry, and text not starting with a digit
            // returns null.
            val hour = Regex("^\\s*(\\d{1,2})").find(desc)?.groupValues?.get(1)?.toIntOrNull() ?: return null
            return values().firstOrNull { it.desc == "${hour}点" }
        }
    }
}
