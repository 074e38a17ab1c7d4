/*
 * Holds one city's daily weather summary, shown in the edit-city drawer.
 */
package com.service.editcity.bean

import java.util.Date

class BxEditUpDateEntity {
    var areaCode: String? = null
    var skyDayValue: String? = null
    var minTemp = 0
    var maxTemp = 0

    // 未设置时间时默认使用当前系统时间
    val curDate: Date
        get() = if (date == 0L) Date() else Date(date)
    var isToday = false
    var sunRiseTime: String? = null
    var sunSetTime: String? = null

    // 获取天气数据的时间
    private var date: Long = 0

    /**
     * A value of zero makes curDate return the current system time.
     */
    fun setDate(date: Long) {
        this.date = date
    }
}
