/*
 * Maps an occurrence count from 1 to 15 to its audio file name.
 */
package com.jalriria.osscore.speech

/**
 * 次数，value 为 audio/template/frequency/ 下的音频文件名。接受“2”或“2次”。
 */
enum class OsSpeechFrequencyEnum(val desc: String, val value: String) {
    TIMES_1("1", "times_1"),
    TIMES_2("2", "times_2"),
    TIMES_3("3", "times_3"),
    TIMES_4("4", "times_4"),
    TIMES_5("5", "times_5"),
    TIMES_6("6", "times_6"),
    TIMES_7("7", "times_7"),
    TIMES_8("8", "times_8"),
    TIMES_9("9", "times_9"),
    TIMES_10("10", "times_10"),
    TIMES_11("11", "times_11"),
    TIMES_12("12", "times_12"),
    TIMES_13("13", "times_13"),
    TIMES_14("14", "times_14"),
    TIMES_15("15", "times_15");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechFrequencyEnum? {
            if (desc.isNullOrEmpty()) return null
            // The first digit run is used and leading zeros are dropped, so 2次 and 02 both give
            // TIMES_2. 0 or a count above 15 gives null, and a run too long for Int throws from
            // toInt.
            val n = Regex("\\d+").find(desc)?.value ?: return null
            return values().firstOrNull { it.desc == n.toInt().toString() }
        }
    }
}
