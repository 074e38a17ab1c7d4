/*
 * Gives app code one shared access point to the current weather, selected city and page state held
 * by an ObnoLorServerDelegate service. The service is looked up through ARouter on first use and
 * may be null, so each call goes through a safe call, and getters return a default such as "",
 * "-", 0, false or null instead of throwing. Most weather getters read a single
 * RealTimeWeatherModel from getCurrentWeatherInfo and pick one field from it. turnToDayInfoPage
 * combines that model with the selected city before handing navigation back to the service.
 */
package com.comm.common_res.helper

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.resUtils.BxMathUtils
import com.comm.common_res.resUtils.WeatherIconUtils
import com.service.weather.data.RealTimeWeatherModel
import com.service.weather.data.WeatherCityParamModel
import com.service.weather.service.ObnoLorServerDelegate

class WeatherDataHelper private constructor() {

    companion object {
        private var instance: WeatherDataHelper? = null
            get() {
                if(field == null){
                    field = WeatherDataHelper()
                }
                return field
            }

        @Synchronized
        fun get(): WeatherDataHelper {
            return instance!!
        }
    }

    /**
     * Resolved through ARouter on first access and then cached; it stays null if navigation
     * returns null, which is why every use below is a safe call.
     */
    private val weatherServer: ObnoLorServerDelegate? by lazy {
        ARouter
            .getInstance()
            .navigation(ObnoLorServerDelegate::class.java)
    }

    //首页地区天气
    fun saveRealTimeWeatherBeanInMemory(areaCode: String, weatherBean: String) {
        weatherServer?.saveRealTimeWeatherBean(areaCode, weatherBean)
    }

    fun setCurrentPageSource(pageId: String) {
        weatherServer?.setCurrentPageId(pageId)
    }

    //获取当前页面位置
    fun getCurrentPageSource(): String {
        return weatherServer?.getCurrentPageSource() ?: ""
    }

    //获取当前天气
    fun getCurrentWeatherInfo(): RealTimeWeatherModel? {
        return weatherServer?.getCurrentWeatherInfo()
    }

    //获取当前选中的城市信息
    fun getCurrentSelectCityInfo(): WeatherCityParamModel? {
        return weatherServer?.getCurrentSelectInfo()
    }

    //获取天气状态描述
    fun getCurrentWeatherDesc(): String {
        getCurrentWeatherInfo()?.let {
            return WeatherIconUtils.getWeather(it.skycon)
        }
        return ""
    }

    //获取当前实际温度
    fun getCurrentWeatherRealTemp(): String {
        return weatherServer?.getCurrentTemperature() ?: ""
    }

    //获取当前天气现象代码
    fun getCurrentWeatherSkycon(): String? {
        // Returns "" rather than null when no weather is loaded, although the declared type allows
        // null.
        getCurrentWeatherInfo()?.let {
            return it.skycon
        }
        return ""
    }

    //是否日夜
    fun getCurrentIsNight(): Boolean {
        return getCurrentWeatherInfo()?.isNight ?: false
    }

    //获取当前aqi
    fun getCurrentAqiValue(): Int {
        return weatherServer?.getCurrentWeatherInfo()?.airQualityValue ?: 0
    }

    //获取当前湿度
    fun getCurrentWeatherHumidityValue(): String {
        return getCurrentWeatherInfo()?.humidityValue ?: "-"
    }

    fun getCurrentWeatherHumidityDesc(): String {
        return getCurrentWeatherInfo()?.humidityTarget ?: "-"
    }

    fun getCurrentWeatherWindDesc(): String {
        return getCurrentWeatherInfo()?.windTarget ?: "-"
    }

    fun getCurrentWeatherWindDirection(): String {
        return getCurrentWeatherInfo()?.windDirection ?: ""
    }

    fun getCurrentWeatherWindValue(): String {
        return getCurrentWeatherInfo()?.windValue ?: "-"
    }

    fun getCurrentWeatherPressureDesc(): String {
        return getCurrentWeatherInfo()?.pressureTarget ?: "-"
    }

    fun getCurrentWeatherPressureValue(): String {
        // Converts the model's pressure to Float and formats it through BxMathUtils; "-" comes
        // back both when no weather is loaded and when formatting yields null.
        return getCurrentWeatherInfo()?.let {
            BxMathUtils.getValueStringFormat(it.pressure.toFloat()) ?: "-"
        } ?: "-"
    }

    fun turnToDayInfoPage(context: Context, date: String, sourcePage: String) {
        val weatherBean = getCurrentWeatherInfo()
        val cityInfo = getCurrentSelectCityInfo()
        val temp = weatherBean?.let {
            BxMathUtils.getValueStringFormat(it.realTemperature)
        } ?: ""

        // With no selected city, navigation still happens with an empty area code and name; with a
        // selected city whose areaCode or cityName is null, the return inside let exits the whole
        // method and no page is opened.
        var areaCode = ""
        var areaName = ""
        cityInfo?.let {
            areaCode = it.areaCode ?: return
            areaName = it.cityName ?: return
        }
        weatherServer?.turnToDayInfoPage(
            context,
            temp,
            areaCode,
            areaName,
            date,
            sourcePage
        )
    }

}
