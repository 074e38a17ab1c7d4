/*
 * Maps weather condition codes, air-quality index values and pollutant readings to display text,
 * Android colour and drawable resource ids, and band indexes. Most methods are range lookups over
 * the same AQI bands: up to 50, 51–100, 101–150, 151–200, 201–300 and above 300, each upper bound
 * inclusive. Icon lookups go through a WeatherBgService that the init block resolves once with
 * ARouter and caches in a field. Double inputs become Int either by plain truncation or through
 * getIntegerValue, which rounds values under 1 upward, so the same reading of 0.4 lands in
 * different bands depending on which method is called.
 */
package com.comm.common_res.resUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_res.entity.Skycon
import com.zalrilor.lanlafen.service.WeatherBgService
import kotlin.math.ceil

/**
 * 说明：天气ICON工具类
 */
object WeatherIconUtils {
    /**
     * Set only by the init block; it stays null when the ARouter lookup yields nothing, and
     * getSkycon and getWeatherUnknow branch on that. This declaration must stay above the init
     * block, because Kotlin runs property initializers and init blocks in text order, and a later
     * `= null` would wipe the looked-up service.
     */
    private var lanlaFenService: WeatherBgService? = null

    /**
     * 获取空气质量描述
     */
    @JvmStatic
    fun getCircleWeatherAqi(dWeatherAqi: Double): String {
        // Uses getIntegerValue rather than toInt, so 0.3 becomes 1 and returns "空气优" ("excellent
        // air"), while 50.9 truncates to 50 and stays in the first band.
        val aqiIntValue = getIntegerValue(dWeatherAqi)
        return if (aqiIntValue <= 0) {
            ""
        } else if (aqiIntValue > 0 && aqiIntValue <= 50) {
            "空气优"
        } else if (aqiIntValue > 50 && aqiIntValue <= 100) {
            "空气良"
        } else if (aqiIntValue > 100 && aqiIntValue <= 150) {
            "轻度污染"
        } else if (aqiIntValue > 150 && aqiIntValue <= 200) {
            "中度污染"
        } else if (aqiIntValue > 200 && aqiIntValue <= 300) {
            "重度污染"
        } else {
            "严重污染"
        }
    }

    @JvmStatic
    fun getColorsByAqi(aqi: IntArray?): IntArray {
        // Only the array's length is read: a null array gives an empty result, and any three
        // values give three copies of the same theme colour id.
        val length = aqi?.size ?: 0
        val colors = IntArray(length)
        for (i in 0 until length) {
            colors[i] = R.color.app_theme_blue_color
        }
        return colors
    }

    /**
     * Scans the string for the first earthly-branch character in the fixed order 子 through 亥 and
     * returns the matching zodiac-year label. A string with none of them returns the empty string,
     * and one with several takes whichever comes first in this order, not in the text.
     */
    private fun getDataSX(gzy: String): String {
        var sx = ""
        if (gzy.contains("子")) {
            sx = "鼠年"
        } else if (gzy.contains("丑")) {
            sx = "牛年"
        } else if (gzy.contains("寅")) {
            sx = "虎年"
        } else if (gzy.contains("卯")) {
            sx = "兔年"
        } else if (gzy.contains("辰")) {
            sx = "龙年"
        } else if (gzy.contains("巳")) {
            sx = "蛇年"
        } else if (gzy.contains("午")) {
            sx = "马年"
        } else if (gzy.contains("未")) {
            sx = "羊年"
        } else if (gzy.contains("申")) {
            sx = "猴年"
        } else if (gzy.contains("酉")) {
            sx = "鸡年"
        } else if (gzy.contains("戌")) {
            sx = "狗年"
        } else if (gzy.contains("亥")) {
            sx = "猪年"
        }
        return sx
    }

