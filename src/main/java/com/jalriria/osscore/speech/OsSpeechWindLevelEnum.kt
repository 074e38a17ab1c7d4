/*
 * Maps a wind force description to the file name of its clip for levels 0 to 17, by exact desc
 * first and otherwise by the largest number found in the text.
 */
package com.jalriria.osscore.speech

/**
 * 风力等级，value 为 audio/template/windLevel/ 下的音频文件名。“3-4级”按较大的等级播报。
 */
enum class OsSpeechWindLevelEnum(val desc: String, val value: String) {
    LEVEL_0("0级", "wind_level_0"),
    LEVEL_1("1级", "wind_level_1"),
    LEVEL_2("2级", "wind_level_2"),
    LEVEL_3("3级", "wind_level_3"),
    LEVEL_4("4级", "wind_level_4"),
    LEVEL_5("5级", "wind_level_5"),
    LEVEL_6("6级", "wind_level_6"),
    LEVEL_7("7级", "wind_level_7"),
    LEVEL_8("8级", "wind_level_8"),
    LEVEL_9("9级", "wind_level_9"),
    LEVEL_10("10级", "wind_level_10"),
    LEVEL_11("11级", "wind_level_11"),
    LEVEL_12("12级", "wind_level_12"),
    LEVEL_13("13级", "wind_level_13"),
    LEVEL_14("14级", "wind_level_14"),
    LEVEL_15("15级", "wind_level_15"),
    LEVEL_16("16级", "wind_level_16"),
    LEVEL_17("17级", "wind_level_17");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechWindLevelEnum? {
            if (desc.isNullOrEmpty()) return null
            values().firstOrNull { it.desc == desc }?.let { return it }
            // Every digit run is read: "3-4级" yields 3 and 4, so level 4 is used. Text without
            // digits returns null, and a maximum above 17 finds no entry.
            val level = Regex("\\d+").findAll(desc).map { it.value.toInt() }.maxOrNull() ?: return null
            return values().firstOrNull { it.desc == "${level}级" }
        }
    }
}
