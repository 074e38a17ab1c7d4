/*
 * Provides the weather service delegate that other modules look up by router path. It supplies the
 * current city, selected-city parameters, realtime weather values, page-tab state, web and detail
 * navigation, and fragment classes. City info is taken from the attention-city lists on first use
 * and then follows location-change events once init has registered with the EventBus. Realtime
 * weather is parsed from stored strings and kept per area code in an in-memory map, which
 * saveRealTimeWeatherBean fills and getRealTimeWeather reads. Realtime and voice requests are
 * passed to view models built on the activity's application.
 */
package com.obnolor.shida.tq.business.delegate

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.tq.business.weatherdetail.mvp.ui.activity.ObnoLor15DetailFragment
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean
import com.obnolor.shida.tq.main.fragment.mvvm.vm.XwRealtimeModel
import com.obnolor.shida.tq.main.fragment.mvvm.vm.XwVoiceModel
import com.obnolor.shida.tq.plugs.AttentionCityManager
import com.obnolor.shida.tq.plugs.BxMainPlugin
import com.obnolor.shida.tq.webview.fragment.BxFishingFragment
import com.obnolor.shida.tq.webview.fragment.BxJieQiFragment
import com.obnolor.shida.tq.webview.fragment.BxOceanFragment
import com.obnolor.shida.tq.webview.fragment.BxPeripheryFragment
import com.obnolor.shida.tq.webview.fragment.BxTravelFragment
import com.comm.common_res.entity.event.XwLocationCityChangeEvent
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.instance.OsCurrentCity
import com.zalrilor.libary.utils.TsContextUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.data.RealTimeWeatherModel
import com.service.weather.data.WeatherCityParamModel
import com.service.weather.data.WeatherLocationCityModel
import com.service.weather.listener.BxMasterCallback
import com.service.weather.listener.BxVoiceNewCallback
import com.service.weather.service.ObnoLorServerDelegate
import app.cache3.RealTimeCache
import app.shared.NavUtil
import app.weather.helper.WeatherDataParser
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Callers obtain this delegate through ARouter by this path rather than by constructing it.
 */
@Route(path = "/weatherServer/weather")
class ObnoLorDelegateImpl : ObnoLorServerDelegate {

    /**
     * Stays null until setFragmentInstance is called; while it is null, onBackDownFromActivity
     * does nothing.
     */
    private var mFragment: Fragment? = null
    /**
     * Reused by getCurrentSelectInfo while its area code matches the current city, and replaced
     * otherwise.
     */
    private var weatherCityParamModel: WeatherCityParamModel? = null
    /**
     * Built once, on first access. The located city is preferred, then the default city; if
     * neither exists, both fields stay empty strings. After that, only location-change events
     * update it.
     */
    private val weatherLocationCityModelDelegate by lazy {
        var selectedCity = AttentionCityManager.getInstance().queryLocatedCity()
        if (selectedCity == null) {
            selectedCity = AttentionCityManager.getInstance().queryDefaultCity()
        }
        var areaCode = ""
        var cityName = ""
        if (selectedCity != null) {
            areaCode = selectedCity.areaCode
            cityName = selectedCity.cityName
        }
        WeatherLocationCityModel(areaCode, cityName)
    }

    /**
     * Receives events only after init has registered this object. It changes the shared model in
     * place, so anyone holding the object returned by getCurrentCityInfo sees the new values.
     */
    @Subscriber
    private fun getCityInfoChanged(event: XwLocationCityChangeEvent) {
        weatherLocationCityModel.areaCode = event.areaCode
        weatherLocationCityModel.cityName = event.cityName
    }

    /**
     * Keyed by area code. Nothing here removes entries, so a key keeps its value until
     * saveRealTimeWeatherBean overwrites it.
     */
    private var realTimeWeatherCache = HashMap<String, BxRealTimeWeatherBean>()

