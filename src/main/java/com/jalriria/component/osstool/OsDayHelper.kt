/*
 * Turns a weather report model into spoken audio segments. The report is built from prerecorded
 * clip names, and missing clips are downloaded into a local store. assembleDayInfo calls
 * initDayInfo, which fills parallel lists of clip names and folders and, per segment, a list of
 * full local file paths. It then checks each clip on disk or downloads it, recording each finished
 * index in a SparseArray. checkAssembleVoiceUrl fires once that array holds every index;
 * getConvertVoiceList then merges each segment's clips into one cached mp3. The shared
 * OsDayDownloadListener downloading flag is set at the start and cleared on completion, failure or
 * error.
 */
package com.jalriria.component.osstool

import android.text.TextUtils.isEmpty
import android.util.Log
import android.util.SparseArray
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.listeners.OsDayDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.osscore.speech.OsSpeechAlertEnum
import com.jalriria.osscore.speech.OsSpeechAqiEnum
import com.jalriria.osscore.speech.OsSpeechFixEnum
import com.jalriria.osscore.speech.OsSpeechSkyconEnum
import com.jalriria.osscore.speech.OsSpeechTempNumEnum
import com.jalriria.osscore.speech.OsSpeechTemperatureEnum
import com.jalriria.osscore.speech.OsSpeechTimeEnum
import com.jalriria.osscore.speech.OsSpeechWindDirectionEnum
import com.jalriria.osscore.speech.OsSpeechWindLevelEnum
import com.jalriria.osscore.utils.OsFileHelpUtil
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import app.speech.SpeechSegment

/**
 * 播报组装
 */
class OsDayHelper private constructor() {

    /**
     * 检查语音包是否都组装完毕，再进行汇合
     */
    @Synchronized
    internal fun checkAssembleVoiceUrl(urlSparseArray: SparseArray<*>, size: Int,
                                       voiceDownListener: OsVoiceDownListener?,
                                       areaCode: String,
                                       listPath: List<SpeechSegment>) {
        // Called once after the check loop and again from every download success, so it must
        // tolerate being reached with an incomplete array. It is synchronized on the helper
        // instance, so concurrent download callbacks test and schedule one at a time.
        try {
            // SparseArray.size() counts distinct keys, so a re-put index does not inflate it. Only
            // this count is read here; the merge uses the file paths already stored in listPath's
            // segments, not the array's values.
            if (urlSparseArray.size() == size) {
                // Merging mp3 files is disk work, so it is handed to a separate thread rather than
                // run in the caller or download callback.
                OsThreadToolUtils.newThread(Runnable {
                    val resultSegments = getConvertVoiceList(areaCode, listPath)
                    // handlerpost
                    OsHandlerHelper.post(Runnable {
                        // 全部下载完成
                        if (voiceDownListener != null) {
                            // The flag is cleared before onComplete so a caller that starts a new
                            // report from inside the callback sees downloading as false.
                            OsDayDownloadListener.instance.setDownloading(false)
                            voiceDownListener.onComplete(resultSegments)
                            if (OsConstant.isDev) {
                                Log.i(TAG, "osstools->checkAssembleVoiceUrl()->全部下载完成->doCallBack")
                            }
                        } else {
                            if (OsConstant.isDev) {
                                Log.i(TAG, "osstools->checkAssembleVoiceUrl()->runnable->voiceDownListener null:")
                            }
                        }
                    })
                })
            }
        } catch (e: Exception) {
            // Only errors raised while checking and scheduling land here; exceptions thrown later
            // inside the posted runnables are not caught by this block.
            Log.e(TAG, "osstools->checkAssembleVoiceUrl()->error:" + e.message)
            OsDayDownloadListener.instance.setDownloading(false)
            e.printStackTrace()
        }
    }

    /**
     * 检测是否全部下载完成
     */
    internal fun checkAudioDownloadComplete(checkCount: IntArray?) {
        // Counts markers equal to 1 and clears the downloading flag only when every slot is 1. A
        // null array does nothing.
        if (null != checkCount) {
            var length = 0
            for (i in checkCount) {
                if (i == 1) {
                    length += 1
                }
            }
            // For example, [1, 0, 1] gives 2 of 3 and leaves the flag set, while [1, 1, 1] clears
            // it. An empty array gives 0 == 0 and clears it at once.
            if (length == checkCount.size) {
                OsDayDownloadListener.instance.setDownloading(false)
            }
        }
    }

