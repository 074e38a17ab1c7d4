/*
 * Maps a Chinese wind direction to the file name of its clip, trying the full text first and then
 * the text without its trailing 风.
 */
package com.jalriria.osscore.speech

/**
 * 风向，value 为 audio/template/windDirection/ 下的音频文件名。
 */
enum class OsSpeechWindDirectionEnum(val desc: String, val value: String) {
    EAST("东风", "wind_east"),
    SOUTH("南风", "wind_south"),
    WEST("西风", "wind_west"),
    NORTH("北风", "wind_north"),
    NORTHEAST("东北风", "wind_northeast"),
    SOUTHEAST("东南风", "wind_southeast"),
    SOUTHWEST("西南风", "wind_southwest"),
    NORTHWEST("西北风", "wind_northwest"),
    CALM("无持续风向", "wind_calm");

    companion object {
        @JvmStatic
        fun getValueByDesc(desc: String?): OsSpeechWindDirectionEnum? {
            if (desc.isNullOrEmpty()) return null
            values().firstOrNull { it.desc == desc }?.let { return it }
            // "东北" equals "东北风" minus 风 and returns NORTHEAST. CALM's desc has no such suffix, so
            // only its full text matches.
            return values().firstOrNull { desc == it.desc.removeSuffix("风") }
        }
    }
}
