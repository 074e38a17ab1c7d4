/*
 * Formats an epoch-millisecond timestamp as month, day and HH:mm, using the device's default time
 * zone and locale.
 */
package com.module.video.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BxTimeUtil {

    companion object {
        val FORMAT = "HH:mm"
        fun getTimeString(milSecond: Long?): String {
            milSecond?.let {
                val date = Date(milSecond)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val m = calendar.get(Calendar.MONTH)
                val d = calendar.get(Calendar.DAY_OF_MONTH)
                val simpleDateFor = SimpleDateFormat(FORMAT)
                // Calendar.MONTH is zero-based, hence the +1. For example, 5 March at 14:07 gives
                // 3月5日14:07, and a null input returns an empty string.
                return "${m + 1}月${d}日${simpleDateFor.format(date)}"
            }
            return ""
        }
    }
}
