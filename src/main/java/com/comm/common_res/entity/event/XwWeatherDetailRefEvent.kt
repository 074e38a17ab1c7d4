/*
 * Mutable holder for weather detail refresh data, with nullable text fields and a scroll position.
 * Its fields are filled by assignment after construction.
 */
package com.comm.common_res.entity.event

class XwWeatherDetailRefEvent {
    /**
     * 当前温度
     */
    var temperature: String? = null

    /**
     * 城市编码
     */
    var areaCode: String? = null
    var cityName: String? = null

    /**
     * 日期
     */
    var date: String? = null

    /**
     * 数据更新时间
     */
    var publish_time: String? = null
    /**
     * scrollPosition defaults to 0 and is left out of toString.
     */
    var scrollPosition = 0
    /**
     * A null field prints as null inside the quotes, for example temperature='null'.
     */
    override fun toString(): String {
        return "WeatherDetailRefEvent{" +
                "temperature='" + temperature + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", date='" + date + '\'' +
                ", publish_time='" + publish_time + '\'' +
                '}'
    }
}
