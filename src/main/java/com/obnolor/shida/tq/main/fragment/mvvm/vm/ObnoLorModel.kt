/*
 * Loads the weather of one city page and turns it into the page's cards. requestData first posts
 * cards rebuilt from the caches, until some cards have been posted. It then asks the backend for
 * KEYS_HOME in viewModelScope, writes the answer to the caches with saveCache, builds the cards
 * with buildCards, posts them and finally asks for the video data. loadCache reads back what
 * saveCache writes, so both must keep the same cache keys and JSON shapes. requestRealData and
 * requestMinutelyRain each ask a single key and post to their own LiveData.
 */
package com.obnolor.shida.tq.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.cache3.AlertCache
import app.cache3.Hour72Cache
import app.cache3.RealTimeCache
import app.cache3.Weather15DayCache
import app.shared.WeatherPrefs
import app.weather.helper.WeatherDataParser
import app.weather.listener.ForecastCallback
import app.weather.realtime.RealTimeWeatherLoader

import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.cache.OsLbsCache
import com.google.gson.reflect.TypeToken
import com.zalrilor.libary.utils.TsGZipUtils
import com.obnolor.shida.tq.business.typhoon.mvp.BxWaterService
import com.obnolor.shida.tq.business.weatherdetail.api.ObnoLorService
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity
import com.obnolor.shida.tq.main.banner.BxLivingEntity
import com.obnolor.shida.tq.main.bean.BxDays16Bean
import com.obnolor.shida.tq.main.bean.BxHomeWeatherVideoItemBean
import com.obnolor.shida.tq.main.bean.BxHours72Bean
import com.obnolor.shida.tq.main.bean.ObnoLorBean
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean
import com.obnolor.shida.tq.main.bean.item.BxDaysThreeItemBean
import com.obnolor.shida.tq.main.bean.item.BxHomeDay45ItemBean
import com.obnolor.shida.tq.main.bean.item.BxHomeItemBean
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean
import com.obnolor.shida.tq.main.bean.item.BxLivingItemBean
import com.obnolor.shida.tq.main.bean.item.BxNewsItemBean
import com.obnolor.shida.tq.main.bean.item.ObnoLorChartHolderBean
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoBannerItemBean
import com.obnolor.shida.tq.main.fragment.mvvm.bean.BxResponseData
import com.obnolor.shida.tq.main.listener.BxHour72Callback
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.BxVideoData
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The data of one city page of the home screen. Each answer of /weatherdataapi/base/v1 is kept in
 * the app/cache3 caches, and the page's cards are built from it:
 * 0 realtime (with the alerts), 1 hours, 2 three days, 3 fifteen days, 4 minutely rain,
 * 5 life indexes, 6 video banner, 7 weather video, then the news when the config switches them on.
 * Every card is always in the list; a card without data hides itself.
 *
 * A failed request posts no cards, so the page keeps what it shows; the first request of a page
 * first shows the cached cards, when there are any.
 */
class ObnoLorModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by requestMinutelyRain, only when an answer carries minutely rain.
     */
    val minutelyData = MutableLiveData<WaterEntity>()
    /**
     * Set by requestRealData with the stamped realtime weather.
     */
    val realtimeData = MutableLiveData<BxRealTimeWeatherBean>()
    /**
     * Carries cached cards (success, from cache), fresh cards (success, not from cache) or a
     * failure without cards.
     */
    val responseData = MutableLiveData<BxResponseData>()
    /**
     * Set by requestVideo when the answer has a weather video or a banner.
     */
    val videoData = MutableLiveData<BxVideoData>()

    /** Whether cards were posted for this page yet. */
    private var hasShownCards = false

    /**
     * Asks the city's weather and posts the page's cards.
     */
    fun requestData(activity: Activity?, city: AttentionCityEntity?) {
        // Without an area code nothing is posted, not even a failure.
        if (city == null || TextUtils.isEmpty(city.areaCode)) {
            return
        }
        val areaCode = city.areaCode
        // The same name is stamped on the realtime weather and the cards.
        val cityName = cityNameOf(city)
        // The cache is shown only before the first posting; later calls such as a pull-to-refresh
        // keep the page as it is until the fresh answer arrives.
        if (!hasShownCards) {
            // No cached cards are posted when loadCache finds no cached realtime weather or no
            // activity is given, because buildCards then returns null.
            val cached = buildCards(activity, areaCode, cityName, loadCache(activity, areaCode, cityName), false)
            if (cached != null) {
                hasShownCards = true
                responseData.value = BxResponseData(cached, true, true)
            }
        }
        // viewModelScope runs on the main thread and is cancelled when the model is cleared, so
        // the LiveData values are set directly and nothing is posted afterwards.
        viewModelScope.launch {
            val answer = request(city, KEYS_HOME)
            if (answer == null) {
                TsLog.e(TAG, "天气数据请求失败，保留当前页面 $areaCode")
                responseData.value = BxResponseData(null, false, true)
                return@launch
            }
            // The cache is written first because saveCache swaps answer.realTime for the stamped
            // bean (night flag, city, publish time), which the cards then show.
            saveCache(activity, areaCode, cityName, answer)
            val cards = buildCards(activity, areaCode, cityName, answer, true)
            // Null here means no activity or an answer without realtime weather; it is posted like
            // a failed request.
            if (cards == null) {
                responseData.value = BxResponseData(null, false, true)
                return@launch
            }
            // From now on later calls skip the cached cards.
            hasShownCards = true
            responseData.value = BxResponseData(cards, true, false)
            // The video request runs only after fresh cards were posted, in the same coroutine.
            requestVideo()
        }
    }

    /**
     * Asks only the realtime weather (e.g. for the notification) and posts it.
     */
    fun requestRealData(activity: Activity?, city: AttentionCityEntity?) {
        if (city == null || TextUtils.isEmpty(city.areaCode)) {
            return
        }
        val areaCode = city.areaCode
        val cityName = cityNameOf(city)
        viewModelScope.launch {
            val answer = request(city, KEYS_REALTIME)
            // When the answer has no realtime weather, RealTimeWeatherLoader, the same loader
            // loadCache relies on, supplies it instead.
            val realTime = if (answer?.realTime != null) {
                saveRealTime(activity, areaCode, cityName, answer.realTime)
            } else {
                RealTimeWeatherLoader.fetchRealTimeWeather(activity, areaCode, cityName)
            }
            // Nothing is posted when both sources give null.
            if (realTime != null) {
                realtimeData.value = realTime
            }
        }
    }

    /**
     * Asks the minutely rain of the city and posts it.
     */
    fun requestMinutelyRain(activity: Activity?, city: AttentionCityEntity?, showLoading: Boolean) {
        if (city == null || TextUtils.isEmpty(city.areaCode)) {
            return
        }
        viewModelScope.launch {
            val answer = request(city, KEYS_MINUTES_RAIN)
            // A failed request or an answer without minutely rain posts nothing; this answer is
            // not written to the caches.
            val water = answer?.waterEntity ?: return@launch
            minutelyData.value = water
        }
    }

    /**
     * The fifteen-day card rebuilt from the cache, e.g. after the date changed; null without a
     * cache.
     */
    fun refreshDays45Cache(activity: Activity?, areaCode: String?): BxDays45ItemBean? {
        if (activity == null || TextUtils.isEmpty(areaCode)) {
            return null
        }
        // This is the same JSON that saveCache writes for d45_weather, a BxDays16Bean.
        val json = Weather15DayCache.getHome15Day(areaCode)
        if (TextUtils.isEmpty(json)) {
            return null
        }
        val days45 = BxDays45ItemBean()
        days45.areaCode = areaCode
        // The result is read right after this call, so only what the callbacks set before it
        // returns counts.
        WeatherDataParser.dispatchDays16Data(activity, json, object : ForecastCallback {
            override fun day2Day(day2: ArrayList<D45WeatherX>?, days16: BxDays16Bean?) {
                days45.day3List = day2
            }

            override fun day16Data(day16Data: ArrayList<D45WeatherX>?, days16: BxDays16Bean?) {
                days45.day45List = day16Data
            }
        })
        // Null when the callback gave no daily list.
        return if (days45.day45List == null) null else days45
    }

    /**
     * Sends the area code, the coordinates last saved in OsLbsCache, the city's isPosition flag
     * and the comma-separated keys. It returns null when there is no Retrofit, on an unsuccessful
     * answer or on any exception, so callers only need a null check.
     */
    private suspend fun request(city: AttentionCityEntity, keys: String): ObnoLorBean? {
        return try {
            val retrofit = OsOkHttpWrapper.getInstance().retrofit ?: return null
            val service = retrofit.create(ObnoLorService::class.java)
            val response = service.requestWeatherGroupData(
                city.areaCode, OsLbsCache.getLon(), OsLbsCache.getLat(), city.isPosition, keys
            )
            // The success flag of the answer decides; its data may still be null.
            if (response != null && response.isSuccess) response.data else null
        } catch (e: Exception) {
            TsLog.e(TAG, "天气数据请求异常：" + e.message)
            null
        }
    }

    /**
     * Errors and empty answers are only logged or ignored; videoData keeps its last value.
     */
    private suspend fun requestVideo() {
        try {
            val retrofit = OsOkHttpWrapper.getInstance().retrofit ?: return
            val response = retrofit.create(BxWaterService::class.java).requestVideoData()
            if (response == null || !response.isSuccess || TextUtils.isEmpty(response.data)) {
                return
            }
            val video = TsGsonUtils.fromJson(response.data, BxVideoData::class.java) ?: return
            if (video.weatherVideo != null || video.banner != null) {
                videoData.value = video
            }
        } catch (e: Exception) {
            TsLog.e(TAG, "视频数据请求异常：" + e.message)
        }
    }

    /**
     * Writes every member of a fresh answer to its cache.
     */
    private fun saveCache(activity: Activity?, areaCode: String, cityName: String, answer: ObnoLorBean) {
        // Each member is written only when present. A member missing from the answer leaves the
        // older cache entry in place, so loadCache may combine entries of different answers.
        if (answer.realTime != null) {
            answer.realTime = saveRealTime(activity, areaCode, cityName, answer.realTime)
        }
        // Wrapped in a BxHours72Bean because loadCache reads it back as that class.
        answer.seventyTwoHours?.let {
            val hours = BxHours72Bean()
            hours.hours = it
            Hour72Cache.setHour72(areaCode, TsGsonUtils.toJson(hours))
        }
        // Wrapped in a BxDays16Bean, the shape that loadCache and refreshDays45Cache parse.
        answer.d45Weather?.let {
            val days = BxDays16Bean()
            days.days = it
            Weather15DayCache.setHome15Day(areaCode, TsGsonUtils.toJson(days))
        }
        answer.day45TempTrend?.let { Weather15DayCache.setTempTrend45Days(areaCode, TsGsonUtils.toJson(it)) }
        answer.day45RainTrend?.let { Weather15DayCache.setRainTrend45Days(areaCode, TsGsonUtils.toJson(it)) }
        answer.alertInfo?.let { AlertCache.setAlertWarning(areaCode, TsGsonUtils.toJson(it)) }
        answer.livingList?.let { Weather15DayCache.setLiving(areaCode, TsGsonUtils.toJson(it)) }
        // Only the description is kept; loadCache rebuilds a WaterEntity holding just that text.
        answer.waterEntity?.let { WeatherPrefs.setWater(areaCode, it.description) }
    }

    private fun saveRealTime(activity: Activity?, areaCode: String, cityName: String, realTime: BxRealTimeWeatherBean?): BxRealTimeWeatherBean? {
        // The bean with the night flag applied is preferred. If updateNightFlag gives null the
        // input is used, and null comes back only when both are null.
        val bean = WeatherDataParser.updateNightFlag(activity, realTime) ?: realTime ?: return null
        bean.areaCode = areaCode
        bean.cityName = cityName
        // This is the local time of saving, not of the forecast: a save at 9:07 gives 09:07
        // followed by the pattern's literal suffix.
        bean.publishTime = SimpleDateFormat("HH:mm分").format(Date())
        val json = TsGsonUtils.toJson(bean)
        // The same JSON goes to RealTimeCache and to the in-memory copy in WeatherDataHelper,
        // keeping both in step.
        RealTimeCache.setRealtime(areaCode, json)
        WeatherDataHelper.get().saveRealTimeWeatherBeanInMemory(areaCode, json)
        return bean
    }

    /**
     * The last answer as the caches keep it; null when the city was never loaded.
     */
    private fun loadCache(activity: Activity?, areaCode: String, cityName: String): ObnoLorBean? {
        // Without a cached realtime weather the whole cache counts as missing, since buildCards
        // cannot build cards without it.
        val realTime = RealTimeWeatherLoader.fetchRealTimeWeather(activity, areaCode, cityName) ?: return null
        val cached = ObnoLorBean()
        cached.realTime = realTime
        val hoursJson = Hour72Cache.getHour72(areaCode)
        if (!TextUtils.isEmpty(hoursJson)) {
            val hours = TsGsonUtils.fromJson(hoursJson, BxHours72Bean::class.java)
            if (hours?.hours != null) {
                // The parsed list is copied into the ArrayList type the member needs.
                cached.seventyTwoHours = ArrayList(hours.hours)
            }
        }
        val daysJson = Weather15DayCache.getHome15Day(areaCode)
        if (!TextUtils.isEmpty(daysJson)) {
            cached.d45Weather = TsGsonUtils.fromJson(daysJson, BxDays16Bean::class.java)?.days
        }
        val alertJson = AlertCache.getAlertWarning(areaCode)
        if (!TextUtils.isEmpty(alertJson)) {
            // A TypeToken keeps the element type of the generic list for Gson.
            cached.alertInfo = TsGsonUtils.fromJson(alertJson, object : TypeToken<ArrayList<BxWarnWeatherPushEntity>>() {}.type)
        }
        val livingJson = Weather15DayCache.getLiving(areaCode)
        if (!TextUtils.isEmpty(livingJson)) {
            cached.livingList = TsGsonUtils.fromJson(livingJson, object : TypeToken<List<BxLivingEntity>>() {}.type)
        }
        val tempTrend = Weather15DayCache.getTempTrend45Days(areaCode)
        if (!TextUtils.isEmpty(tempTrend)) {
            cached.day45TempTrend = TsGsonUtils.fromJson(tempTrend, D45RainTrend::class.java)
        }
        val rainTrend = Weather15DayCache.getRainTrend45Days(areaCode)
        if (!TextUtils.isEmpty(rainTrend)) {
            cached.day45RainTrend = TsGsonUtils.fromJson(rainTrend, D45RainTrend::class.java)
        }
        val water = WeatherPrefs.getWater(areaCode)
        if (!TextUtils.isEmpty(water)) {
            // The rebuilt entity holds only the description; nothing else of the minutely rain is
            // cached.
            cached.waterEntity = WaterEntity().apply { description = water }
        }
        return cached
    }

    /**
     * The page's cards for an answer; null without an answer or without its realtime weather.
     */
    /**
     * The active typhoons of an answer (key typhoon, gzip + base64) as JSON; null when the typhoon
     * switch is off or none is active, so the home card hides its typhoon line.
     */
    private fun activeTyphoons(packed: String?): String? {
        if (!AppConfigMgr.switchTyphoon || TextUtils.isEmpty(packed)) {
            return null
        }
        // The packed string is decompressed once. The JSON is returned only when it parses into at
        // least one typhoon, and BxHomeItemHolder.bindTyphoon parses it again.
        val json = TsGZipUtils.decompress(packed)
        return if (WeatherDataParser.parseTyphoonPath(json).isNullOrEmpty()) null else json
    }

    private fun buildCards(activity: Activity?, areaCode: String, cityName: String, answer: ObnoLorBean?, isNetData: Boolean): MutableList<CommItemBean>? {
        // An activity is required as well; without one no cards are built.
        if (activity == null || answer?.realTime == null) {
            return null
        }
        val realTime = answer.realTime

        val home = BxHomeItemBean()
        home.areaCode = areaCode
        home.cityName = cityName
        home.realTime = realTime
        home.isNetData = isNetData
        home.waterEntity = answer.waterEntity
        // The alerts are copied into a new list for the card.
        home.warnList = answer.alertInfo?.let { ArrayList(it) }
        home.typhoonJson = activeTyphoons(answer.typhoon)

        val hours = BxHours72ItemBean()
        hours.areaCode = areaCode
        answer.seventyTwoHours?.let {
            val hours72 = BxHours72Bean()
            hours72.hours = it
            // hour24Data is read right after this call for the top card, so only what the callback
            // sets before it returns reaches home.hour24Data.
            WeatherDataParser.dispatchHourlyData(activity, realTime, hours72, object : BxHour72Callback {
                override fun hour72Data(hour72Data: ArrayList<BxHours72Bean.HoursEntity>?) {
                    hours.hour72Data = hour72Data
                }

                override fun hour24Data(hour24Data: ArrayList<BxHours72Bean.HoursEntity>?) {
                    hours.hour24Data = hour24Data
                }
            })
        }
        home.hour24Data = hours.hour24Data

        val threeDays = BxDaysThreeItemBean()
        threeDays.areaCode = areaCode
        // Two cards take the daily data: days45 gets both 45-day trends and the daily lists, while
        // the 45-day entry card gets only the temperature trend.
        val days45 = BxDays45ItemBean()
        days45.areaCode = areaCode
        days45.cityName = cityName
        days45.day45TempTrend = answer.day45TempTrend
        days45.day45RainTrend = answer.day45RainTrend
        // the entry card of the 45-day page (view type 20)
        val days45Entry = BxHomeDay45ItemBean()
        days45Entry.areaCode = areaCode
        days45Entry.cityName = cityName
        days45Entry.day45TempTrend = answer.day45TempTrend
        answer.d45Weather?.let {
            val days16 = BxDays16Bean()
            days16.days = it
            // day2Day feeds three cards at once: the top card, the fifteen-day card and the
            // three-days card, which copies the list.
            WeatherDataParser.dispatchDays16Data(activity, days16, object : ForecastCallback {
                override fun day2Day(day2: ArrayList<D45WeatherX>?, days16: BxDays16Bean?) {
                    home.day2List = day2
                    days45.day3List = day2
                    threeDays.setThreeDays(day2)
                }

                override fun day16Data(day16Data: ArrayList<D45WeatherX>?, days16: BxDays16Bean?) {
                    days45.day45List = day16Data
                }
            })
        }

        val chart = ObnoLorChartHolderBean()
        chart.areaCode = areaCode
        // The chart card reuses the minutely rain text that the top card shows.
        chart.weatherDesc = answer.waterEntity?.description

        val living = BxLivingItemBean()
        living.livingList = answer.livingList

        val banner = ObnoLorVideoBannerItemBean()
        banner.areaCode = areaCode

        // New data: each card's holder rebuilds on its next bind.
        days45.refresh = true
        living.refresh = true
        banner.refresh = true

        // The order sets each card's index: the top card at 0 through the weather video at 7, the
        // 45-day entry card at 8 and the news card at 9 when switched on. The list therefore holds
        // 9 or 10 cards.
        val cards = ArrayList<CommItemBean>()
        cards.add(home)
        cards.add(hours)
        cards.add(threeDays)
        cards.add(days45)
        cards.add(chart)
        cards.add(living)
        cards.add(banner)
        cards.add(BxHomeWeatherVideoItemBean())
        // after the cards the page reads by index (chart 4, weather video 7)
        cards.add(days45Entry)
        // The news switch is read on every build, so a config change shows up with the next
        // answer.
        if (AppConfigMgr.switchNewsHome) {
            cards.add(BxNewsItemBean())
        }
        return cards
    }

    private fun cityNameOf(city: AttentionCityEntity): String {
        // The district wins, then the city name, then an empty string. For example, an empty
        // district with cityName set gives cityName.
        return if (!TextUtils.isEmpty(city.district)) city.district else (city.cityName ?: "")
    }

    companion object {
        const val TAG = "dkk"

        /** Members of the weather answer a home page shows. */
        const val KEYS_HOME = "realTime,seventyTwoHours,d45_weather,day45TempTrend,alert,minutes_rain,living,typhoon"
        const val KEYS_REALTIME = "realTime"
        const val KEYS_MINUTES_RAIN = "minutes_rain"
    }
}
