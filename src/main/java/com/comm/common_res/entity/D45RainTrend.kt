/*
 * Keeps a day list, heat and cool tip texts, and numbers set after construction, and formats the
 * stored millisecond timestamps as date text through TsTimeUtils.
 */
package com.comm.common_res.entity

import com.zalrilor.libary.utils.TsTimeUtils

import java.util.Date

data class D45RainTrend(
    val dayInfos: List<D45RainDayInfo>?,
    val heatTip: String?,
    val coolTip: String?
) {
    /**
     * These body properties are left out of equals, hashCode, toString and copy, which use only
     * the constructor values.
     */
    var headTemp: Int = 0
    var heatDate: Long = 0
    var heatDays: Int = 0
    var coolDate: Long = 0
    var coolDays: Int = 0
    var coolTemp: Int = 0
    var diffDay: Long = 0
    var diffTemp: Int = 0

    /**
     * Date takes epoch milliseconds, so a timestamp still at 0 formats as the epoch date.
     */
    val heatDateDesc: String
        get() {
            return TsTimeUtils.getMmDd3ByDate(Date(heatDate))
        }

    val coolDateDesc: String
        get() {
            return TsTimeUtils.getMmDd3ByDate(Date(coolDate))
        }

    val diffDateDesc: String
        get() {
            return TsTimeUtils.getMmDd3ByDate(Date(diffDay))
        }
}
