/*
 * Turns an epoch-millisecond timestamp into a short day label by comparing its year and
 * day-of-year with the current clock, falling back to a month/day string. getDateToString can
 * yield yesterday, today or tomorrow labels, while getToDateString only ever labels today.
 */
package com.module.fishing.utlis

import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Date

object BxDateUtil {

    /**
     * Pattern "D" is day-of-year, so nearby days are found by subtracting day numbers: today day
     * 100 and timestamp day 99 give "昨天" (yesterday).
     */
    fun getDateToString(milSecond: Long):String {
        val date = Date(milSecond)
        val formatY = SimpleDateFormat("yyyy").format(date).toInt()
        val formatD = SimpleDateFormat("D").format(date).toInt()
        val dateTime = Date(System.currentTimeMillis())
        val formatYN = SimpleDateFormat("yyyy").format(dateTime).toInt()
        val formatDN = SimpleDateFormat("D").format(dateTime).toInt()
        var format = ""
        if(formatYN - formatY ==1){
            if(formatDN == 1){
                // Only one year-boundary case gets a label: today is 1 January and the timestamp
                // is the last day of the year before, day 366 in a leap year such as 2024, else
                // 365.
                if(formatD == if(formatY%400==0||formatY%4==0&&formatY%100!=0) 366 else 365){
                    format = "昨天"
                }
            }
        }else{
            if(formatDN - formatD ==1){
                format = "昨天"
            }
            if(formatDN - formatD ==0){
                format = "今天"
            }
            if(formatDN - formatD == -1){
                format = "明天"
            }
        }
        if(TextUtils.isEmpty(format)){
            // Nothing matched, so the result is a zero-padded month/day such as "03/07".
            format = SimpleDateFormat("MM/dd").format(date)
        }
        return format;
    }

    fun getToDateString(milSecond: Long):String{
        val date = Date(milSecond)
        val formatY = SimpleDateFormat("yyyy").format(date).toInt()
        val formatD = SimpleDateFormat("D").format(date).toInt()
        val dateTime = Date(System.currentTimeMillis())
        val formatYN = SimpleDateFormat("yyyy").format(dateTime).toInt()
        val formatDN = SimpleDateFormat("D").format(dateTime).toInt()
        var format = ""
        if(formatYN - formatY ==1){
            if(formatDN == 1){
                if(formatD == if(formatY%400==0||formatY%4==0&&formatY%100!=0) 366 else 365){
                    // This case leaves the label empty, so it also ends in the month/day fallback.
                    format = ""
                }
            }
        }else{
            if(formatDN - formatD ==0){
                format = "今天"
            }
        }
        if(TextUtils.isEmpty(format)){
            format = SimpleDateFormat("MM/dd").format(date)
        }
        return format;
    }

}
