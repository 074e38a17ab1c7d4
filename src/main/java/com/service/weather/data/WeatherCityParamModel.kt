package com.service.weather.data

/**
 * 当前选中城市的参数：地区码、名称、经纬度，以及是否为定位城市。
 */
class WeatherCityParamModel(
    var areaCode: String?,
    var cityName: String?,
    var longitude: String?,
    var latitude: String?,
    var isLocationCity: Boolean
)