    private fun getRealTimeWeather(areaCode: String): BxRealTimeWeatherBean? {
        var realTimeWeather = realTimeWeatherCache.get(areaCode)
        if (realTimeWeather == null) {
            // Not cached yet: parse the stored realtime data of the current city
            val cacheRealtime = RealTimeCache.getRealtime(OsCurrentCity.getInstance().areaCode)
            val realTimeBean = WeatherDataParser.parseRealTimeWeather(TsContextUtils.getContext(), cacheRealtime)
            realTimeWeather = realTimeBean
            // A null parse result is not stored, so a later call tries the parse again.
            if (realTimeWeather != null) {
                realTimeWeatherCache[areaCode] = realTimeWeather
            }
        }
        return realTimeWeather
    }

    private val weatherLocationCityModel: WeatherLocationCityModel
        get() = weatherLocationCityModelDelegate

    /**
     * Returns the tab last stored by setCurrentPageId.
     */
    override fun getCurrentPageSource(): String {
        return BxMainPlugin.getCurrentSelectTab()
    }

    /**
     * Returns the same lazily built instance on every call.
     */
    override fun getCurrentCityInfo(): WeatherLocationCityModel = weatherLocationCityModel

    override fun getCurrentSelectInfo(): WeatherCityParamModel {
        // Worked case: if the kept model has area code X and the current city is still X, its name
        // and coordinates are refreshed in place and the same object is returned. If the current
        // city is now Y, or nothing is kept yet, a new model is built from the current city and
        // the location cache.
        if (!TextUtils.isEmpty(weatherCityParamModel?.areaCode)) {
            if (TextUtils.equals(
                    weatherCityParamModel?.areaCode, OsCurrentCity.getInstance().areaCode)
            ) {
                weatherCityParamModel?.cityName = OsCurrentCity.getInstance().cityName
                weatherCityParamModel?.latitude = OsLbsCache.getLat()
                weatherCityParamModel?.longitude = OsLbsCache.getLon()

                return weatherCityParamModel!!
            }
        }

        weatherCityParamModel = WeatherCityParamModel(OsCurrentCity.getInstance().areaCode,
            OsCurrentCity.getInstance().cityName, OsLbsCache.getLon(), OsLbsCache.getLat(),
            OsCurrentCity.getInstance().isPosition)

        return weatherCityParamModel!!
    }

    override fun getCurrentTemperature(): String {
        // Parses the stored string on every call and does not use the per-area map; returns an
        // empty string when nothing parses.
        val cacheRealtime = RealTimeCache.getRealtime(OsCurrentCity.getInstance().areaCode)
        val realTimeBean = WeatherDataParser.parseRealTimeWeather(TsContextUtils.getContext(), cacheRealtime)
        realTimeBean?.apply {
            return temperature.toString()
        }
        return ""
    }

    override fun getCurrentWeatherInfo(): RealTimeWeatherModel? {
        // Unlike getCurrentTemperature, this reads through the map, so a value saved by
        // saveRealTimeWeatherBean takes precedence.
        val realTimeWeatherBean = getRealTimeWeather(OsCurrentCity.getInstance().areaCode)
        realTimeWeatherBean?.apply {
            // A missing or non-numeric sunset or sunrise becomes 0, and the air quality value is
            // rounded, so 42.6 becomes 43.
            return RealTimeWeatherModel(windDirectionDesc, windSpeed.toInt(), pressure.toFloat(),
                    humidity.toFloat(), aqiDesc, skycon, temperature, isNight,
                    sunset?.toLongOrNull() ?: 0L, sunrise?.toLongOrNull() ?: 0L,
                    Math.round(airQualityValue).toInt(), windTarget, humidityTarget, pressureTarget)
        }
        return null
    }

    override fun gotoWebpageActivity(context: Context, url: String?) {
        NavUtil.openWebPageWithTitle(context, url)
    }

    override fun gotoWebpageWithoutTitleActivity(url: String?) {
        NavUtil.openWebPageWithoutTitle(url)
    }

    override fun init(context: Context?) {
        // Must run before location-change events can reach getCityInfoChanged.
        EventBus.getDefault().register(this)
    }