    /**
     * 组装语音包
     *
     * @param waistcoatName     播报模版
     * @param speechDayModel    出行天就对象
     * @param voiceDownListener 下载语音包监听（回传语音包本地路径）
     */
    fun assembleDayInfo(waistcoatName: String,
                        speechDayModel: OsSpeechDayModel,
                        voiceDownListener: OsVoiceDownListener?) {
        // Fields are copied into a fresh model so that initDayInfo works on its own object;
        // areaCode for output names is still read from the caller's model.
        try {
            val dayModel = OsSpeechDayModel(speechDayModel.areaCode)
            dayModel.isLocationCity = speechDayModel.isLocationCity
            dayModel.alertList = speechDayModel.alertList
            dayModel.currentSkycon = speechDayModel.currentSkycon
            dayModel.currentTemper = speechDayModel.currentTemper
            dayModel.windDirection = speechDayModel.windDirection
            dayModel.windLevel = speechDayModel.windLevel
            dayModel.aqi = speechDayModel.aqi
            dayModel.maxTemper = speechDayModel.maxTemper
            dayModel.minTemper = speechDayModel.minTemper
            dayModel.skycon = speechDayModel.skycon
            dayModel.diffTemper = speechDayModel.diffTemper
            dayModel.isToRainEnd = speechDayModel.isToRainEnd
            dayModel.isToday = speechDayModel.isToday
            dayModel.nextTime = speechDayModel.nextTime
            dayModel.nextSkycon = speechDayModel.nextSkycon
            dayModel.maxTmrTemper = speechDayModel.maxTmrTemper
            dayModel.minTmrTemper = speechDayModel.minTmrTemper
            dayModel.skyconTmr = speechDayModel.skyconTmr
            dayModel.diffTmrTemper = speechDayModel.diffTmrTemper
            // pathList holds the ordered segments. strVoiceArr and strPathArr are index-aligned
            // clip names and folders that drive the existence checks and downloads below.
            val pathList = ArrayList<SpeechSegment>()
            // 播放文字
            val strVoiceArr = ArrayList<String>()
            val strPathArr = ArrayList<String>()
            // 今日语音类型
            initDayInfo(waistcoatName, dayModel, strVoiceArr, strPathArr, pathList)
            // 本地音频类目
            val localRootDir = OsAudioDownloadManager.getInstance()!!.localStoreRootDir
            // With an empty store root nothing is checked or downloaded, and the listener receives
            // no call at all.
            if (!isEmpty(localRootDir)) {
                // Set before any download starts so the shared flag reflects work in progress
                // until a completion, failure or error clears it.
                OsDayDownloadListener.instance.setDownloading(true)
                val len = strVoiceArr.size
                val assemblingUrlArr = SparseArray<String>()
                // One-element array holding the expected clip count, read by the download
                // callbacks when they call checkAssembleVoiceUrl.
                val assembleCountArr = intArrayOf(len)
                // One slot per clip. A slot becomes 1 when the clip is found on disk or its
                // download succeeds; checkAudioDownloadComplete reads these slots.
                val complete = IntArray(len)
                var isFirstDoing = false
                var i = 0
                while (i < len) {
                    val fileNameMp3 = strVoiceArr[i] + POINT_MP3
                    val pathName = strPathArr[i]
                    val localUrl = localRootDir + pathName
                    // A clip already on disk counts as done immediately, with no download and no
                    // listener call.
                    if (OsFileHelpUtil.isExist(localUrl, fileNameMp3)) {
                        assemblingUrlArr.put(i, localUrl + fileNameMp3)
                        complete[i] = 1
                    } else {
                        // onDownloading is reported only for the first missing clip of this
                        // report, not once per download.
                        if (!isFirstDoing && null != voiceDownListener) {
                            voiceDownListener.onDownloading(pathName + fileNameMp3)
                            isFirstDoing = true
                        }
                        // start download audio
                        val index = i
                        // The clip is fetched by its relative name into the same folder and file
                        // name the existence check used. index is a fresh per-iteration copy, so
                        // each callback marks its own slot.
                        OsAudioDownloadManager.getInstance()!!.downloadSpeechFile(pathName + fileNameMp3, 0,
                                localRootDir + pathName,
                                fileNameMp3, object : OsAudioDownloadListener {
                            // Marks this slot and re-runs both checks. Only the success that fills
                            // the last missing index makes the assembly check fire.
                            override fun onSuccess(filePath: String?) {
                                assemblingUrlArr.put(index, filePath)
                                complete[index] = 1
                                checkAudioDownloadComplete(complete)
                                checkAssembleVoiceUrl(assemblingUrlArr, assembleCountArr[0],
                                        voiceDownListener, speechDayModel.areaCode, pathList)
                            }

                            // Each failed download clears the flag and reports a null result on
                            // its own, without waiting for other downloads.
                            override fun onFailed() {
                                Log.e(TAG, "osstools->assembleDayInfo()->download failed:$pathName")
                                OsDayDownloadListener.instance.setDownloading(false)
                                voiceDownListener?.onComplete(null)
                            }
                        })
                    }
                    i++
                }
                // This post-loop check covers the case where every clip was already local.
                // Example: 12 clips all found gives size 12 == 12, so the merge is scheduled here.
                // If any download is pending, the size is short and the final onSuccess triggers
                // it instead.
                checkAudioDownloadComplete(complete)
                // 检查语音包是否都组装完毕，再进行汇合
                checkAssembleVoiceUrl(assemblingUrlArr, strVoiceArr!!.size,
                        voiceDownListener, speechDayModel.areaCode, pathList)
            }
        } catch (e: Exception) {
            // Any error while building or scheduling ends the attempt with a null result. The flag
            // is cleared only when a listener is present.
            e.printStackTrace()
            if (null != voiceDownListener) {
                OsDayDownloadListener.instance.setDownloading(false)
                voiceDownListener.onComplete(null)
            }
        }

    }

