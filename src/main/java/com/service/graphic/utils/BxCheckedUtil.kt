/*
 * Groups string constants: one checked key, and one value each for water, temperature, wind and
 * humidity.
 */
package com.service.graphic.utils

interface BxCheckedUtil {
    companion object {
        const val CHECKED = "checked"

        const val CHECK_WATER = "checked_water"

        const val CHECK_TEMP = "checked_temp"

        const val CHECK_WIND = "checked_wind"

        const val CHECK_HUMIDITY = "checked_humidity"
    }
}
