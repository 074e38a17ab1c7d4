package com.service.weather.data

/**
 * 当前（定位或默认）城市的地区码和名称。
 */
class WeatherLocationCityModel(
    var areaCode: String?,
    var cityName: String?
)
