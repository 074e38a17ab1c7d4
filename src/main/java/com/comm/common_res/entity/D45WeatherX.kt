/*
 * Holds one day's weather forecast and turns its raw fields into display strings, icons and
 * numbers for a list adapter. When the entry's date is today, many getters prefer live values from
 * the WeatherDataHelper singleton over the stored forecast; other days read only the nested
 * fields. Some getters also change state: the date-format helpers replace a zero date with the
 * current time, and the temperature getters widen the stored min/max to take in today's real
 * temperature. Missing nested objects give "-", an empty string or 0, depending on the getter.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.obnolor.shida.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.BxMathUtils
import com.comm.common_res.resUtils.WeatherIconUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.date.TsDateUtils

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

/**
 * One forecast day that is serializable and acts as a multi-type adapter item; viewType picks the
 * item layout and isSelected is plain view state.
 */
data class D45WeatherX(
    var date: Long,
    var calendarData: String?,
    val humidity: Humidity?,
    val pressure: Pressure?,
    val skycon: Skycon?,
    val temp: Temp?,
    val wind: Wind?,
    val aqi: Aqi?,
    val astro: Astro?,
    val ultraviolet: Ultraviolet?,
    val comfort: Comfort?,
    val visibility: Visiblility?,
    var isSelected:Boolean? = false,
    var viewType:Int = 0
) : MultiItemEntity, Serializable {
    /**
     * Format codes passed to getDateDesc to choose how a date beyond the day after tomorrow is
     * labelled.
     */
    companion object {
        //普通天气
        const val TYPE_DATE_FORMAT_NORMAL = 1

        //15日天气
        const val TYPE_DATE_FORMAT_CALENDAR = 2

        //周日期
        const val TYPE_DATE_FORMAT_WEEK = 3

    }


    /**
     * Starts from the unknown-weather mipmap and swaps in the skycon's own drawable only when one
     * exists and it returns non-null, so a missing skycon still gets a placeholder icon.
     */
    fun getSkycon(context: Context?): Drawable? {
        if (context == null) return null
        var dr = context.getDrawable(R.mipmap.static_unknow)
        skycon?.let {
            val skycon = it.getSkycon(context)
            if (skycon != null) {
                dr = skycon
            }
        }
        return dr
    }

    /**
     * With true, the text covers both day and night; with false, it describes only the daytime
     * skycon code.
     */
    @JvmOverloads
    fun getWeatherStatus(isContainNight: Boolean = true): String {
        return if (isContainNight) {
            //周天气
            getSkyStatusDesc(skycon)
        } else {
            //15日天气
            WeatherIconUtils.getWeather(skycon?.day)
        }
    }


    /**
     * An empty side falls back to the other side, equal sides give one description, and differing
     * sides join day and night with 转, such as "<day desc>转<night desc>".
     */
    @JvmOverloads
    fun getSkyStatusDesc(skyCon: Skycon? = this.skycon): String {
        if (skyCon == null) {
            return ""
        }
        if (TextUtils.isEmpty(skyCon.day)) {
            return skyCon.getWeatherDesc(skyCon.night)
        }
        if (TextUtils.isEmpty(skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        }

        if (TextUtils.equals(skyCon.day, skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        } else {
            return "${skyCon.getWeatherDesc(skyCon.day)}转${
                skyCon.getWeatherDesc(
                    skyCon.night
                )
            }"
        }
    }

    fun getSkyDayValue(): String {
        return skycon?.day ?: ""
    }

    fun getSkyIcon(): Skycon? {
        return skycon
    }

    fun getSkyNightValue(): String {
        return skycon?.night ?: ""
    }

    /**
     * Averages below 1 are rounded up, so 0.4 gives 1, while 0 stays 0; values of 1 or more are
     * truncated, so 57.8 gives 57. A missing aqi gives 0.
     */
    fun getAqiValue(): Int {
        var result = 0
        aqi?.let {
            var aqiValue = it.avg
            if (aqiValue < 1) {
                aqiValue = Math.ceil(aqiValue.toDouble()).toFloat()

            }
            result = aqiValue.toInt()

        }
        return result

    }

    fun getAqiDesc(): String {
        return WeatherIconUtils.getWeatherAqi(getAqiValue())
    }

    fun isAqiValidate(): Boolean {
        return aqi != null
    }

    /**
     * A zero date is read as now, but unlike the date formatters this does not write the current
     * time back into the field.
     */
    fun getCurDate(): Date {
        return if (date == 0L) Date() else Date(date)
    }

    fun getCurrentDateForMonth(): String {
        return TsTimeUtils.getMmDdByDate(getCurDate())

    }

    /**
     * Writes the current time into date when it is 0, so later isToday and getDateDesc calls on
     * this entry see today.
     */
    fun getCurrentDateForNormal(): String {
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return TsTimeUtils.getMmDd3ByDate(Date(date))
    }

    //获取15日天气日期
    private fun getCurrentDateForCalendar(): String {
        // On the first of a month this shows the month instead of the day: a date of 1 March gives
        // "3月", because Calendar.MONTH counts from 0. Any other day shows only its number, such as
        // "15".
        val calendar = TsTimeUtils.getCalendarForDate(Date(date))
        val dayOfMonth = calendar[Calendar.DATE]
        if (dayOfMonth == 1) {
            return (calendar[Calendar.MONTH] + 1).toString() + "月"
        }
        return dayOfMonth.toString()
    }

    private fun getCurrentDateForWeek(): String {
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return TsTimeUtils.week_referred(Date(date))
    }

    /**
     * Rounds half up, so an average of 23.5 gives 24; a missing temp gives 0.
     */
    fun getAvgTemp(): Int {
        return temp?.avg?.roundToInt() ?: 0
    }

    fun getDateStr(): String {
        return this.date.toString()
    }

    @JvmOverloads
    fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String {
        // Today, tomorrow and the day after are always labelled relatively, whatever type is
        // passed; type matters only for later dates.
        val dateDesc = when {
            TsDateUtils.isSameDay(date, System.currentTimeMillis()) -> {
                "今天"
            }
            TsDateUtils.isSameDay(TsTimeUtils.getDateTomorrow().time, date) -> {
                "明天"
            }
            TsDateUtils.isSameDay(TsTimeUtils.getDateTheDayAfterTomorrow().time, date) -> {
                "后天"
            }
            else -> {
                when (type) {
                    TYPE_DATE_FORMAT_CALENDAR -> {
                        getCurrentDateForCalendar()
                    }

                    TYPE_DATE_FORMAT_WEEK-> {
                        getCurrentDateForWeek()
                    }

                    TYPE_DATE_FORMAT_NORMAL -> {
                        getCurrentDateForNormal()
                    }

                    else -> {
                        getCurrentDateForNormal()

                    }
                }
            }
        }
        return dateDesc
    }

    fun isNight(): Boolean {
        // Only today's entry asks the helper about night; every other day counts as daytime.
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentIsNight()
        } else {
            false
        }
    }

    //当前是否是今天
    fun isToday(): Boolean {
        return TsDateUtils.isSameDay(date, System.currentTimeMillis())
    }
    fun getIsRainOr(): Boolean {
       return  WeatherIconUtils.isRainOrSnow(skycon?.day)
    }

    fun getSunset(): String? {
        return if (isToday()) {
            // For today, live weather info wins whenever it exists: a non-positive live sunset
            // gives "-" even if astro has a value, and astro is used only when no live info
            // exists.
            val currentWeatherInfo = WeatherDataHelper.get().getCurrentWeatherInfo()
            if (currentWeatherInfo != null) {
                if (currentWeatherInfo.sunset > 0) {
                    TsTimeUtils.getHhMmByDate(Date(currentWeatherInfo.sunset))
                } else {
                    "-"
                }
            } else {
                if (astro != null) TsTimeUtils.getHhMmByDate(Date(astro!!.sunset)) else "-"
            }

        } else {
            if (astro != null) TsTimeUtils.getHhMmByDate(Date(astro!!.sunset)) else "-"
        }
    }

    /**
     * Same source order as getSunset but returns the raw epoch milliseconds as text, with an empty
     * string instead of "-" when none is known.
     */
    fun getSunsetLong(): String? {

        return if (isToday()) {
            val currentWeatherInfo = WeatherDataHelper.get().getCurrentWeatherInfo()
            if (currentWeatherInfo != null) {
                if (currentWeatherInfo.sunset > 0) {
                    "" + currentWeatherInfo.sunset
                } else {
                    ""
                }
            } else {
                if (astro != null) "" + astro!!.sunset else ""
            }

        } else {
            if (astro != null) "" + astro!!.sunset else ""
        }
    }

    fun getSunrise(): String {
        return if (isToday()) {
            val currentWeatherInfo = WeatherDataHelper.get().getCurrentWeatherInfo()
            if (currentWeatherInfo != null) {
                if (currentWeatherInfo.sunrise > 0) {
                    TsTimeUtils.getHhMmByDate(Date(currentWeatherInfo.sunrise))
                } else {
                    "-"
                }
            } else {
                if (astro != null) TsTimeUtils.getHhMmByDate(Date(astro!!.rise)) else "-"
            }

        } else {
            if (astro != null) TsTimeUtils.getHhMmByDate(Date(astro!!.rise)) else "-"
        }
    }

    /**
     * Same as getSunsetLong for sunrise, using astro's rise field when no live info exists.
     */
    fun getSunriseLong(): String {

        return if (isToday()) {
            val currentWeatherInfo = WeatherDataHelper.get().getCurrentWeatherInfo()
            if (currentWeatherInfo != null) {
                if (currentWeatherInfo.sunrise > 0) {
                    "" + currentWeatherInfo.sunrise
                } else {
                    ""
                }
            } else {
                if (astro != null) "" + astro!!.rise else ""
            }

        } else {
            if (astro != null) "" + astro!!.rise else ""
        }
    }

    fun getTempScopeValue(): String {
        var tmpRange = ""
        if (temp == null) {
            return tmpRange
        }
        // For today the range is first widened to include the real temperature; the change stays
        // in this entry's temp object for later calls.
        if (isToday()) {
            val currentWeatherRealTemp = WeatherDataHelper.get().getCurrentWeatherRealTemp()
            if (!TextUtils.isEmpty(currentWeatherRealTemp)) {
                correctTemperature(currentWeatherRealTemp, temp!!)
            }
        }
        tmpRange = BxMathUtils.getValueStringFormat(temp!!.min).toString() + "~" +
                BxMathUtils.getValueStringFormat(temp!!.max) + "°"
        return tmpRange
    }
    fun getMaxTemp(): Int {
        var minTemp = 0
        if (temp == null) return minTemp
        // Uses the same widening as getTempScopeValue, so a real temperature above the forecast
        // maximum becomes the returned maximum.
        if (isToday()) {
            val currentWeatherRealTemp = WeatherDataHelper.get().getCurrentWeatherRealTemp()
            if (!TextUtils.isEmpty(currentWeatherRealTemp)) {
                correctTemperature(currentWeatherRealTemp, temp!!)
            }
        }
        return temp!!.max.roundToInt()
    }

    fun getMinTemp(): Int {
        var minTemp = 0
        if (temp == null) return minTemp
        if (isToday()) {
            val currentWeatherRealTemp = WeatherDataHelper.get().getCurrentWeatherRealTemp()
            if (!TextUtils.isEmpty(currentWeatherRealTemp)) {
                correctTemperature(currentWeatherRealTemp, temp!!)
            }

        }
        return temp!!.min.roundToInt()
    }


    /**
     * Pulls min or max out to the real reading: with min 18, max 25 and a real 27, max becomes 27
     * and min is unchanged. Text that does not parse as a float is caught and leaves the range as
     * it was.
     */
    private fun correctTemperature(realTemperature: String, temperature: Temp) {
        if (TextUtils.isEmpty(realTemperature)) return
        try {
            val temp = realTemperature.toFloat()
            if (temp > temperature.max) temperature.max = temp
            if (temp < temperature.min) temperature.min = temp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For today, the wind, humidity and pressure getters below return the helper's live values;
     * other days use the forecast fields, or "-" when they are missing.
     */
    fun getWindDirection(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherWindDirection()
        } else {
            wind?.direction ?: "-"
        }
    }

    fun getWindDesc(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherWindDesc()
        } else {
            wind?.target ?: "-"
        }
    }

    fun getWindValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherWindValue()
        } else {
            wind?.windValue ?: "-"
        }
    }

    fun getHumidityDesc(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherHumidityDesc()
        } else {
            humidity?.target ?: "-"
        }
    }


    fun getHumidityValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherHumidityValue()
        } else {
            humidity?.humidityValue ?: "-"
        }
    }


    fun getVisibleDesc(): String {
        return visibility?.target ?: "-"
    }

    fun getVisibleDistanceValue(): String {
        val visibility = visibility
        if (visibility != null) {
            val day = visibility.day
            // Zero or negative distances show "-". Values below 1 become whole metres, so 0.5
            // gives "500米". Larger values keep their number as unit text, such as 3.5 giving
            // "3.5公里".
            if (day <= 0) return "-"
            return if (day < 1) (day * 1000).toInt()
                .toString() + "米" else "$day" + "公里"
        } else {
            return "-"
        }
    }
    fun getPressureDesc(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherPressureDesc()
        } else {
            pressure?.target ?: "-"
        }
    }

    fun getPressureValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherPressureValue()
        } else {
            pressure?.pressure ?: "-"
        }
    }
    fun getUltravioletValue(): String {
        return ultraviolet?.level ?: "-"
    }

    fun getUltravioletDesc(): String {
        return ultraviolet?.target ?: "-"
    }

    fun getWeatherTips(): String {
        return comfort?.desc ?: ""
    }

    /**
     * Maps Calendar's Sunday-first numbering to a Monday-first index: Monday (2) gives (2-2+7)%7 =
     * 0, and Sunday (1) gives (1-2+7)%7 = 6. A zero date here means the epoch, not now.
     */
    fun getWeekIndex(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(this.date)
        val weekIndex =
            (calendar[Calendar.DAY_OF_WEEK] - 2 + 7) % 7
        return weekIndex;
    }

    override fun getItemType(): Int {
        // A viewType of 0 is stored as 1 on the first call, so entries without a type use layout
        // type 1 from then on.
        if (viewType == 0) {
            viewType = 1
        }
        return viewType;
    }
}
