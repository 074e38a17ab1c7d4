/*
 * Only temper comes through the constructor; the other fields start null or false.
 */
package com.service.weather.data

/**
 * 启动页展示的实况天气：温度、城市、天气现象及其描述、是否定位城市。
 */
class BxRealtimeModel(
    var temper: String?
) {
    var cityName: String? = null
    var skycon: String? = null
    var skyconDesc: String? = null
    var isPosition: Boolean = false
}
