/*
 * Fetches current weather for a followed city and delivers a small display model to a callback,
 * falling back to locally cached data when the network path fails. requestRealData starts a
 * coroutine on viewModelScope that runs requestRealtimeData, which queries the weather service. A
 * good response goes through parseRealTimeData, which stamps area code, city name and publish time
 * and stores the bean's JSON in RealTimeCache and in memory. A null response, non-success status,
 * missing data, parse failure or thrown exception goes to doCacheRealTime, which reads the cached
 * bean and calls onSuccess or onFailed.
 */
package com.obnolor.shida.tq.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.weather.realtime.RealTimeWeatherLoader

import com.obnolor.shida.tq.business.weatherdetail.api.ObnoLorService
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean
import com.obnolor.shida.tq.main.bean.ObnoLorBean
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.WeatherIconUtils
import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.data.BxRealtimeModel
import com.service.weather.listener.BxMasterCallback

import app.weather.helper.WeatherDataParser

import app.cache3.RealTimeCache

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class XwRealtimeModel(application: Application) : AndroidViewModel(application) {

    /**
     * Returns at once; the request runs on viewModelScope, so it is cancelled when the ViewModel
     * is cleared and the callback may never fire.
     */
    fun requestRealData(mActivity: Activity?, weatherCity: AttentionCityEntity?, masterCallback: BxMasterCallback?) {
        viewModelScope.launch {
            TsLog.w("dkk","请求实况天气数据...:" + weatherCity?.district)
            requestRealtimeData(mActivity, weatherCity, masterCallback)
        }
    }

    private suspend fun requestRealtimeData(mActivity: Activity?, weatherCity: AttentionCityEntity?, masterCallback: BxMasterCallback?) {
        // A null city ends the request silently: neither onSuccess nor onFailed is called.
        if (weatherCity == null) {
            return
        }
        var areaCode = weatherCity.areaCode

        // The district is preferred for display; if it is empty, the city name is used instead.
        val cityName: String = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName
        try {
            //请求天气api
            coroutineScope {
                // If retrofit is null, the !! throws, and the outer catch routes to the cached
                // data.
                val service = OsOkHttpWrapper.getInstance().retrofit!!.create(ObnoLorService::class.java)
                // Sends the city's area code together with the coordinates held in OsLbsCache and
                // the position flag, with KEYS_REALTIME selecting the realtime group.
                val response = service.requestWeatherGroupData(
                    weatherCity.areaCode,
                    OsLbsCache.getLon(),
                    OsLbsCache.getLat(),
                    weatherCity.isPosition,
                    KEYS_REALTIME
                )
                // A null response means nothing to parse, so the cached data is served and the
                // scope is left early.
                if (response == null) {
                    //加载缓存的本地实况天气数据
                    doCacheRealTime(mActivity,areaCode,cityName,masterCallback,weatherCity.isPosition == 1)
                    return@coroutineScope
                }
                if (response.isSuccess) {
                    try {
                        // A null body is turned into an exception so the inner catch handles it
                        // like a parse failure and serves cached data.
                        val realTimeData = response.data as ObnoLorBean?
                        if (realTimeData == null) {
                            throw RuntimeException("实时天气-获取服务端数据异常")
                        }
                        val realTimeWeatherBean =
                            parseRealTimeData(mActivity, realTimeData, areaCode, cityName)
                                ?: throw RuntimeException("实时天气-解析数据异常")
                        //更新实时天气数据
                        val realtimeModel = BxRealtimeModel("")
                        realtimeModel.skycon = (realTimeWeatherBean.skycon)
                        realtimeModel.skyconDesc = (WeatherIconUtils.getWeather(realTimeWeatherBean.skycon))
                        // Math.round rounds half up, so a temperature of 23.5 becomes "24" and
                        // -0.5 becomes "0".
                        realtimeModel.temper = (Math.round(realTimeWeatherBean.temperature).toString())
                        realtimeModel.cityName = (realTimeWeatherBean.cityName)
                        // A position flag of 1 marks the located city; any other value maps to
                        // false.
                        realtimeModel.isPosition = (weatherCity.isPosition == 1)
                        masterCallback?.onSuccess(realtimeModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        //加载缓存的本地实况天气数据
                        doCacheRealTime(mActivity,areaCode,cityName,masterCallback,weatherCity.isPosition == 1)
                    }

                } else {
                    // A non-success status only logs the code; the user still gets cached data if
                    // any exists.
                    Log.e("dkk", "服务端返回状态码异常 code = " + response.code)
                    //加载缓存的本地实况天气数据
                    doCacheRealTime(mActivity,areaCode,cityName,masterCallback,weatherCity.isPosition == 1)
                }
            }
        } catch (e: Exception) {
            //加载缓存的本地实况天气数据
            doCacheRealTime(mActivity,areaCode,cityName,masterCallback,weatherCity.isPosition == 1)
        }

    }

    /**
     * 设置并缓存数据
     */
    private fun parseRealTimeData(mActivity: Activity?, realTimeData: ObnoLorBean?, areaCode: String?, cityName: String): BxRealTimeWeatherBean? {

        // With no realtime section, the cached bean is returned directly and the caches are not
        // rewritten.
        if (realTimeData == null || realTimeData.realTime == null) return RealTimeWeatherLoader.fetchRealTimeWeather(mActivity, areaCode, cityName)
        // If updateNightFlag yields null, the apply block is skipped and null is returned, which
        // the caller turns into an exception.
        val bxRealTimeWeatherBean = WeatherDataParser.updateNightFlag(mActivity, realTimeData.realTime)
            ?.apply {
                this.areaCode = areaCode
                this.cityName = cityName
                this.publishTime = getPublishTime()
            }
        /***
         * 设置实时缓存
         */
        if (!TextUtils.isEmpty(areaCode)) {
            // The same JSON goes to both the persistent realtime cache and the in-memory store,
            // but only for a non-empty area code.
            RealTimeCache.setRealtime(areaCode, TsGsonUtils.toJson(bxRealTimeWeatherBean))
            WeatherDataHelper.get().saveRealTimeWeatherBeanInMemory(areaCode!!, TsGsonUtils.toJson(bxRealTimeWeatherBean))
        }

        return bxRealTimeWeatherBean

    }

    private fun getPublishTime(): String {
        val date = Date()
        // The pattern produces the hour and minute followed by the literal 分 character, so 14:05
        // formats as "14:05分".
        val df = SimpleDateFormat("HH:mm分")
        return df.format(Date(date.time))
    }


    private fun doCacheRealTime(mActivity: Activity?, areaCode: String?, cityName: String, masterCallback: BxMasterCallback?, isPosition: Boolean) {
        // Without an activity, nothing is loaded and the callback is not told, not even through
        // onFailed.
        if (mActivity == null) {
            return
        }
        //加载缓存的本地实况天气数据
        val bxRealTimeWeatherBean = RealTimeWeatherLoader.fetchRealTimeWeather(mActivity, areaCode, cityName)
        if (bxRealTimeWeatherBean != null) {
            val realtimeModel = BxRealtimeModel("")
            realtimeModel.skycon = (bxRealTimeWeatherBean.skycon)
            realtimeModel.skyconDesc = (WeatherIconUtils.getWeather(bxRealTimeWeatherBean.skycon))
            realtimeModel.temper = (Math.round(bxRealTimeWeatherBean.temperature).toString())
            realtimeModel.cityName = (bxRealTimeWeatherBean!!.cityName)
            realtimeModel.isPosition = (isPosition)
            masterCallback?.onSuccess(realtimeModel)
        } else {
            // onFailed is reached only when both the network path and the cache produced nothing.
            masterCallback?.onFailed()
        }
    }

    companion object {
         /**
          * Passed as the last request argument to select the realtime data group from the service.
          */
         const val KEYS_REALTIME = "realTime"
    }
}
