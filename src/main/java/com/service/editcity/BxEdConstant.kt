/*
 * Preference key strings for edit-city settings: the nested shareP_Key holds four switch keys, and
 * the outer companion holds one setting key.
 */
package com.service.editcity

interface BxEdConstant {
    interface shareP_Key {
        companion object {
            const val warnWeatherSwitchKey = "warnWeatherSwitch"
            const val statusNotifySwitchKey = "statusNotifySwitchKey"
            const val WeatherSwitchKey = "WeatherSwitch"
            const val airQualitySwitchKey = "airQualitySwitch"
        }
    }

    companion object {
        const val SETTING_RED_KEY = "setting_red_key"

    }
}
