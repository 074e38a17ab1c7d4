/*
 * Pairs day and night weather codes and hands them to WeatherIconUtils for an icon drawable or
 * weather text.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable

import com.comm.common_res.resUtils.WeatherIconUtils

import java.io.Serializable

data class Skycon(val day: String, val night: String) : Serializable {

    /**
     * The day code is passed in every case and isNight is only forwarded, so the stored night code
     * is never read here.
     */
    fun getSkycon(context: Context, isNight: Boolean = false): Drawable? {
        return WeatherIconUtils.getSkycon(context, day, isNight)
    }

    fun getWeatherDesc(): String {
        return WeatherIconUtils.getWeather(day)
    }

    /**
     * This overload ignores both stored codes and describes the status it is given.
     */
    fun getWeatherDesc(status: String): String {
        return WeatherIconUtils.getWeather(status)
    }
}
