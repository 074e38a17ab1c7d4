package com.comm.common_res.resUtils

import android.text.TextUtils
import com.comm.common_res.entity.weather.SunRiseSet
import java.util.Calendar

/**
 * 天气工具：昼夜判断，天气和空气质量的文字与资源（资源取自 WeatherIconUtils）
 */
object WeatherUtils {

    @JvmStatic
    fun getWeather(skycon: String?): String {
        return WeatherIconUtils.getWeather(skycon)
    }

    @JvmStatic
    fun getWeatherAqiNumber(aqi: Double): String {
        return WeatherIconUtils.getWeatherAqiNumber(aqi)
    }

    @JvmStatic
    fun getAirQualityResId(aqi: Double): Int {
        return WeatherIconUtils.getAirQualityResId(aqi)
    }

    @JvmStatic
    fun getDescByAqi(aqi: Double): String {
        return WeatherIconUtils.getDescByAqi(aqi)
    }

    @JvmStatic
    fun getColorAqi(aqi: Int): Int {
        return WeatherIconUtils.getColorAqi(aqi)
    }

    @JvmStatic
    fun getColorAqi(aqi: Double): Int {
        return WeatherIconUtils.getColorAqi(aqi)
    }

    /**
     * Night right now, judged from the day's sunrise and sunset. Missing data counts as day.
     */
    @JvmStatic
    fun judgeNightBySunRiseSet(sunRiseSet: SunRiseSet?): Boolean {
        if (sunRiseSet == null) return false
        return judgeNightBySunRiseSet(sunRiseSet.sunrise, sunRiseSet.sunset)
    }

    /**
     * Night at the given hour ("HH", as TsTimeUtils.getHH gives it): before the sunrise hour or
     * from the sunset hour on. Missing data counts as day.
     */
    @JvmStatic
    fun judgeNightBySunRiseSet(sunRiseSet: SunRiseSet?, hour: String?): Boolean {
        if (sunRiseSet == null || TextUtils.isEmpty(hour)) return false
        val rise = toMinutes(sunRiseSet.sunrise)
        val set = toMinutes(sunRiseSet.sunset)
        val h = hour!!.trim().toIntOrNull() ?: return false
        if (rise < 0 || set < 0) return false
        return h < rise / 60 || h >= set / 60
    }

    /**
     * Night right now: the time of day is before sunrise or at/after sunset ("HH:mm" texts).
     * Missing or unreadable times count as day.
     */
    @JvmStatic
    fun judgeNightBySunRiseSet(sunrise: String?, sunset: String?): Boolean {
        val rise = toMinutes(sunrise)
        val set = toMinutes(sunset)
        if (rise < 0 || set < 0) return false
        val now = Calendar.getInstance()
        val minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return minutes < rise || minutes >= set
    }

    /**
     * Minutes of the day of "H:mm" or "HH:mm:ss"; an epoch-millisecond value is taken at its local
     * time. -1 when unreadable.
     */
    private fun toMinutes(time: String?): Int {
        if (TextUtils.isEmpty(time)) return -1
        val text = time!!.trim()
        val millis = text.toLongOrNull()
        if (millis != null && millis > 24 * 60) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        }
        val parts = text.split(":")
        if (parts.size < 2) return -1
        val h = parts[0].trim().toIntOrNull() ?: return -1
        val m = parts[1].trim().take(2).toIntOrNull() ?: return -1
        return h * 60 + m
    }
}
