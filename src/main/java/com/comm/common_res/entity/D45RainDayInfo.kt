package com.comm.common_res.entity

import com.zalrilor.libary.utils.TsTimeUtils

import java.io.Serializable
import java.util.Date

/**
 * One rainy day in the 45-day rain trend; date is epoch milliseconds.
 */
data class D45RainDayInfo(
    val date: Long,
    val skycon: Skycon?,
    val temp: Temp?
) : Serializable {

    fun getDateDesc(): String {
        return TsTimeUtils.getMmDd3ByDate(Date(date))
    }

    fun getWeatherDesc(): String {
        return skycon?.getWeatherDesc() ?: ""
    }
}
