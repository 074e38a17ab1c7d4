package com.service.weather.data

import kotlin.math.roundToInt

/**
 * 当前城市的实况天气（由天气模块提供给其他模块）。
 * humidity 为百分数（65.5 表示 65.5%），windSpeed 为风力等级。
 */
class RealTimeWeatherModel(
    var windDirection: String?,
    var windSpeed: Int,
    var pressure: Float,
    var humidity: Float,
    var aqiDesc: String?,
    var skycon: String?,
    var realTemperature: Double,
    var isNight: Boolean,
    var sunset: Long,
    var sunrise: Long,
    var airQualityValue: Int,
    var windTarget: String?,
    var humidityTarget: String?,
    var pressureTarget: String?
) {
    /** 例如 65.5 得到 "66%" */
    val humidityValue: String
        get() = "${humidity.roundToInt()}%"

    /** 例如 3 得到 "3级"，负数表示未知 */
    val windValue: String
        get() = if (windSpeed < 0) "-" else "${windSpeed}级"
}