    /**
     * 获取气象图标
     *
     * @param context
     * @param skycon   天气描述
     * @param isNight  是否为晚上，用于区分白天和晚上的图片
     */
    @JvmStatic
    fun getSkycon(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        // Only Error is caught, so a thrown Exception still reaches the caller; a caught Error
        // turns into a null drawable.
        return try {
            if (lanlaFenService != null) {
                lanlaFenService!!.getStaticSkycon(context, skycon, isNight)
            } else {
                // Without the service this falls back to the bundled unknown-weather mipmap for
                // every code, so day and night look the same.
                context.getDrawable(R.mipmap.static_unknow)
            }
        } catch (error: Error) {
            null
        }
    }

    fun getSkyStatusDesc(skyCon: Skycon?): String {
        // When both halves are present and differ, the result is the day text, then 转 ("turning
        // to"), then the night text. When only one half is set, or both are equal, just that one
        // description is returned.
        return if (skyCon == null) {
            ""
        } else if (TextUtils.isEmpty(skyCon.day)) {
            skyCon.getWeatherDesc(skyCon.night)
        } else if (TextUtils.isEmpty(skyCon.night)) {
            skyCon.getWeatherDesc(skyCon.day)
        } else if (TextUtils.equals(skyCon.day, skyCon.night)) {
            skyCon.getWeatherDesc(skyCon.day)
        } else {
            skyCon.getWeatherDesc(skyCon.day) + "转" + skyCon.getWeatherDesc(skyCon.night)
        }
    }

    fun getWeatherAqi(dWeatherAqi: Double): String {
        // Truncates rather than using getIntegerValue, so 0.7 becomes 0 and yields the empty
        // string.
        return getWeatherAqi(dWeatherAqi.toInt())
    }

    /**
     * 获取未知天气的图标
     *
     * @param context
     * @return
     */
    fun getWeatherUnknow(context: Context?): Drawable? {
        // Unlike getSkycon there is no bundled fallback, so callers get null whenever the service
        // was not found.
        return if (lanlaFenService != null) {
            lanlaFenService!!.weatherUnknow(context)
        } else null
    }

    /**
     * 判断是否下雨或者下雪
     *
     * @param skycon  天气描述
     * @return
     */
    fun isRainOrSnow(skycon: String?): Boolean {
        if (TextUtils.isEmpty(skycon)) {
            return false
        } else if (skycon != null) {
            // The match is exact and case-sensitive over twelve codes; lowercase codes, HAIL and
            // FOG all return false.
            when (skycon) {
                "RAIN", "SNOW", "SLEET", "LIGHT_RAIN", "LIGHT_SNOW", "MODERATE_RAIN", "MODERATE_SNOW", "STORM_RAIN", "STORM_SNOW", "HEAVY_RAIN", "HEAVY_SNOW", "THUNDER_SHOWER" -> return true
                else -> {}
            }
        }
        return false
    }

    fun getColorAqiBackground(dWeatherAqi: Double): Int {
        return getColorAqiBackground(dWeatherAqi.toInt())
    }

    @JvmStatic
    fun getAirQualityResId(dWeatherAqi: Double): Int {
        val aqiValue = dWeatherAqi.toInt()
        // Returns -1 rather than a resource id for readings of 0 or below, so callers must check
        // before passing it to a resource lookup.
        return if (aqiValue <= 0) -1 else if (aqiValue > 0 && aqiValue <= 50) R.mipmap.air_you_icon else if (aqiValue > 50 && aqiValue <= 100) R.mipmap.air_liang_icon else if (aqiValue > 100 && aqiValue <= 150) R.mipmap.air_qingdu_icon else if (aqiValue > 150 && aqiValue <= 200) R.mipmap.air_zhongdu_icon else if (aqiValue > 200 && aqiValue <= 300) R.mipmap.air_serious_icon else R.mipmap.air_yanzhong_icon
    }

