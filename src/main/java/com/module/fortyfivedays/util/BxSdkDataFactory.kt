package com.module.fortyfivedays.util

import android.content.Context
import android.icu.util.ChineseCalendar
import com.module.fortyfivedays.mvp.entity.BxFestivalBean
import java.util.Calendar
import java.util.Date

/**
 * Calendar data of a day: its traditional festival, from the Chinese lunar calendar, and its solar
 * term, from the sun's position approximated per year (21st-century constants).
 */
object BxSdkDataFactory {

    private val SOLAR_TERMS = arrayOf(
        "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    )

    /** Day-of-month constants of the terms (two per month, January first) for years 2001-2099. */
    private val TERM_C = doubleArrayOf(
        5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
        7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94
    )

    /** Lunar month and day (1-based) of the traditional festivals; 除夕 is handled apart. */
    private val LUNAR_FESTIVALS = mapOf(
        101 to "春节", 115 to "元宵节", 202 to "龙抬头", 505 to "端午节", 707 to "七夕",
        715 to "中元节", 815 to "中秋节", 909 to "重阳节", 1208 to "腊八节"
    )

    @JvmStatic
    fun getFestivals(context: Context?, date: Date, callback: BxDataCallback<BxFestivalBean?>) {
        try {
            callback.onSuccess(BxFestivalBean(lunarFestival(date), solarTerm(date)))
        } catch (e: Exception) {
            callback.onFail("-1", e.message)
        }
    }

    /** The solar term falling on the date, or null. */
    @JvmStatic
    fun solarTerm(date: Date): String? {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        if (year < 2001 || year > 2099) {
            return null
        }
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val y = year % 100
        for (k in 0..1) {
            val index = month * 2 + k
            // January and February terms count the leap days of the years before.
            val leapDays = if (index < 4) (y - 1) / 4 else y / 4
            val termDay = Math.floor(y * 0.2422 + TERM_C[index]).toInt() - leapDays
            if (termDay == day) {
                return SOLAR_TERMS[index]
            }
        }
        return null
    }

    /** The traditional festival falling on the date, or null. */
    @JvmStatic
    fun lunarFestival(date: Date): String? {
        val chinese = ChineseCalendar(date)
        val month = chinese[ChineseCalendar.MONTH] + 1
        val day = chinese[ChineseCalendar.DAY_OF_MONTH]
        if (chinese[ChineseCalendar.IS_LEAP_MONTH] == 1) {
            return null
        }
        if (month == 12 && day == chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) {
            return "除夕"
        }
        return LUNAR_FESTIVALS[month * 100 + day]
    }
}
