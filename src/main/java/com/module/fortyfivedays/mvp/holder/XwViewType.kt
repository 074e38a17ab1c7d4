/*
 * Integer view-type codes 1 to 5 for the calendar, weather detail, rain, temperature and bottom
 * rows, held as constants in a companion object.
 */
package com.module.fortyfivedays.mvp.holder

interface XwViewType {

    companion object {
        //日历
        const val TYPE_CALENDAR = 1

        //天气详情
        const val TYPE_WEATHER_DETAIL = 2

        //下雨
        const val TYPE_WEATHER_RAIN = 3

        //气温
        const val TYPE_WEATHER_TEMPERATURE = 4


        //底部
        const val TYPE_WEATHER_BOTTOM = 5
    }
}