    @JvmStatic
    fun getGaltaRaBgDrawable(dWeatherAqi: Double): Int {
        val aqiIntValue = dWeatherAqi.toInt()
        // Zero falls in the first band, but negative readings match no range and reach the else
        // branch, giving the most severe background; the other band methods that start at >= 0
        // behave the same way.
        return if (aqiIntValue >= 0 && aqiIntValue <= 50) {
            R.mipmap.xw_aqi_you_bg
        } else if (aqiIntValue > 50 && aqiIntValue <= 100) {
            R.mipmap.xw_aqi_liang_bg
        } else if (aqiIntValue > 100 && aqiIntValue <= 150) {
            R.mipmap.xw_aqi_qingdu_pollution_bg
        } else if (aqiIntValue > 150 && aqiIntValue <= 200) {
            R.mipmap.xw_aqi_medium_pollution_bg
        } else if (aqiIntValue > 200 && aqiIntValue <= 300) {
            R.mipmap.xw_aqi_severe_pollution_bg
        } else {
            R.mipmap.xw_aqi_yanzhong_pollution_bg
        }
    }

    @JvmStatic
    fun getColorAqi(weatherAqi: Int): Int {
        // Example: 120 fails the first two ranges and matches 101–150, returning R.color.qingdu.
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            R.color.you
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.color.liang
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.color.qingdu
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.color.modeldu
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getColorAqi(dWeatherAqi: Double): Int {
        return getColorAqi(dWeatherAqi.toInt())
    }

    @JvmStatic
    fun getWeatherAqiNumber(weatherAqi: Double): String {
        // Readings that round to 0 or below show as "-" instead of a number; 0.2 rounds up to 1
        // and shows "1".
        val aqiIntValue = getIntegerValue(weatherAqi)

        return if (aqiIntValue <= 0) "-" else "$aqiIntValue"
    }

    @JvmStatic
    fun getColorCO(co: Long): Int {
        // The CO thresholds are 5, 10, 35, 60 and 90, and each upper bound is inclusive, so
        // exactly 10 still maps to the second colour.
        return if (co >= 0 && co <= 5) {
            R.color.you
        } else if (co > 5 && co <= 10) {
            R.color.liang
        } else if (co > 10 && co <= 35) {
            R.color.qingdu
        } else if (co > 35 && co <= 60) {
            R.color.modeldu
        } else if (co > 60 && co <= 90) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getColorNO2(no2: Long): Int {
        return if (no2 >= 0 && no2 <= 100) {
            R.color.you
        } else if (no2 > 100 && no2 <= 200) {
            R.color.liang
        } else if (no2 > 200 && no2 <= 700) {
            R.color.qingdu
        } else if (no2 > 700 && no2 <= 1200) {
            R.color.modeldu
        } else if (no2 > 1200 && no2 <= 2340) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getColorO3(o3: Long): Int {
        return if (o3 >= 0 && o3 <= 160) {
            R.color.you
        } else if (o3 > 160 && o3 <= 200) {
            R.color.liang
        } else if (o3 > 200 && o3 <= 300) {
            R.color.qingdu
        } else if (o3 > 300 && o3 <= 400) {
            R.color.modeldu
        } else if (o3 > 400 && o3 <= 800) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getColorPM10(pm10: Long): Int {
        return if (pm10 >= 0 && pm10 <= 50) {
            R.color.you
        } else if (pm10 > 50 && pm10 <= 150) {
            R.color.liang
        } else if (pm10 > 150 && pm10 <= 250) {
            R.color.qingdu
        } else if (pm10 > 250 && pm10 <= 350) {
            R.color.modeldu
        } else if (pm10 > 350 && pm10 <= 420) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getColorPM25(pm25: Long): Int {
        return if (pm25 >= 0 && pm25 <= 35) {
            R.color.you
        } else if (pm25 > 35 && pm25 <= 75) {
            R.color.liang
        } else if (pm25 > 75 && pm25 <= 115) {
            R.color.qingdu
        } else if (pm25 > 115 && pm25 <= 150) {
            R.color.modeldu
        } else if (pm25 > 150 && pm25 <= 250) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getColorSO2(so2: Long): Int {
        // Only upper bounds are tested here, so a negative SO2 reading gets the first colour,
        // whereas the other pollutant methods send negatives to the most severe colour.
        return if (so2 <= 50) {
            R.color.you
        } else if (so2 <= 150) {
            R.color.liang
        } else if (so2 <= 475) {
            R.color.qingdu
        } else if (so2 <= 800) {
            R.color.modeldu
        } else if (so2 <= 1600) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    @JvmStatic
    fun getIntegerValue(aqiValue: Double): Int {
        var aqiValue = aqiValue
        // Only values below 1 are rounded up: 0.3 becomes 1 and -0.5 becomes 0. Values of 1 and
        // above are truncated, so 99.9 becomes 99.
        if (aqiValue < 1) {
            aqiValue = ceil(aqiValue)
        }
        return aqiValue.toInt()
    }

    @JvmStatic
    fun getDescByAqi(dWeatherAqi: Double): String {
        // Plain truncation, so 0.5 gives the empty string here while getCircleWeatherAqi gives a
        // label for the same reading; the labels match getWeatherAqi(Int).
        val aqiIntValue = dWeatherAqi.toInt()
        return if (aqiIntValue <= 0) {
            ""
        } else if (aqiIntValue > 0 && aqiIntValue <= 50) {
            "优"
        } else if (aqiIntValue > 50 && aqiIntValue <= 100) {
            "良"
        } else if (aqiIntValue > 100 && aqiIntValue <= 150) {
            "轻度"
        } else if (aqiIntValue > 150 && aqiIntValue <= 200) {
            "中度"
        } else if (aqiIntValue > 200 && aqiIntValue <= 300) {
            "重度"
        } else {
            "严重"
        }
    }

    @JvmStatic
    fun getDrawableAqi(dWeatherAqi: Double): Int {
        val aqiIntValue = dWeatherAqi.toInt()
        // Uses the same band edges as getDrawableAqi1, which picks from a separate set of
        // drawables.
        return if (aqiIntValue >= 0 && aqiIntValue <= 50) {
            R.drawable.you_bg
        } else if (aqiIntValue > 50 && aqiIntValue <= 100) {
            R.drawable.liang_bg
        } else if (aqiIntValue > 100 && aqiIntValue <= 150) {
            R.drawable.qingdu_bg
        } else if (aqiIntValue > 150 && aqiIntValue <= 200) {
            R.drawable.model_bg
        } else if (aqiIntValue > 200 && aqiIntValue <= 300) {
            R.drawable.zhongdu_bg
        } else {
            R.drawable.yanzhong_bg
        }
    }

    @JvmStatic
    fun getDrawableAqi1(dWeatherAqi: Double): Int {
        val aqiIntValue = dWeatherAqi.toInt()
        return if (aqiIntValue >= 0 && aqiIntValue <= 50) {
            R.drawable.aqi_you_bg
        } else if (aqiIntValue > 50 && aqiIntValue <= 100) {
            R.drawable.aqi_liang_bg
        } else if (aqiIntValue > 100 && aqiIntValue <= 150) {
            R.drawable.aqi_qingdu_bg
        } else if (aqiIntValue > 150 && aqiIntValue <= 200) {
            R.drawable.aqi_model_bg
        } else if (aqiIntValue > 200 && aqiIntValue <= 300) {
            R.drawable.aqi_zhongdu_bg
        } else {
            R.drawable.aqi_yanzhong_bg
        }
    }

    @JvmStatic
    fun getGradientColorAqi(dWeatherAqi: Double): Int {
        val aqiIntValue = dWeatherAqi.toInt()
        // Returns the band position from 0 to 5 instead of a resource, for example 250 returns 4.
        // Negative readings return 5.
        return if (aqiIntValue >= 0 && aqiIntValue <= 50) {
            0
        } else if (aqiIntValue > 50 && aqiIntValue <= 100) {
            1
        } else if (aqiIntValue > 100 && aqiIntValue <= 150) {
            2
        } else if (aqiIntValue > 150 && aqiIntValue <= 200) {
            3
        } else if (aqiIntValue > 200 && aqiIntValue <= 300) {
            4
        } else {
            5
        }
    }

    @JvmStatic
    fun getWeather(skycon: String?): String {
        if (TextUtils.isEmpty(skycon)) {
            return "未知"
        } else if (skycon != null) {
            // Day and night variants collapse to one label, such as "CLEAR_DAY" and "CLEAR_NIGHT"
            // both giving "晴" ("clear"). Any code not listed, in any other case, gives "未知"
            // ("unknown").
            when (skycon) {
                "CLEAR_DAY", "CLEAR_NIGHT" -> return "晴"
                "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> return "多云"
                "CLOUDY" -> return "阴"
                "LIGHT_HAZE" -> return "轻度雾霾"
                "MODERATE_HAZE" -> return "中度雾霾"
                "HEAVY_HAZE" -> return "重度雾霾"
                "RAIN" -> return "雨"
                "LIGHT_RAIN" -> return "小雨"
                "MODERATE_RAIN" -> return "中雨"
                "HEAVY_RAIN" -> return "大雨"
                "STORM_RAIN" -> return "暴雨"
                "FOG" -> return "雾"
                "SNOW" -> return "雪"
                "LIGHT_SNOW" -> return "小雪"
                "MODERATE_SNOW" -> return "中雪"
                "HEAVY_SNOW" -> return "大雪"
                "STORM_SNOW" -> return "暴雪"
                "DUST" -> return "浮尘"
                "SAND" -> return "沙尘"
                "WIND" -> return "大风"
                "THUNDER_SHOWER" -> return "雷阵雨"
                "HAIL" -> return "冰雹"
                "SLEET" -> return "雨夹雪"
                else -> return "未知"
            }
        }
        return "未知"
    }

    /**
     * 获取空气质量背景资源
     *
     * @return
     */
    @JvmStatic
    fun getWeatherAqiForBg(aqi: Double): Int {
        val aqiIntValue = getIntegerValue(aqi)
        return when {
            // This branch returns a colour resource while every other branch returns a mipmap, so
            // the caller has to accept either kind as a background.
            aqiIntValue <= 0 -> {
                R.color.public_color_transparent
            }
            aqiIntValue > 0 && aqiIntValue <= 50 -> {
                R.mipmap.xw_air_quality_you_bg
            }
            aqiIntValue > 50 && aqiIntValue <= 100 -> {
                R.mipmap.xw_air_quality_liang_bg
            }
            aqiIntValue > 100 && aqiIntValue <= 150 -> {
                R.mipmap.xw_air_quality_qingdu_bg
            }
            aqiIntValue > 150 && aqiIntValue <= 200 -> {
                R.mipmap.xw_air_quality_moderate_bg
            }
            aqiIntValue > 200 && aqiIntValue <= 300 -> {
                R.mipmap.xw_air_quality_severe_bg
            }
            else -> {
                R.mipmap.xw_air_quality_yanzhong_bg
            }
        }
    }

    @JvmStatic
    fun getWeatherAqi(weatherAqi: Int): String {
        // Takes an already converted Int; the Double overload truncates before calling here.
        return if (weatherAqi <= 0) {
            ""
        } else if (weatherAqi > 0 && weatherAqi <= 50) {
            "优"
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            "良"
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            "轻度"
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            "中度"
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            "重度"
        } else {
            "严重"
        }
    }

    fun getColorAqiBackground(weatherAqi: Int): Int {
        // Zero maps to the first background colour, while getWeatherAqi(Int) gives zero an empty
        // label.
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            R.color.you_background
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.color.liang_background
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.color.qingdu_background
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.color.modeldu_background
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.color.zhongdu_background
        } else {
            R.color.yanzhongwuran_background
        }
    }

    init {
        // Runs once, on first access to the object. If no WeatherBgService is registered with
        // ARouter the field stays null, and icon requests fall back as described above.
        lanlaFenService = ARouter.getInstance().navigation(
            WeatherBgService::class.java)
    }
}