    /**
     * Fills three outputs in lockstep: a clip name and its folder for each spoken clip, and the
     * full local path appended to the segment list that clip belongs to. Segment order in pathList
     * is the playback order; the clip order within each list is the order of the calls below.
     */
    private fun initDayInfo(waistcoatName: String, dayModel: OsSpeechDayModel,
                            strVoiceArr: MutableList<String>,
                            strPathArr: MutableList<String>,
                            pathList: MutableList<SpeechSegment>) {
        try {
            // The name and folder lists are cleared, but pathList is not, so callers must pass an
            // empty segment list.
            strVoiceArr.clear()
            strPathArr.clear()
            val localRootDir = OsAudioDownloadManager.getInstance()!!.localStoreRootDir
            // 背心播报模板
            var waistFileList = ArrayList<String>()
            // Each segment is registered here with an empty list and filled later through the same
            // reference. A segment can therefore end up with no files, e.g. when its only value
            // matches no enum.
            var speechSegment = SpeechSegment()
            speechSegment.name = "day_waistcoast"
            speechSegment.files = waistFileList
            pathList.add(speechSegment)

            // 预警模板
            var alertFileList = ArrayList<String>()
            // The warning segment exists only when the model carries an alert list, even an empty
            // one.
            if (null != dayModel.alertList) {
                speechSegment = SpeechSegment()
                speechSegment.name = "day_warning"
                speechSegment.files = alertFileList
                pathList.add(speechSegment)
            }

            // 当前气温和天气
            var realFileList = ArrayList<String>()
            // The current-conditions segment appears if either current temperature or current sky
            // condition is set.
            if (null != dayModel.currentTemper || null != dayModel.currentSkycon) {
                speechSegment = SpeechSegment()
                speechSegment.name = "day_current"
                speechSegment.files = realFileList
                pathList.add(speechSegment)
            }

            // 风力风速和空气质量
            var windFileList = ArrayList<String>()
            // The wind segment appears if any of wind direction, wind level or aqi is non-empty.
            if (!isEmpty(dayModel.windDirection) || !isEmpty(dayModel.windLevel) || !isEmpty(dayModel.aqi)) {
                speechSegment = SpeechSegment()
                speechSegment.name = "day_wind"
                speechSegment.files = windFileList
                pathList.add(speechSegment)
            }

            // 今天天气
            var todayFileList = ArrayList<String>()
            // The today segment is always added and always gets at least the fixed weather and
            // temperature phrases.
            speechSegment = SpeechSegment()
            speechSegment.name = "day_today"
            speechSegment.files = todayFileList
            pathList.add(speechSegment)

            // 下一次天气
            var nextFileList = ArrayList<String>()
            // The next-change segment depends on nextTime being non-empty; the block that fills it
            // below uses the same test.
            if (!isEmpty(dayModel.nextTime)) {
                speechSegment = SpeechSegment()
                speechSegment.name = "day_next"
                speechSegment.files = nextFileList
                pathList.add(speechSegment)
            }

            // The tomorrow segment is always added, like today.
            var tmrFileList = ArrayList<String>()
            speechSegment = SpeechSegment()
            speechSegment.name = "day_tomorrow"
            speechSegment.files = tmrFileList
            pathList.add(speechSegment)
            // Every clip must be added to all three collections together. A missing add on one
            // side would shift the name and folder indexes used for downloads.
            strVoiceArr.add(waistcoatName)
            strPathArr.add("audio/template/waistcoat/")
            waistFileList.add(localRootDir + "audio/template/waistcoat/" + waistcoatName + ".mp3")

            // 地点城市
            if (dayModel.isLocationCity) {
                // 定位条件下播报地名
                strVoiceArr.add(dayModel.areaCode)
                strPathArr.add("audio/city/")
                // The area code itself is used as the clip file name in the city folder.
                waistFileList.add(localRootDir + "audio/city/" + dayModel.areaCode + ".mp3")
            }

            // 预警
            if (null != dayModel.alertList) {
                // The warning runs as: an opening fixed phrase, one clip per recognized alert,
                // then a closing fixed phrase.
                strVoiceArr.add(OsSpeechFixEnum.dayHave.value)
                strPathArr.add("audio/template/fixed/")
                alertFileList.add(localRootDir + "audio/template/fixed/"
                        + OsSpeechFixEnum.dayHave.value + ".mp3")
                for (alert in dayModel.alertList!!) {
                    // Alerts whose description matches no enum entry are skipped silently; the
                    // opening and closing phrases stay.
                    var speechAlertEnum: OsSpeechAlertEnum? = OsSpeechAlertEnum.getByDesc(alert)
                    if (null != speechAlertEnum) {
                        strVoiceArr.add(speechAlertEnum.value)
                        strPathArr.add("audio/template/alert/")
                        alertFileList.add(localRootDir + "audio/template/alert/" + speechAlertEnum.value + ".mp3")
                    }
                }
                strVoiceArr.add(OsSpeechFixEnum.weatherProtect.value)
                strPathArr.add("audio/template/fixed/")
                alertFileList.add(localRootDir + "audio/template/fixed/"
                        + OsSpeechFixEnum.weatherProtect.value + ".mp3")
            }
            // 气温
            if (null != dayModel.currentTemper) {
                // A lead-in phrase comes first, then the numeric temperature clip if the value
                // maps to an enum entry.
                strVoiceArr.add(OsSpeechTemperatureEnum.CURRENT_TEMPERATURE.value)
                strPathArr.add("audio/template/temperature/")
                realFileList.add(localRootDir + "audio/template/temperature/" + OsSpeechTemperatureEnum.CURRENT_TEMPERATURE.value + ".mp3")
                // 文字
                val currentTemperEnum: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.currentTemper)
                if (null != currentTemperEnum) {
                    strVoiceArr.add(currentTemperEnum.value)
                    strPathArr.add("audio/template/temperatureNew/")
                    realFileList.add(localRootDir + "audio/template/temperatureNew/" + currentTemperEnum.value + ".mp3")
                }
            }
            if (null != dayModel.currentSkycon) {
                strVoiceArr.add(OsSpeechFixEnum.CURRENT_SKYCON.value)
                strPathArr.add("audio/template/dayType/")
                realFileList.add(localRootDir + "audio/template/dayType/" + OsSpeechFixEnum.CURRENT_SKYCON.value + ".mp3")
                // The current sky condition is looked up by description; an unmatched value leaves
                // only the lead-in phrase.
                var speechSkyconEnum: OsSpeechSkyconEnum? = OsSpeechSkyconEnum.getByDesc(dayModel.currentSkycon!!)
                if (null != speechSkyconEnum) {
                    strVoiceArr.add(speechSkyconEnum.value)
                    strPathArr.add("audio/template/skycon/")
                    realFileList.add(localRootDir + "audio/template/skycon/" + speechSkyconEnum.value + ".mp3")
                }
            }
            // 风力风速和空气质量
            if (!isEmpty(dayModel.windDirection)) {
                // Wind direction, wind level and aqi each add a clip only when their description
                // maps to an enum entry.
                val speechWindDirectionEnum: OsSpeechWindDirectionEnum? = OsSpeechWindDirectionEnum.getValueByDesc(dayModel.windDirection!!)
                if (null != speechWindDirectionEnum) {
                    strVoiceArr.add(speechWindDirectionEnum.value)
                    strPathArr.add("audio/template/windDirection/")
                    windFileList.add(localRootDir + "audio/template/windDirection/" + speechWindDirectionEnum.value + ".mp3")
                }
            }
            if (!isEmpty(dayModel.windLevel)) {
                val windLevel: OsSpeechWindLevelEnum? = OsSpeechWindLevelEnum.getByDesc(dayModel.windLevel!!)
                if (null != windLevel) {
                    strVoiceArr.add(windLevel.value)
                    strPathArr.add("audio/template/windLevel/")
                    windFileList.add(localRootDir + "audio/template/windLevel/" + windLevel.value + ".mp3")
                }
            }
            if (!isEmpty(dayModel.aqi)) {
                val speechAqiEnum: OsSpeechAqiEnum? = OsSpeechAqiEnum.getByDesc(dayModel.aqi!!)
                if (null != speechAqiEnum) {
                    strVoiceArr.add(speechAqiEnum.value)
                    strPathArr.add("audio/template/aqi/")
                    windFileList.add(localRootDir + "audio/template/aqi/" + speechAqiEnum.value + ".mp3")
                }
            }
            // 今天天气
            strVoiceArr.add(OsSpeechFixEnum.dayWeather.value)
            strPathArr.add("audio/template/fixed/")
            // The fixed today-weather phrase is spoken whether or not the day's sky condition is
            // recognized.
            todayFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.dayWeather.value + ".mp3")

