package com.obnolor.shida.tq.business.voice.vm

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.aldazo.WeatherLoader
import app.speech.SpeechSegment
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_sdk.instance.OsCurrentCity
import com.jalriria.component.osstool.OsMonthData
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.obnolor.shida.tq.business.oss.BxOssService
import com.obnolor.shida.tq.business.voice.BxVoiceCompletionListener
import com.obnolor.shida.tq.business.voice.bean.BxResponseData
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity
import com.obnolor.shida.tq.main.bean.item.BxVideo45DayItemBean
import com.obnolor.shida.tq.main.bean.item.BxVideoTodayItemBean
import com.obnolor.shida.tq.plugs.BxVoicePlayDayPlugin
import com.obnolor.shida.tq.plugs.BxVoicePlayMonthPlugin
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import java.util.Calendar
import java.util.Date

/**
 * The data of the voice page, shared by the page and its cards (activity scope): the current
 * city's weather (WeatherLoader) as the today card and the 45-day card, and the two
 * broadcasts built from them. A broadcast is assembled from the OSS voice clips (BxOssService)
 * into one speech per card, kept by BxVoicePlayDayPlugin / BxVoicePlayMonthPlugin, and played by
 * posting the area code to voiceDayPlay / voiceMonthPlay, which the page observes.
 */
class BxVoiceViewModel(application: Application) : AndroidViewModel(application) {

    /** Each answer; null when a request ended without data. */
    val responseData = MutableLiveData<BxResponseData?>()

    /** The area whose today / 45-day broadcast is to start now. */
    val voiceDayPlay = MutableLiveData<String>()
    val voiceMonthPlay = MutableLiveData<String>()

    /** Whether today's / the 45-day broadcast is playing (the cards' play icons). */
    val dayPlay = MutableLiveData(false)
    val monthPlay = MutableLiveData(false)

    var todayItemBean: BxVideoTodayItemBean? = null
        private set
    var monthItemBean: BxVideo45DayItemBean? = null
        private set

    /** The area whose broadcasts were assembled from the cards shown now (cleared by new cards). */
    private var dayAssembledFor: String? = null
    private var monthAssembledFor: String? = null
    private val handler = Handler(Looper.getMainLooper())

    /** The broadcast the next answer starts, the page that asked, the area asked. */
    private var pendingPlayType = PLAY_NONE
    private var pendingSource: String? = null
    private var currentAreaCode: String? = null

    fun requestData(activity: Activity?) {
        requestData(activity, PLAY_NONE, null)
    }

    /**
     * Loads the current city's cards through WeatherLoader: first the cached ones, then the
     * answer of /weatherdataapi/base/v1. playType 80 / 81 asks the page to start today's / the
     * 45-day broadcast once the answer arrives.
     */
    fun requestData(activity: Activity?, playType: Int, source: String?) {
        val city = OsCurrentCity.getInstance()
        val areaCode = city.areaCode
        if (activity == null || TextUtils.isEmpty(areaCode)) {
            responseData.value = null
            return
        }
        val cityName = if (!TextUtils.isEmpty(city.district)) city.district else city.cityName
        pendingPlayType = playType
        pendingSource = source
        currentAreaCode = areaCode
        val loader = WeatherLoader.getInstance()
        loader.initAndLoad(activity, weatherView, areaCode, cityName)
        loader.requestWeather(areaCode, activity, weatherView)
    }

    /**
     * The cards WeatherLoader pushes: null when a request ended without data, else today's card
     * and the 45-day card, from the cache or from the answer.
     */
    private val weatherView = object : WeatherLoader.WeatherView {
        override fun showCards(items: List<CommItemBean>?, showLoading: Boolean, isFromCache: Boolean) {
            if (items.isNullOrEmpty()) {
                responseData.value = null
                return
            }
            val today = items.firstOrNull { it is BxVideoTodayItemBean } as BxVideoTodayItemBean?
            val month = items.firstOrNull { it is BxVideo45DayItemBean } as BxVideo45DayItemBean?
            today?.areaCode = currentAreaCode
            todayItemBean = today
            monthItemBean = month
            dayAssembledFor = null
            monthAssembledFor = null
            val list = ArrayList<CommItemBean>()
            if (today != null) {
                list.add(today)
            }
            // The 45-day card shows at least five days; with fewer it is left out.
            if (month != null && (month.day45List?.size ?: 0) >= 5) {
                list.add(month)
            }
            val playType = if (isFromCache) PLAY_NONE else pendingPlayType
            if (!isFromCache) {
                // An answer starts its broadcast once; a later refresh does not.
                pendingPlayType = PLAY_NONE
            }
            responseData.value = BxResponseData(list, playType, isFromCache, pendingSource,
                today?.invalidate ?: false, today?.warnList)
        }
    }

