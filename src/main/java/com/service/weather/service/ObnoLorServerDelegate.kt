/*
 * Declares a weather service contract that other modules can obtain as an ARouter IProvider. It
 * covers fetching voice and realtime weather data for an activity, with results returned through
 * the callback interfaces. It also reads the current city, weather, selection and temperature,
 * records the current page, supplies Fragment classes for several feature screens, and opens web
 * and day-detail pages.
 */
package com.service.weather.service

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.weather.data.RealTimeWeatherModel
import com.service.weather.data.WeatherCityParamModel
import com.service.weather.data.WeatherLocationCityModel
import com.service.weather.listener.BxMasterCallback
import com.service.weather.listener.BxVoiceNewCallback

interface ObnoLorServerDelegate : IProvider {
    /**
     * The voice callback is nullable while the realtime callback is not, so callers may start a
     * voice request without listening for its result.
     */
    fun requestVoiceData(parentActivity: Activity, callback: BxVoiceNewCallback?)
    fun requestRealtimeData(parentActivity: Activity, callback: BxMasterCallback)
    fun onBackDownFromActivity()
    fun saveRealTimeWeatherBean(areaCode: String, realTimeWeatherBean: String)
    fun getCurrentCityInfo(): WeatherLocationCityModel
    fun getCurrentWeatherInfo(): RealTimeWeatherModel?
    fun getCurrentSelectInfo(): WeatherCityParamModel
    fun setFragmentInstance(fragment: Fragment?)
    fun getCurrentTemperature(): String
    fun setCurrentPageId(pageId: String)
    fun getCurrentPageSource(): String
    fun hindWeatherNotify()
    fun provideFishingFragment(context: Context): Class<Fragment>
    fun provideOceanFragment(context: Context): Class<Fragment>
    fun provideTravelFragment(context: Context): Class<Fragment>
    fun provideJieQiFragment(context: Context): Class<Fragment>
    fun providePeripheryFragment(context: Context): Class<Fragment>
    fun provideEveryDayWeatherFragment(context: Context): Class<Fragment>
    fun gotoWebpageActivity(context: Context, mUrl: String?)
    fun gotoWebpageWithoutTitleActivity(url: String?)
    fun turnToDayInfoPage(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String)
}
