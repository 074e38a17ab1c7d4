/*
 * Maps an air quality level to its audio file name.
 */
package com.jalriria.osscore.speech

/**
 * 空气质量等级，value 为 audio/template/aqi/ 下的音频文件名。“轻度污染”等带后缀的描述也能找到。
 */
enum class OsSpeechAqiEnum(val desc: String, val value: String) {
    EXCELLENT("优", "aqi_excellent"),
    GOOD("良", "aqi_good"),
    LIGHT("轻度", "aqi_light"),
    MODERATE("中度", "aqi_moderate"),
    HEAVY("重度", "aqi_heavy"),
    SEVERE("严重", "aqi_severe");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechAqiEnum? {
            if (desc.isNullOrEmpty()) return null
            // The match is by prefix, in declaration order: 轻度污染 starts with 轻度 and gives LIGHT.
            // Text starting with none of the descs gives null.
            return values().firstOrNull { desc.startsWith(it.desc) }
        }
    }
}