    /**
     * The play icon of a card: plays its broadcast, assembling it first when the shown cards have
     * none yet.
     */
    fun checkPlayVoice(activity: Activity?, areaCode: String?, voiceType: Int, listener: BxVoiceCompletionListener?) {
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        if (voiceType == TYPE_MONTH) {
            if (monthAssembledFor == areaCode && BxVoicePlayMonthPlugin.instance?.hasVoicePlayEntity(areaCode!!) == true) {
                voiceMonthPlay.value = areaCode
            } else {
                assembleMonthInfo(activity, monthItemBean, areaCode, true, true, listener)
            }
        } else {
            if (dayAssembledFor == areaCode && BxVoicePlayDayPlugin.instance?.hasVoicePlayEntity(areaCode!!) == true) {
                voiceDayPlay.value = areaCode
            } else {
                assembleDayInfo(activity, todayItemBean, areaCode, true, true, listener)
            }
        }
    }

    /**
     * Builds today's broadcast of the card: the speech segments from the OSS clips, kept by
     * BxVoicePlayDayPlugin; with isPlay it then starts. needToast tells the user of a failure.
     */
    fun assembleDayInfo(activity: Activity?, bean: BxVideoTodayItemBean?, areaCode: String?, isPlay: Boolean,
                        needToast: Boolean, listener: BxVoiceCompletionListener?) {
        val model = if (bean == null || TextUtils.isEmpty(areaCode)) null else buildDayModel(bean, areaCode!!)
        if (model == null) {
            failed(needToast, listener)
            return
        }
        BxOssService.assembleDayInfo(model, object : OsVoiceDownListener {
            override fun onComplete(segments: List<SpeechSegment>?) {
                if (segments.isNullOrEmpty()) {
                    failed(needToast, listener)
                    return
                }
                BxVoicePlayDayPlugin.instance?.addVoicePlayEntity(areaCode!!, speechOf(areaCode, segments))
                dayAssembledFor = areaCode
                listener?.onComplete(true)
                if (isPlay) {
                    voiceDayPlay.value = areaCode
                }
            }
        })
    }

    /**
     * Builds the 45-day broadcast of the card, kept by BxVoicePlayMonthPlugin; with isPlay it then
     * starts.
     */
    fun assembleMonthInfo(activity: Activity?, bean: BxVideo45DayItemBean?, areaCode: String?, isPlay: Boolean,
                          needToast: Boolean, listener: BxVoiceCompletionListener?) {
        val model = if (bean == null || TextUtils.isEmpty(areaCode)) null else buildMonthModel(bean, areaCode!!)
        if (model == null) {
            failed(needToast, listener)
            return
        }
        val segments = ArrayList<SpeechSegment>()
        BxOssService.assembleMonthInfo(model, object : OsVoiceDownListener {
            override fun onVoiceUrl(monthData: OsMonthData?) {
                val path = monthData?.path ?: return
                val segment = SpeechSegment()
                segment.path = path
                segment.name = segmentName(areaCode!!, monthData.fileName)
                segments.add(segment)
                if (segments.size == 1) {
                    // The segments of one broadcast arrive together; this runs after the last.
                    handler.post { monthAssembled(areaCode, segments, isPlay, listener) }
                }
            }

            override fun onFailed(message: String?) {
                TsLog.e(TAG, "45天语音合成失败：$message")
                if (segments.isEmpty()) {
                    failed(needToast, listener)
                }
            }
        })
    }

    private fun monthAssembled(areaCode: String, segments: List<SpeechSegment>, isPlay: Boolean,
                               listener: BxVoiceCompletionListener?) {
        BxVoicePlayMonthPlugin.instance?.addVoicePlayEntity(areaCode, speechOf(areaCode, segments))
        monthAssembledFor = areaCode
        listener?.onComplete(true)
        if (isPlay) {
            voiceMonthPlay.value = areaCode
        }
    }

    private fun failed(needToast: Boolean, listener: BxVoiceCompletionListener?) {
        if (needToast) {
            TsToastUtils.setToastStrShortCenter("语音播报生成失败，请稍后再试")
        }
        listener?.onComplete(false)
    }

    /**
     * The speech of the segments, in their order; each segment's content is its name (day_current,
     * month_day45 …), which the cards follow while it plays.
     */
    private fun speechOf(areaCode: String, segments: List<SpeechSegment>): BxSpeechAudioEntity {
        val merged = ArrayList<SpeechSegment>()
        for (segment in segments) {
            if (TextUtils.isEmpty(segment.filePath)) {
                continue
            }
            if (segment.content == null) {
                segment.content = segment.name
            }
            merged.add(segment)
        }
        val entity = BxSpeechAudioEntity()
        entity.areaCode = areaCode
        entity.speechMergeList = merged
        return entity
    }

