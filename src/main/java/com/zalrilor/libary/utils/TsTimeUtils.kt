package com.zalrilor.libary.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date and time rules of the weather screens, in the device's time zone.
 *
 * Text forms used throughout: a day is "yyyy-MM-dd", an hour slot is "yyyy-MM-dd HH", a full
 * time is "yyyy-MM-dd HH:mm:ss" and a clock time is "HH:mm". Times from the server are epoch
 * milliseconds held in strings ("1714521600000"); the string parsers accept those as well as the
 * text forms above.
 */
object TsTimeUtils {

    /**
     * The day form; parseYyyyMmDd and getCurrentYYYYMMDD write it, so their results parse back
     * with it.
     */
    @JvmField
    val YYYYMMDD_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private const val DAY = "yyyy-MM-dd"
    private const val DAY_HOUR = "yyyy-MM-dd HH"
    private const val FULL = "yyyy-MM-dd HH:mm:ss"
    private const val CLOCK = "HH:mm"
    private val PARSE_PATTERNS = arrayOf(FULL, "yyyy-MM-dd HH:mm", DAY_HOUR, DAY, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd")

    private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    private val XQ = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    private fun format(date: Date?, pattern: String): String {
        if (date == null) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Epoch milliseconds ("1714521600000") or one of the text forms to a Date; null when the text
     * is empty or fits none of them.
     */
    @JvmStatic
    fun dealDate(time: String?): Date? {
        if (time == null) return null
        val text = time.trim()
        if (text.isEmpty()) return null
        if (text.all { it.isDigit() } && text.length > 8) {
            return try {
                Date(text.toLong())
            } catch (e: NumberFormatException) {
                null
            }
        }
        for (pattern in PARSE_PATTERNS) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                format.isLenient = false
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return null
    }

    /**
     * Same as dealDate.
     */
    @JvmStatic
    fun timeStrToDate(time: String?): Date? = dealDate(time)

    @JvmStatic
    fun getCalendarForDate(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    private fun dayStart(date: Date): Calendar {
        val calendar = getCalendarForDate(date)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    private fun dayFromToday(offset: Int): Date {
        val calendar = dayStart(Date())
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return calendar.time
    }

    /** Start of today. */
    @JvmStatic
    fun getDateToday(): Date = dayFromToday(0)

    /** Start of tomorrow. */
    @JvmStatic
    fun getDateTomorrow(): Date = dayFromToday(1)

    /** Start of the day after tomorrow. */
    @JvmStatic
    fun getDateTheDayAfterTomorrow(): Date = dayFromToday(2)

    /** Start of yesterday. */
    @JvmStatic
    fun getYesterdayDateFromCurrent(): Date = dayFromToday(-1)

    /**
     * True when both fall on the same calendar day; false if either is null.
     */
    @JvmStatic
    fun isSameDate(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        val c1 = getCalendarForDate(date1)
        val c2 = getCalendarForDate(date2)
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The string form: each side is read with dealDate, so millisecond strings and day texts can
     * be mixed.
     */
    @JvmStatic
    fun isSameDate(time1: String?, time2: String?): Boolean = isSameDate(dealDate(time1), dealDate(time2))

    /**
     * True when both fall in the same hour of the same day.
     */
    @JvmStatic
    fun isSameHour(date1: Date?, date2: Date?): Boolean {
        if (!isSameDate(date1, date2)) return false
        return getCalendarForDate(date1!!).get(Calendar.HOUR_OF_DAY) == getCalendarForDate(date2!!).get(Calendar.HOUR_OF_DAY)
    }

    /**
     * True when date's day lies before compare's day (the same day is not old).
     */
    @JvmStatic
    fun isOldDate(date: Date?, compare: Date?): Boolean {
        if (date == null || compare == null) return false
        return dayStart(date).before(dayStart(compare))
    }

    /**
     * True when the time text (a day, a full time or milliseconds) falls on today.
     */
    @JvmStatic
    fun isToday(time: String?): Boolean {
        if (TextUtils.isEmpty(time)) return false
        return isSameDate(dealDate(time), Date())
    }

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun getCurrDate(): String = format(Date(), DAY)

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun getCurrentYYYYMMDD(): String = format(Date(), DAY)

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun todayYyyyMmDd(): String = format(Date(), DAY)

    /** The current hour slot, "yyyy-MM-dd HH"; formatDateTime of any time in this hour contains it. */
    @JvmStatic
    fun getCurrentYYYYMMDDHH(): String = format(Date(), DAY_HOUR)

    /** Now as "yyyyMMddHHmm", with no separators. */
    @JvmStatic
    fun getCurrentSimpleYYYYMMDDHHMM(): String = format(Date(), "yyyyMMddHHmm")

    /**
     * Now as "yyyy-MM-dd HH:mm:ss"; these texts sort in time order. Kotlin reads it as the
     * property currentDate, Java and Kotlin both as getCurrentDate().
     */
    val currentDate: String
        @JvmName("currentDateText")
        get() = getCurrentDate()

    @JvmStatic
    fun getCurrentDate(): String = format(Date(), FULL)

    /** The day of date as "yyyy-MM-dd". */
    @JvmStatic
    fun parseYyyyMmDd(date: Date?): String = format(date, DAY)

    /** date as "yyyy-MM-dd HH:mm:ss"; "" for null. */
    @JvmStatic
    fun parseYyyyMmDdHhMm(date: Date?): String = format(date, FULL)

    /**
     * A time text (usually epoch milliseconds) as "yyyy-MM-dd HH:mm:ss"; "" when it cannot be read.
     */
    @JvmStatic
    fun formatDateTime(time: String?): String = format(dealDate(time), FULL)

    /** Clock time "HH:mm" of date; "" for null. */
    @JvmStatic
    fun getHH(date: Date?): String = format(date, CLOCK)

    /** Clock time "HH:mm" of date; "" for null. */
    @JvmStatic
    fun getHhMmByDate(date: Date?): String = format(date, CLOCK)

    /** "MM月dd日". */
    @JvmStatic
    fun getMmDdByDate(date: Date?): String = format(date, "MM月dd日")

    /** "MM/dd". */
    @JvmStatic
    fun getMmDd3ByDate(date: Date?): String = format(date, "MM/dd")

    /** "MM-dd". */
    @JvmStatic
    fun getMMDDStringByDate(date: Date?): String = format(date, "MM-dd")

    /**
     * A time text (e.g. a publish time "2024-05-01 08:30:00" or milliseconds) as "MM-dd HH:mm";
     * "" when it cannot be read.
     */
    @JvmStatic
    fun getMMDDHHMMByData(time: String?): String = format(dealDate(time), "MM-dd HH:mm")

    /** Short weekday name: 周一 … 周日; "" for null. */
    @JvmStatic
    fun week_referred(date: Date?): String {
        if (date == null) return ""
        return WEEK[getCalendarForDate(date).get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Long weekday name: 星期一 … 星期日; "" for null. */
    @JvmStatic
    fun xq_referred(date: Date?): String {
        if (date == null) return ""
        return XQ[getCalendarForDate(date).get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * Compares two day texts: negative when date1 is the earlier day, 0 on the same day, positive
     * when later. Texts that cannot be read compare as equal.
     */
    @JvmStatic
    fun judgeYYYYMMDD(date1: String?, date2: String?): Int {
        val d1 = dealDate(date1) ?: return 0
        val d2 = dealDate(date2) ?: return 0
        return dayStart(d1).compareTo(dayStart(d2))
    }

    /**
     * How many hour entries are left in the day of date, counting its own hour: 24 - hour. An
     * entry at 12:00 gives 12. Null gives 12.
     */
    @JvmStatic
    fun getCurrentHoursStep(date: Date?): Int {
        if (date == null) return 12
        return 24 - getCalendarForDate(date).get(Calendar.HOUR_OF_DAY)
    }

    /**
     * The day of the time text counted from the day of currentTime: 0 the same day, 1 the next,
     * -1 the day before. 0 when either cannot be read.
     */
    @JvmStatic
    fun getCurrentIndex(currentTime: Date?, time: String?): Int {
        val date = dealDate(time) ?: return 0
        if (currentTime == null) return 0
        val diff = dayStart(date).timeInMillis - dayStart(currentTime).timeInMillis
        return Math.round(diff / (24 * 60 * 60 * 1000.0)).toInt()
    }

    /**
     * The device's offset from GMT in whole hours, e.g. 8 for Beijing time.
     */
    @JvmStatic
    fun getGmtTimeZone(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000)

    /**
     * Minutes of the day for a clock text "H:mm" (or a text ending in one, such as
     * "2024-05-01 06:12"), or for an hour "HH"; -1 when it cannot be read.
     */
    private fun minutesOfDay(time: String?): Int {
        if (time == null) return -1
        var text = time.trim()
        val space = text.lastIndexOf(' ')
        if (space >= 0) text = text.substring(space + 1)
        return try {
            val parts = text.split(":")
            val hour = parts[0].trim().toInt()
            val minute = if (parts.size > 1) parts[1].trim().toInt() else 0
            if (hour !in 0..24 || minute !in 0..59) -1 else hour * 60 + minute
        } catch (e: NumberFormatException) {
            -1
        }
    }

    /**
     * True when the clock time current lies within [startTime, endTime] (sunrise to sunset is the
     * day). A range that passes midnight (start later than end) wraps. Any unreadable time gives
     * false.
     */
    @JvmStatic
    fun compareTimeAndNow(startTime: String?, endTime: String?, current: String?): Boolean {
        val start = minutesOfDay(startTime)
        val end = minutesOfDay(endTime)
        val now = minutesOfDay(current)
        if (start < 0 || end < 0 || now < 0) return false
        return if (start <= end) now in start..end else now >= start || now <= end
    }

    /**
     * compareTimeAndNow against the current clock time.
     */
    @JvmStatic
    fun compareTimeAndNow(startTime: String?, endTime: String?): Boolean =
        compareTimeAndNow(startTime, endTime, format(Date(), CLOCK))

    /**
     * Same rule as compareTimeAndNow(startTime, endTime): is now within the two clock times.
     */
    @JvmStatic
    fun compareTime(startTime: String, endTime: String): Boolean = compareTimeAndNow(startTime, endTime)
}