    override fun onBackDownFromActivity() {
        // Any fragment other than ObnoLor15DetailFragment set through setFragmentInstance throws
        // ClassCastException here.
        mFragment?.apply {
            (this as ObnoLor15DetailFragment).resetCurrentFragment()
        }
    }

    override fun requestRealtimeData(activity: Activity, callback: BxMasterCallback) {
        var areaCode: String? = null
        var detailAddress: String? = null
        var address: String? = null
        var isPosition = 0
        // The location cache wins: when it has an area code, its addresses are used and isPosition
        // is 1. Otherwise the current city is used and isPosition stays 0.
        if ( !TextUtils.isEmpty(OsLbsCache.getAreaCode())) {
            areaCode = OsLbsCache.getAreaCode()
            detailAddress = OsLbsCache.getDetailAddress()
            address = OsLbsCache.getAddress()
            isPosition = 1

        } else if (!TextUtils.isEmpty(OsCurrentCity.getInstance().areaCode)) {
            areaCode = OsCurrentCity.getInstance().areaCode
            detailAddress = OsCurrentCity.getInstance().cityName
            address = OsCurrentCity.getInstance().detailAddress
        }

        // When neither source has an area code, the callback fails and no request is made.
        if (TextUtils.isEmpty(areaCode)) {
            callback?.onFailed()
            return
        }
        val realtimeModel = XwRealtimeModel(activity.application)
        val attentionCityEntity = AttentionCityEntity()
        // The value held in detailAddress becomes the entity's city name, and address becomes its
        // detail address.
        attentionCityEntity.setCityName(detailAddress)
        attentionCityEntity.setDetailAddress(address)
        attentionCityEntity.setAreaCode(areaCode)
        attentionCityEntity.setIsPosition(isPosition)
        realtimeModel.requestRealData(activity, attentionCityEntity, callback)
    }

    override fun requestVoiceData(activity: Activity, callback: BxVoiceNewCallback?) {
        XwVoiceModel(activity.application).requestVoiceData(activity, callback)
    }

    override fun saveRealTimeWeatherBean(areaCode: String, realTimeWeatherBean: String) {
        // An empty string, or data that does not parse, leaves the map unchanged; a successful
        // parse replaces any entry for that area code.
        if (realTimeWeatherBean.isNotEmpty()) {
            val realTimeWeather = WeatherDataParser.parseRealTimeWeather(TsContextUtils.getContext(), realTimeWeatherBean)
            realTimeWeather?.apply {
                realTimeWeatherCache[areaCode] = this
            }
        }
    }

    override fun setCurrentPageId(pageId: String) {
        BxMainPlugin.setCurrentSelectTab(pageId)
    }

    override fun setFragmentInstance(fragment: Fragment?) {
        // Passing null clears the fragment, so later back presses do nothing.
        mFragment = fragment
    }

    override fun turnToDayInfoPage(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String) {
        // Navigation happens only by posting a refresh event built from the area code, city name
        // and date.
        NavUtil.postWeatherRefreshEvent(areaCode,cityName,date);
    }

    override fun hindWeatherNotify() {}

    /**
     * The cast is unchecked because Class is invariant: Class<ObnoLor15DetailFragment> is not a
     * Class<Fragment>. The same applies to the provide methods below.
     */
    override fun provideEveryDayWeatherFragment(context: Context): Class<Fragment> {
        return ObnoLor15DetailFragment::class.java as Class<Fragment>
    }

    override fun provideFishingFragment(context: Context): Class<Fragment> {
        return BxFishingFragment::class.java as Class<Fragment>
    }

    override fun provideJieQiFragment(context: Context): Class<Fragment> {
        return BxJieQiFragment::class.java as Class<Fragment>
    }

    override fun provideOceanFragment(context: Context): Class<Fragment> {
        return BxOceanFragment::class.java as Class<Fragment>
    }

    override fun providePeripheryFragment(context: Context): Class<Fragment> {
        return BxPeripheryFragment::class.java as Class<Fragment>
    }

    override fun provideTravelFragment(context: Context): Class<Fragment> {
        return BxTravelFragment::class.java as Class<Fragment>
    }
}
