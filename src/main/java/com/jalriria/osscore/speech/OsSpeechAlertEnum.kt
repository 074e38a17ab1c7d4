/*
 * Maps an alert type to its audio file name, and finds the type named inside an alert title.
 */
package com.jalriria.osscore.speech

/**
 * 预警类型，value 为 audio/template/alert/ 下的音频文件名。按预警名称中包含的类型查找（较长的类型优先，如“雷雨大风”先于“大风”）。
 */
enum class OsSpeechAlertEnum(val desc: String, val value: String) {
    TYPHOON("台风", "alert_typhoon"),
    RAINSTORM("暴雨", "alert_rainstorm"),
    SNOWSTORM("暴雪", "alert_snowstorm"),
    COLD_WAVE("寒潮", "alert_cold_wave"),
    GALE("大风", "alert_gale"),
    SANDSTORM("沙尘暴", "alert_sandstorm"),
    HEAT_WAVE("高温", "alert_heat_wave"),
    DROUGHT("干旱", "alert_drought"),
    LIGHTNING("雷电", "alert_lightning"),
    HAIL("冰雹", "alert_hail"),
    FROST("霜冻", "alert_frost"),
    HEAVY_FOG("大雾", "alert_heavy_fog"),
    HAZE("霾", "alert_haze"),
    ROAD_ICING("道路结冰", "alert_road_icing"),
    FOREST_FIRE("森林火险", "alert_forest_fire"),
    THUNDERSTORM_GALE("雷雨大风", "alert_thunderstorm_gale"),
    COLD("低温", "alert_cold");

    companion object {
        @JvmStatic
        fun getByDesc(desc: String?): OsSpeechAlertEnum? {
            if (desc.isNullOrEmpty()) return null
            // Sorting by desc length first makes the longest contained type win, so a title with
            // 雷雨大风 gives THUNDERSTORM_GALE rather than GALE. The sort is stable, so ties keep
            // declaration order. Null, empty or unmatched text gives null.
            return values().sortedByDescending { it.desc.length }.firstOrNull { desc.contains(it.desc) }
        }
    }
}