            if (!isEmpty(dayModel.skycon)) {
                val speechSkyconEnum = OsSpeechSkyconEnum.getByDesc(dayModel.skycon!!)
                if (null != speechSkyconEnum) {
                    strVoiceArr.add(speechSkyconEnum.value)
                    strPathArr.add("audio/template/skycon/")
                    todayFileList.add(localRootDir + "audio/template/skycon/" + speechSkyconEnum.value + ".mp3")
                }
            }
            // 温度
            strVoiceArr.add(OsSpeechFixEnum.temperature.value)
            strPathArr.add("audio/template/fixed/")
            todayFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.temperature.value + ".mp3")
            // 最低温
            if (dayModel.minTemper < 0) {
                // The minimum chooses its table by sign. A low of -3 is looked up in the
                // temperature enum under temperatureNew, while a low of 0 or 5 uses the number
                // enum under num.
                val minTemper: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.minTemper)
                if (null != minTemper) {
                    strVoiceArr.add(minTemper.value)
                    strPathArr.add("audio/template/temperatureNew/")
                    todayFileList.add(localRootDir + "audio/template/temperatureNew/" + minTemper.value + ".mp3")
                }
            } else {
                val minTemper: OsSpeechTempNumEnum? = OsSpeechTempNumEnum.getById(dayModel.minTemper)
                if (null != minTemper) {
                    strVoiceArr.add(minTemper.value)
                    strPathArr.add("audio/template/num/")
                    todayFileList.add(localRootDir + "audio/template/num/" + minTemper.value + ".mp3")
                }
            }
            strVoiceArr.add(OsSpeechFixEnum.to.value)
            strPathArr.add("audio/template/fixed/")
            todayFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.to.value + ".mp3")

            // 最高温
            val maxTemper: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.maxTemper)
            // The maximum always uses the temperature enum, whatever its sign; an unmatched value
            // is skipped while the surrounding fixed phrases stay.
            if (null != maxTemper) {
                strVoiceArr.add(maxTemper.value)
                strPathArr.add("audio/template/temperatureNew/")
                todayFileList.add(localRootDir + "audio/template/temperatureNew/" + maxTemper.value + ".mp3")
            }
            // 相差
            strVoiceArr.add(OsSpeechFixEnum.differenceTemperature.value)
            strPathArr.add("audio/template/fixed/")
            todayFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.differenceTemperature.value + ".mp3")
            // 温差
            val diffTemperEnum: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.diffTemper)
            if (null != diffTemperEnum) {
                strVoiceArr.add(diffTemperEnum.value)
                strPathArr.add("audio/template/temperatureNew/")
                todayFileList.add(localRootDir + "audio/template/temperatureNew/" + diffTemperEnum.value + ".mp3")
            }

            // Order inside the next-change segment: a today or tomorrow word, the time clip, a
            // rain start or end phrase, then the sky clip.
            if (!isEmpty(dayModel.nextTime)) {
                // isToday decides which day word is spoken before the time.
                if (dayModel.isToday) {
                    strVoiceArr.add(OsSpeechFixEnum.today.value)
                    strPathArr.add("audio/template/fixed/")
                    nextFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.today.value + ".mp3")
                } else {
                    strVoiceArr.add(OsSpeechFixEnum.tomorrow.value)
                    strPathArr.add("audio/template/fixed/")
                    nextFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.tomorrow.value + ".mp3")
                }
                if (!isEmpty(dayModel.nextTime)) {
                    val speechTimeEnum: OsSpeechTimeEnum? = OsSpeechTimeEnum.getByDesc(dayModel.nextTime!!)
                    if (null != speechTimeEnum) {
                        strVoiceArr.add(speechTimeEnum.value)
                        strPathArr.add("audio/template/time/")
                        nextFileList.add(localRootDir + "audio/template/time/" + speechTimeEnum.value + ".mp3")
                    }
                }
                // 下次天气
                if (!dayModel.isToRainEnd) {
                    // isToRainEnd false speaks the rain-start phrase; true speaks the rain-end
                    // phrase.
                    strVoiceArr.add(OsSpeechFixEnum.rainStart.value)
                    strPathArr.add("audio/template/fixed/")
                    nextFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.rainStart.value + ".mp3")
                } else {
                    strVoiceArr.add(OsSpeechFixEnum.rainEnd.value)
                    strPathArr.add("audio/template/fixed/")
                    nextFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.rainEnd.value + ".mp3")
                }

                if (!isEmpty(dayModel.nextSkycon)) {
                    val speechSkyconEnum: OsSpeechSkyconEnum? = OsSpeechSkyconEnum.getByDesc(dayModel.nextSkycon!!)
                    if (null != speechSkyconEnum) {
                        strVoiceArr.add(speechSkyconEnum.value)
                        strPathArr.add("audio/template/skycon/")
                        nextFileList.add(localRootDir + "audio/template/skycon/" + speechSkyconEnum.value + ".mp3")
                    }
                }
            }

            // 明日天气
            strVoiceArr.add(OsSpeechFixEnum.tomorrowWeather.value)
            strPathArr.add("audio/template/fixed/")
            tmrFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.tomorrowWeather.value + ".mp3")
            // Tomorrow follows the same pattern as today: fixed phrase, sky, temperature word,
            // low, to, high, difference.
            if (!isEmpty(dayModel.skyconTmr)) {
                val speechSkyconEnum: OsSpeechSkyconEnum? = OsSpeechSkyconEnum.getByDesc(dayModel.skyconTmr!!)
                if (null != speechSkyconEnum) {
                    strVoiceArr.add(speechSkyconEnum.value)
                    strPathArr.add("audio/template/skycon/")
                    tmrFileList.add(localRootDir + "audio/template/skycon/" + speechSkyconEnum.value + ".mp3")
                }
            }
            // 温度
            strVoiceArr.add(OsSpeechFixEnum.temperature.value)
            strPathArr.add("audio/template/fixed/")
            tmrFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.temperature.value + ".mp3")
            // 最低温
            if (dayModel.minTmrTemper < 0) {
                // Tomorrow's low uses the same sign rule as today's: negative goes to
                // temperatureNew, zero or positive goes to num.
                val minTemperEnumTmr: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.minTmrTemper)
                if (null != minTemperEnumTmr) {
                    strVoiceArr.add(minTemperEnumTmr.value)
                    strPathArr.add("audio/template/temperatureNew/")
                    tmrFileList.add(localRootDir + "audio/template/temperatureNew/" + minTemperEnumTmr.value + ".mp3")
                }
            } else {
                val minTemperEnumTmr: OsSpeechTempNumEnum? = OsSpeechTempNumEnum.getById(dayModel.minTmrTemper)
                if (null != minTemperEnumTmr) {
                    strVoiceArr.add(minTemperEnumTmr.value)
                    strPathArr.add("audio/template/num/")
                    tmrFileList.add(localRootDir + "audio/template/num/" + minTemperEnumTmr.value + ".mp3")
                }
            }

            strVoiceArr.add(OsSpeechFixEnum.to.value)
            strPathArr.add("audio/template/fixed/")
            tmrFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.to.value + ".mp3")

            // 最高温
            val maxTemperEnumTmr: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.maxTmrTemper)
            if (null != maxTemperEnumTmr) {
                strVoiceArr.add(maxTemperEnumTmr.value)
                strPathArr.add("audio/template/temperatureNew/")
                tmrFileList.add(localRootDir + "audio/template/temperatureNew/" + maxTemperEnumTmr.value + ".mp3")
            }
            // 相差
            strVoiceArr.add(OsSpeechFixEnum.differenceTemperature.value)
            strPathArr.add("audio/template/fixed/")
            tmrFileList.add(localRootDir + "audio/template/fixed/" + OsSpeechFixEnum.differenceTemperature.value + ".mp3")
            // 温差
            val diffTmrTemperEnum: OsSpeechTemperatureEnum? = OsSpeechTemperatureEnum.getById(dayModel.diffTmrTemper)
            if (null != diffTmrTemperEnum) {
                strVoiceArr.add(diffTmrTemperEnum.value)
                strPathArr.add("audio/template/temperatureNew/")
                tmrFileList.add(localRootDir + "audio/template/temperatureNew/" + diffTmrTemperEnum.value + ".mp3")
            }
        } catch (e: Exception) {
            // An exception stops filling partway, leaving lists and segments as far as they got.
            // The caller then proceeds with that partial set.
            e.printStackTrace()
        }

    }

    /**
     * Merges each segment's clip files into one mp3 per segment and returns segments that carry
     * only a name and outputPath. It returns null if any merge fails or throws, and an empty list
     * for an empty pathList.
     */
    fun getConvertVoiceList(areaCode: String, pathList: List<SpeechSegment>): MutableList<SpeechSegment>? {
        // 汇总播放列表
        var resultSegments: MutableList<SpeechSegment>? = null
        try {
            var isAllSuccess = true
            // Merged files go to the cache folder under the store root, and each is overwritten on
            // the next report for the same area and segment.
            val localCacheDir = OsAudioDownloadManager.getInstance()?.localStoreRootDir + "audio/" + "cache/"
            val size = pathList.size
            resultSegments = ArrayList<SpeechSegment>()
            var speechSegment: SpeechSegment
            // For area code A1, segment day_today is written to root +
            // audio/cache/A1_day_today.mp3. Segments keep their pathList order.
            for (i in 0..size - 1) {
                // 每个语段合成一个完整的语音文件
                var outPutPath = localCacheDir + areaCode + "_" + pathList.get(i).name + ".mp3"
                speechSegment = SpeechSegment()
                speechSegment.name = pathList.get(i).name
                speechSegment.outputPath = outPutPath
                // The segment is added before its merge runs, but a failed merge discards the
                // whole list below, so no partial list is ever returned.
                resultSegments.add(speechSegment)
                isAllSuccess = OsComposeMp3Util.mergeMp3Files(pathList.get(i).files, outPutPath, true)
                if (!isAllSuccess) {
                    break
                }
            }
            // The loop stops at the first failed merge, and the whole result becomes null rather
            // than a shortened list.
            if (!isAllSuccess) {
                resultSegments = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "osstools->getConvertVoiceUrl()->error:" + e.message)
            // Exceptions are reported the same way as a failed merge: a null result.
            resultSegments = null
            e.printStackTrace()
        }
        return resultSegments
    }

    /**
     * Holds the log tag, the mp3 suffix appended to clip names, and the shared helper instance.
     */
    companion object {

        private const val TAG = "osstools"
        const val POINT_MP3 = ".mp3"

        /**
         * The getter creates the helper lazily on first read. The setter is public, so assigning
         * null makes the next read build a new instance.
         */
        var instance: OsDayHelper? = null
            get() {
                // The second null check inside the class lock stops two threads that passed the
                // first check from each creating an instance.
                if (field == null) {
                    synchronized(OsDayHelper::class.java) {
                        if (field == null) {
                            field = OsDayHelper()
                        }
                    }
                }
                return field
            }
    }


}