    /** The speech of today and tomorrow in the clips' terms. */
    internal fun buildDayModel(bean: BxVideoTodayItemBean, areaCode: String): OsSpeechDayModel? {
        val realTime = bean.realTime ?: return null
        val model = OsSpeechDayModel(areaCode)
        model.isLocationCity = OsCurrentCity.getInstance().isPosition && areaCode == OsCurrentCity.getInstance().areaCode
        if (bean.hasWarnData()) {
            model.alertList = bean.warnList.mapNotNull { it.type }
        }
        model.currentSkycon = realTime.skycon
        model.currentTemper = Math.round(realTime.temperature).toInt()
        model.windDirection = realTime.windDirection
        if (realTime.windSpeed >= 0) {
            model.windLevel = Math.round(realTime.windSpeed).toString() + "级"
        }
        model.aqi = realTime.aqiDesc
        if (bean.hasTodayData()) {
            val day = bean.day2List[0]
            model.skycon = day.getSkyDayValue()
            model.daySkycon = day.getSkyDayValue()
            model.nightSkycon = day.getSkyNightValue()
            model.maxTemper = day.getMaxTemp()
            model.minTemper = day.getMinTemp()
            model.diffTemper = day.getMaxTemp() - day.getMinTemp()
        }
        val rain = bean.hourRainTrendBean
        if (rain != null && !TextUtils.isEmpty(rain.skycon)) {
            val time = if (rain.isRaining) rain.rainStopTime else rain.rainTime
            if (time > 0) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                model.nextTime = calendar.get(Calendar.HOUR_OF_DAY).toString() + "点"
                model.isToday = isSameDay(time, System.currentTimeMillis())
                model.isToRainEnd = rain.isRaining
                model.nextSkycon = rain.skycon
            }
        }
        if (bean.hasTomorrowData()) {
            val tomorrow = bean.day2List[1]
            model.skyconTmr = tomorrow.getSkyDayValue()
            model.daySkyconTmr = tomorrow.getSkyDayValue()
            model.nightSkyconTmr = tomorrow.getSkyNightValue()
            model.maxTmrTemper = tomorrow.getMaxTemp()
            model.minTmrTemper = tomorrow.getMinTemp()
            model.diffTmrTemper = tomorrow.getMaxTemp() - tomorrow.getMinTemp()
        }
        return model
    }

    /** The speech of the next 15 days' rain and temperature trends in the clips' terms. */
    internal fun buildMonthModel(bean: BxVideo45DayItemBean, areaCode: String): OsSpeechMonthModel? {
        val model = OsSpeechMonthModel(areaCode)
        val rainDays = bean.day15RainTrend?.dayInfos?.filter { it.skycon != null }
        if (!rainDays.isNullOrEmpty()) {
            model.dayNum = rainDays.size.toString()
            // The first three rainy days are named.
            model.dayList = rainDays.take(3).map {
                OsDayEntity(monthOf(it.date), dayOf(it.date), it.skycon!!.day)
            }
        }
        val trend: D45RainTrend? = bean.day15TempTrend
        if (trend != null) {
            if (trend.heatDays > 0 && trend.heatDate > 0) {
                model.heatUpTime = trend.heatDays.toString()
                model.heatUpMonth = monthOf(trend.heatDate)
                model.heatUpDay = dayOf(trend.heatDate)
                model.maxTemper = trend.headTemp
            }
            if (trend.coolDays > 0 && trend.coolDate > 0) {
                model.heatDownTime = trend.coolDays.toString()
                model.heatDownMonth = monthOf(trend.coolDate)
                model.heatDownDay = dayOf(trend.coolDate)
                model.minTemper = trend.coolTemp
            }
            if (trend.diffDay > 0) {
                model.diffMonth = monthOf(trend.diffDay)
                model.diffDay = dayOf(trend.diffDay)
                model.diffTemper = trend.diffTemp
            }
        }
        return model
    }

    fun setVoicePlayStatus(voiceType: Int, playing: Boolean) {
        val target = if (voiceType == TYPE_MONTH) monthPlay else dayPlay
        if (target.value != playing) {
            target.value = playing
        }
    }

    /** The shared loader lets go of this page's activity and cards once the page is gone for good. */
    override fun onCleared() {
        val loader = WeatherLoader.getInstance()
        if (loader.view === weatherView) {
            loader.view = null
            loader.activity = null
        }
    }

    /** The video ad shown around a broadcast; the app runs without an ad SDK, so none is loaded. */
    fun preloadVideoAd(activity: Activity?) {
    }

    companion object {
        private const val TAG = "BxVoiceViewModel"

        const val TYPE_DAY = 0
        const val TYPE_MONTH = 1

        const val PLAY_DAY = 80
        const val PLAY_MONTH = 81
        const val PLAY_NONE = 82

        /** The members of the weather answer the voice page uses. */
        const val KEYS_VOICE = "realTime,seventyTwoHours,d45_weather,alert,minutes_rain"

        private fun isSameDay(a: Long, b: Long): Boolean {
            val ca = Calendar.getInstance().apply { timeInMillis = a }
            val cb = Calendar.getInstance().apply { timeInMillis = b }
            return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
        }

        private fun monthOf(time: Long): String {
            val calendar = Calendar.getInstance()
            calendar.time = Date(time)
            return (calendar.get(Calendar.MONTH) + 1).toString() + "月"
        }

        private fun dayOf(time: Long): String {
            val calendar = Calendar.getInstance()
            calendar.time = Date(time)
            return calendar.get(Calendar.DAY_OF_MONTH).toString() + "日"
        }

        /** "<areaCode>_month_day45.mp3" gives "month_day45". */
        private fun segmentName(areaCode: String, fileName: String?): String? {
            if (fileName == null) return null
            return fileName.removePrefix(areaCode + "_").removeSuffix(".mp3")
        }
    }
}
