/*
 * Gives other modules the voice broadcast data of the current city through a callback.
 * requestVoiceData creates a BxVoiceViewModel, observes its responseData until the first value
 * arrives, then converts that model's today and month cards with dayEntity and monthEntity. Either
 * entity may be null on its own.
 */
package com.obnolor.shida.tq.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import com.comm.common_res.resUtils.WeatherIconUtils
import com.comm.common_sdk.instance.OsCurrentCity
import com.obnolor.shida.tq.business.voice.bean.BxResponseData
import com.obnolor.shida.tq.business.voice.vm.BxVoiceViewModel
import com.obnolor.shida.tq.main.bean.item.BxVideo45DayItemBean
import com.obnolor.shida.tq.main.bean.item.BxVideoTodayItemBean
import com.service.weather.data.BxVoiceDayEntity
import com.service.weather.data.BxVoiceMonthEntity
import com.service.weather.listener.BxVoiceNewCallback

/**
 * The voice broadcast data of the current city for other modules: the cards the voice page loads
 * (BxVoiceViewModel), handed on as today and tomorrow (BxVoiceDayEntity) and the coming days'
 * trend (BxVoiceMonthEntity). The callback hears once, with the first cards that arrive (null,
 * null when there are none).
 */
class XwVoiceModel(application: Application) : AndroidViewModel(application) {

    fun requestVoiceData(activity: Activity?, callback: BxVoiceNewCallback?) {
        // The area code is read from OsCurrentCity at call time and is used for both entities.
        val areaCode = OsCurrentCity.getInstance().areaCode
        if (activity == null || TextUtils.isEmpty(areaCode)) {
            // Missing input answers at once with two nulls.
            callback?.onFinish(null, null)
            return
        }
        val voiceModel = BxVoiceViewModel(getApplication())
        val observer = object : Observer<BxResponseData?> {
            override fun onChanged(value: BxResponseData?) {
                // The observer removes itself before anything else, so the callback runs once per
                // call.
                voiceModel.responseData.removeObserver(this)
                if (value == null) {
                    callback?.onFinish(null, null)
                    return
                }
                // The cards are read from the voice model, not from the posted value, which only
                // decides between an answer and none.
                val today = voiceModel.todayItemBean
                val month = voiceModel.monthItemBean
                callback?.onFinish(today?.let { dayEntity(voiceModel, it, areaCode) },
                    month?.let { monthEntity(voiceModel, it, areaCode) })
            }
        }
        // observeForever needs no lifecycle owner; the removal in onChanged is what ends the
        // observation.
        voiceModel.responseData.observeForever(observer)
        voiceModel.requestData(activity)
    }

    private fun dayEntity(voiceModel: BxVoiceViewModel, bean: BxVideoTodayItemBean, areaCode: String): BxVoiceDayEntity {
        val city = OsCurrentCity.getInstance()
        val entity = BxVoiceDayEntity(voiceModel.buildDayModel(bean, areaCode))
        // The district is preferred, as in ObnoLorModel.cityNameOf.
        entity.cityName = if (!TextUtils.isEmpty(city.district)) city.district else city.cityName
        bean.realTime?.let {
            entity.currentSkycon = it.skycon
            entity.isNight = it.isNight
        }
        // Index 0 is today and index 1 is tomorrow; each is read only when the bean reports it
        // present.
        if (bean.hasTodayData()) {
            entity.todayDaySkycon = bean.day2List[0].getSkyDayValue()
            entity.todayNightSkycon = bean.day2List[0].getSkyNightValue()
        }
        if (bean.hasTomorrowData()) {
            entity.tomorrowDaySkycon = bean.day2List[1].getSkyDayValue()
            entity.tomorrowNightSkycon = bean.day2List[1].getSkyNightValue()
        }
        return entity
    }

    private fun monthEntity(voiceModel: BxVoiceViewModel, bean: BxVideo45DayItemBean, areaCode: String): BxVoiceMonthEntity {
        val model = voiceModel.buildMonthModel(bean, areaCode)
        val entity = BxVoiceMonthEntity(model)
        // The rainy days, and the day and night weather of the first one.
        val rainDays = bean.day15RainTrend?.dayInfos?.filter { it.skycon != null }
        if (!rainDays.isNullOrEmpty()) {
            entity.waterCount = rainDays.size
            entity.daySkyCon = WeatherIconUtils.getWeather(rainDays[0].skycon?.day)
            entity.nightSkyCon = WeatherIconUtils.getWeather(rainDays[0].skycon?.night)
        }
        // A missing model or time becomes "0".
        entity.heatUpTime = model?.heatUpTime ?: "0"
        entity.heatDownTime = model?.heatDownTime ?: "0"
        return entity
    }
}
