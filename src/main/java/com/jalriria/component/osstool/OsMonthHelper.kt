/*
 * Builds a spoken monthly weather summary out of prerecorded MP3 clips. initMonthInfo turns an
 * OsSpeechMonthModel into aligned lists of clip names, template directories and named
 * SpeechSegment groups. assembleMonthInfo then downloads whatever clips are not yet on local disk.
 * Once every clip index is recorded, checkAssembleVoiceUrl has getConvertVoiceList merge each
 * segment into one cached MP3 and hands each merged file to an OsVoiceDownListener. The shared
 * OsMonthDownloadListener downloading flag is raised before downloads start and lowered on
 * completion, failure, exception or delivery, while per-call progress lives in locals captured by
 * the download callbacks.
 */
package com.jalriria.component.osstool

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.jalriria.osscore.listeners.OsMonthDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.osscore.speech.OsSpeechDateEnum
import com.jalriria.osscore.speech.OsSpeechDayEnum
import com.jalriria.osscore.speech.OsSpeechFixEnum
import com.jalriria.osscore.speech.OsSpeechFrequencyEnum
import com.jalriria.osscore.speech.OsSpeechSkyconEnum
import com.jalriria.osscore.speech.OsSpeechTemperatureEnum
import com.jalriria.osscore.utils.OsFileHelpUtil
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import app.speech.SpeechSegment

/**
 * Only reachable through the companion's getInstance, which creates one shared instance on first
 * use; setInstance can replace it or set it to null so the next getInstance builds a new one.
 */
class OsMonthHelper private constructor() {

    /**
     * Entry point for one month summary. The steps run in this order: copy the model, build the
     * clip lists, check each clip on disk and start downloads for the missing ones, then run the
     * completion and merge checks once for clips already present. Results reach voiceDownListener
     * later: onDownloading at most once, then onVoiceUrl per merged segment, or onFailed when
     * something goes wrong. A null listener still lets downloads and merging run.
     */
    fun assembleMonthInfo(
        waistcoatName: String,
        speechMonthModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        try {
            //获取一下speechMonthModel中的areaCode
            val city = speechMonthModel.areaCode
            //以下copy speechMonthModel
            val newInfo = OsSpeechMonthModel(city)
            newInfo.dayNum = speechMonthModel.dayNum
            newInfo.recentTime = speechMonthModel.recentTime
            newInfo.dayList = speechMonthModel.dayList
            newInfo.heatUpTime = speechMonthModel.heatUpTime
            newInfo.heatUpMonth = speechMonthModel.heatUpMonth
            newInfo.heatUpDay = speechMonthModel.heatUpDay
            newInfo.maxTemper = speechMonthModel.maxTemper
            newInfo.heatDownTime = speechMonthModel.heatDownTime
            newInfo.heatDownMonth = speechMonthModel.heatDownMonth
            newInfo.heatDownDay = speechMonthModel.heatDownDay
            newInfo.minTemper = speechMonthModel.minTemper
            newInfo.diffMonth = speechMonthModel.diffMonth
            newInfo.diffDay = speechMonthModel.diffDay
            newInfo.diffTemper = speechMonthModel.diffTemper
            // Filled by initMonthInfo. pathList holds the ordered segments with their absolute
            // clip paths, pathFileList holds each clip's file name without extension, and
            // pathUrlList holds its template directory relative to the store root. Index st in the
            // two flat lists refers to the same clip throughout the loop below.
            val pathList = ArrayList<SpeechSegment>()
            val pathFileList: MutableList<String?> = ArrayList<String?>()
            val pathUrlList: MutableList<String> = ArrayList<String>()
            initMonthInfo(waistcoatName, newInfo, pathFileList, pathUrlList, pathList)
            // A null manager makes the !! throw, which lands in the outer catch and is reported
            // through onFailed.
            val downloadManager = OsAudioDownloadManager.getInstance()!!
            val localDirPath = downloadManager.localStoreRootDir
            // With an empty store root nothing is downloaded or merged and the listener receives
            // no call.
            if (!TextUtils.isEmpty(localDirPath)) {
                // Set before any download starts; the completion, failure and reporting paths clear it.
                OsMonthDownloadListener.getInstance().setDownloading(true)
                // nums is the number of clips, which is at least 2, since initMonthInfo always
                // adds the waistcoat clip and at least one day45 clip. Example: no dayNum and no
                // heat or diff data give nums = 2.
                val nums = pathFileList.size
                val urlSparseArray = SparseArray<String?>()
                // Holds the clip count for the completion callbacks, which compare it with the
                // number of recorded indices.
                val countUrl = IntArray(1)
                countUrl[0] = nums
                // Set once the first download failure has been reported to the listener.
                val hadFailed = BooleanArray(1)
                // One slot per clip, set to 1 once the file is on disk. The completion check
                // clears the downloading flag only when every slot is 1.
                val isExistUrl = IntArray(nums)
                // Ensures onDownloading is sent only for the first missing clip, before its
                // download is started.
                var hadNotify = false
                for (st in 0..<nums) {
                    // Example: file name X in directory audio/template/fixed/ gives nameStr X.mp3,
                    // the key audio/template/fixed/X.mp3 passed to downloadSpeechFile, and a local
                    // file at root + audio/template/fixed/X.mp3, the same path initMonthInfo put
                    // in the segment's urls.
                    val nameStr = pathFileList[st] + POINT_MP3
                    val pathStr = pathUrlList[st]
                    val resultStr = localDirPath + pathStr
                    // A clip that appears more than once, such as the fixed appear clip, has one
                    // index per occurrence, so each occurrence is checked on its own and starts
                    // its own download when missing.
                    if (!OsFileHelpUtil.isExist(resultStr, nameStr)) {
                        if (!hadNotify && voiceDownListener != null) {
                            hadNotify = true
                            voiceDownListener!!.onDownloading(pathStr + nameStr)
                        }
                                         val downloadManager =
                                             OsAudioDownloadManager.getInstance()!!
                                         val finalListener = voiceDownListener
                                         val finalIsExistUrl = isExistUrl
                                         // The arguments are the relative key, 0, the target
                                         // directory and the file name. The callbacks capture st,
                                         // so each one marks the slot of the clip it was started
                                         // for.
                                         downloadManager.downloadSpeechFile(
                                             pathStr + nameStr,
                                             0,
                                             localDirPath + pathStr,
                                             nameStr,
                                             object : FileDownloadCallback {
                                                 override fun onConnected() {
                                                 }

                                                 // A failure clears the downloading flag and is reported
                                                 // to the listener once. Its slot stays 0 and its
                                                 // index never enters urlSparseArray, so neither the
                                                 // completion check nor the merge fires for this
                                                 // call.
                                                 override fun onFailed(url: String?, message: String?) {
                                                     Log.e(
                                                         TAG,
                                                         "OsAudioDownloadManager()->onFailed()->" + pathStr + "->error：" + message
                                                     )
                                                     OsMonthDownloadListener.getInstance().setDownloading(false)
                                                     // Unlike the flag change above, the listener report
                                                     // goes through OsHandlerHelper.post.
                                                     OsHandlerHelper.post(object : Runnable {
                                                         override fun run() {
                                                             if (!hadFailed[0]) {
                                                                 hadFailed[0] = true
                                                                 finalListener?.onFailed(message ?: "合并生成speech播报音频失败")
                                                             }
                                                         }
                                                     })
                                                 }

                                                 override fun onProgress(
                                                     totalBytes: Long,
                                                     downloadedBytes: Long,
                                                     progress: Int,
                                                     speed: Int
                                                 ) {
                                                 }

                                                 override fun onCompleted(path: String?) {
                                                     try {
                                                         // The slot is marked before the checks so the clip
                                                         // counts toward both. The sparse array is keyed by
                                                         // index, so a repeated completion for the same index
                                                         // does not raise its size; the merge starts when
                                                         // that size reaches countUrl[0].
                                                         finalIsExistUrl[st] = 1
                                                         urlSparseArray.put(st, path)
                                                         checkAudioDownloadComplete(finalIsExistUrl)
                                                         checkAssembleVoiceUrl(
                                                             urlSparseArray,
                                                             countUrl[0],
                                                             finalListener,
                                                             speechMonthModel.areaCode,
                                                             pathList
                                                         )
                                                     } catch (e: Exception) {
                                                         // An exception here is only logged: the listener is
                                                         // not told, and this path does not clear the
                                                         // downloading flag.
                                                         Log.e(
                                                             TAG,
                                                             "OsAudioDownloadManager()->onCompleted()->error："  + e.message
                                                         )
                                                     }
                                                 }

                                                 // Cancel and pause events are ignored, so a canceled
                                                 // download leaves its slot at 0 and no merge starts
                                                 // for this call.
                                                 override fun onCanceled(path: String?) {
                                                 }

                                                 override fun onPaused(message: String?, percent: Int) {
                                                 }

                                                 override fun onConverted(source: String?, target: String?) {
                                                 }
                                             }
                                         )
                            
                    } else {
                        // A clip already on disk is recorded with its full local path and counts
                        // toward completion at once, with no download.
                        urlSparseArray.put(st, resultStr + nameStr)
                        isExistUrl[st] = 1
                    }
                }

                // These checks cover the clips found on disk during the loop. When every clip was
                // already present they clear the downloading flag and start the merge here;
                // otherwise the remaining downloads' onCompleted calls repeat the checks.
                checkAudioDownloadComplete(isExistUrl)
                checkAssembleVoiceUrl(urlSparseArray, nums, voiceDownListener, speechMonthModel.areaCode, pathList)
            }
        } catch (e: Exception) {
            // Any failure while building or starting downloads clears the downloading flag and is
            // reported to the listener.
            OsMonthDownloadListener.getInstance().setDownloading(false)
            e.printStackTrace()
            // onFailed receives the exception's message. An exception from initMonthInfo ends here
            // before any download starts, and the flag is cleared even though it was never set.
            voiceDownListener?.onFailed(e.message)
        }
    }

    /**
     * Segments are added in a fixed order: waistcoat, day45, then headup, headdown and diff when
     * present. Each starts with an empty url list that is filled later. Every clip is appended to
     * three places at once: pathFileList, pathUrlList and its segment's urls. Those three must
     * stay aligned by index. An exception stops the build and is passed on to the caller, so the
     * partly filled lists are never used.
     */
    private fun initMonthInfo(
        waistcoatName: String?, info: OsSpeechMonthModel,
        pathFileList: MutableList<String?>, pathUrlList: MutableList<String>, pathList: MutableList<SpeechSegment>
    ) {
        try {
            // Only the two flat lists are cleared. pathList is only appended to, so the caller
            // passes in an empty one.
            pathFileList.clear()
            pathUrlList.clear()

            val downloadManager = OsAudioDownloadManager.getInstance()!!
            // The root is prefixed to every segment url even when it is empty; assembleMonthInfo
            // checks for an empty root only after this returns.
            val localDirPath = downloadManager.localStoreRootDir

            val monthWaistcoatPaths: MutableList<String?> = ArrayList<String?>()
            // The segment keeps a reference to monthWaistcoatPaths, so clips added to that list
            // later show up in the segment.
            val monthWaistcoatSegment = SpeechSegment()
            monthWaistcoatSegment.name = "month_waistcoast"
            monthWaistcoatSegment.urls = monthWaistcoatPaths
            pathList.add(monthWaistcoatSegment)

            val monthDay45Paths: MutableList<String?> = ArrayList<String?>()
            val monthDay45Segment = SpeechSegment()
            monthDay45Segment.name = "month_day45"
            monthDay45Segment.urls = monthDay45Paths
            pathList.add(monthDay45Segment)

            val monthHeadUpPaths: MutableList<String?> = ArrayList<String?>()
            // Optional segments are added only under the same conditions that later fill their url
            // lists, so no segment added here stays empty. When a block is absent, its list is
            // left unused.
            if (!TextUtils.isEmpty(info.heatUpTime)) {
                val monthHeadUpSegment = SpeechSegment()
                monthHeadUpSegment.name = "month_headup"
                monthHeadUpSegment.urls = monthHeadUpPaths
                pathList.add(monthHeadUpSegment)
            }

            val monthHeadDownPaths: MutableList<String?> = ArrayList<String?>()
            if (!TextUtils.isEmpty(info.heatDownTime)) {
                val monthHeadDownSegment = SpeechSegment()
                monthHeadDownSegment.name = "month_headdown"
                monthHeadDownSegment.urls = monthHeadDownPaths
                pathList.add(monthHeadDownSegment)
            }

            val monthDiffPaths: MutableList<String?> = ArrayList<String?>()
            if (!TextUtils.isEmpty(info.diffMonth) && !TextUtils.isEmpty(info.diffDay)) {
                val monthDiffSegment = SpeechSegment()
                monthDiffSegment.name = "month_diff"
                monthDiffSegment.urls = monthDiffPaths
                pathList.add(monthDiffSegment)
            }

            // The waistcoat clip comes first, at index 0, in the audio/template/waistcoat/
            // directory.
            pathFileList.add(waistcoatName)
            pathUrlList.add("audio/template/waistcoat/")
            val monthWaistcoatPathTemp: String =
                localDirPath + "audio/template/waistcoat/" + waistcoatName + POINT_MP3
            monthWaistcoatPaths.add(monthWaistcoatPathTemp)

            // With precipitation days, day45 holds three leading clips plus three per entry of
            // dayList (month, day, skycon). Example: two rain days give 3 + 2 × 3 = 9 clips.
            if (!TextUtils.isEmpty(info.dayNum)) {
                pathFileList.add(OsSpeechFixEnum.nextPrecipitation_days15.value)
                pathUrlList.add("audio/template/fixed/")
                monthDay45Paths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.nextPrecipitation_days15.value + POINT_MP3)

                // getByDesc is looked up twice per clip, once for each list. A null lookup result
                // makes the !! throw NullPointerException, which ends the build.
                pathFileList.add(OsSpeechDayEnum.getByDesc(info.dayNum!!)!!.value)
                pathUrlList.add("audio/template/days/")
                monthDay45Paths.add(localDirPath + "audio/template/days/" + OsSpeechDayEnum.getByDesc(info.dayNum!!)!!.value + POINT_MP3)
                pathFileList.add(OsSpeechFixEnum.precipitationAppear.value)
                pathUrlList.add("audio/template/fixed/")
                monthDay45Paths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.precipitationAppear.value + POINT_MP3)

                // 返回降水日期列表
                for (rainDay in info.dayList!!) {
                    pathFileList.add(OsSpeechDateEnum.getByDesc(rainDay.month!!)!!.value)
                    pathUrlList.add("audio/template/date/")
                    monthDay45Paths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(rainDay.month!!)!!.value + POINT_MP3)
                    pathFileList.add(OsSpeechDateEnum.getByDesc(rainDay.day!!)!!.value)
                    pathUrlList.add("audio/template/date/")
                    monthDay45Paths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(rainDay.day!!)!!.value + POINT_MP3)

                    pathFileList.add(OsSpeechSkyconEnum.getByDesc(rainDay.skycon!!)!!.value)
                    pathUrlList.add("audio/template/skycon/")
                    monthDay45Paths.add(localDirPath + "audio/template/skycon/" + OsSpeechSkyconEnum.getByDesc(rainDay.skycon!!)!!.value + POINT_MP3)
                }
            } else {
                // Without dayNum, day45 is the single noPrecipitation_days15 clip.
                pathFileList.add(OsSpeechFixEnum.noPrecipitation_days15.value)
                pathUrlList.add("audio/template/fixed/")
                monthDay45Paths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.noPrecipitation_days15.value + POINT_MP3)
            }
            // The highest temperature block adds eight clips in order: have, frequency, heatUp,
            // maximumTemperature, the temperature, appear, then month and day.
            if (!TextUtils.isEmpty(info.heatUpTime)) {
                // 返回最高气温信息
                pathFileList.add(OsSpeechFixEnum.have.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadUpPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.have.value + POINT_MP3)
                pathFileList.add(OsSpeechFrequencyEnum.getByDesc(info.heatUpTime!!)!!.value)
                pathUrlList.add("audio/template/frequency/")
                monthHeadUpPaths.add(localDirPath + "audio/template/frequency/" + OsSpeechFrequencyEnum.getByDesc(info.heatUpTime!!)!!.value + POINT_MP3)
                pathFileList.add(OsSpeechFixEnum.heatUp.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadUpPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.heatUp.value + POINT_MP3)
                pathFileList.add(OsSpeechFixEnum.maximumTemperature.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadUpPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.maximumTemperature.value + POINT_MP3)
                // The temperature clip is found by getById on maxTemper and lives under
                // temperatureNew rather than fixed.
                pathFileList.add(OsSpeechTemperatureEnum.getById(info.maxTemper)!!.value)
                pathUrlList.add("audio/template/temperatureNew/")
                monthHeadUpPaths.add(
                    localDirPath + "audio/template/temperatureNew/" + OsSpeechTemperatureEnum.getById(
                        info.maxTemper
                    )!!.value + POINT_MP3
                )

                pathFileList.add(OsSpeechFixEnum.appear.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadUpPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.appear.value + POINT_MP3)

                // 返回最高气温日期
                pathFileList.add(OsSpeechDateEnum.getByDesc(info.heatUpMonth!!)!!.value)
                pathUrlList.add("audio/template/date/")
                monthHeadUpPaths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(info.heatUpMonth!!)!!.value + POINT_MP3)
                pathFileList.add(OsSpeechDateEnum.getByDesc(info.heatUpDay!!)!!.value)
                pathUrlList.add("audio/template/date/")
                monthHeadUpPaths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(info.heatUpDay!!)!!.value + POINT_MP3)
            }

            // Mirrors the block above with heatDown, minimumTemperature, minTemper and the
            // lowest-temperature dates, and also adds eight clips.
            if (!TextUtils.isEmpty(info.heatDownTime)) {
                // 返回最低气温信息
                pathFileList.add(OsSpeechFixEnum.have.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadDownPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.have.value + POINT_MP3)
                pathFileList.add(OsSpeechFrequencyEnum.getByDesc(info.heatDownTime!!)!!.value)
                pathUrlList.add("audio/template/frequency/")
                monthHeadDownPaths.add(localDirPath + "audio/template/frequency/" + OsSpeechFrequencyEnum.getByDesc(info.heatDownTime!!)!!.value + POINT_MP3)
                pathFileList.add(OsSpeechFixEnum.heatDown.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadDownPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.heatDown.value + POINT_MP3)
                pathFileList.add(OsSpeechFixEnum.minimumTemperature.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadDownPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.minimumTemperature.value + POINT_MP3)
                pathFileList.add(OsSpeechTemperatureEnum.getById(info.minTemper)!!.value)
                pathUrlList.add("audio/template/temperatureNew/")
                monthHeadDownPaths.add(
                    localDirPath + "audio/template/temperatureNew/" + OsSpeechTemperatureEnum.getById(
                        info.minTemper
                    )!!.value + POINT_MP3
                )

                pathFileList.add(OsSpeechFixEnum.appear.value)
                pathUrlList.add("audio/template/fixed/")
                monthHeadDownPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.appear.value + POINT_MP3)
                // 返回最低气温日期
                pathFileList.add(OsSpeechDateEnum.getByDesc(info.heatDownMonth!!)!!.value)
                pathUrlList.add("audio/template/date/")
                monthHeadDownPaths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(info.heatDownMonth!!)!!.value + POINT_MP3)
                pathFileList.add(OsSpeechDateEnum.getByDesc(info.heatDownDay!!)!!.value)
                pathUrlList.add("audio/template/date/")
                monthHeadDownPaths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(info.heatDownDay!!)!!.value + POINT_MP3)
            }

            // The temperature difference block adds five clips. Its condition checks only
            // diffMonth and diffDay, so diffTemper must still resolve through getById or the build
            // throws. Example: with two rain days and all three blocks present, nums is 1 + 9 + 8
            // + 8 + 5 = 31.
            if (!TextUtils.isEmpty(info.diffMonth) && !TextUtils.isEmpty(info.diffDay)) {
                // 返回温差信息
                pathFileList.add(OsSpeechFixEnum.maximumDifferenceTemperature.value)
                pathUrlList.add("audio/template/fixed/")
                monthDiffPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.maximumDifferenceTemperature.value + POINT_MP3)
                pathFileList.add(OsSpeechTemperatureEnum.getById(info.diffTemper)!!.value)
                pathUrlList.add("audio/template/temperatureNew/")
                monthDiffPaths.add(
                    localDirPath + "audio/template/temperatureNew/" + OsSpeechTemperatureEnum.getById(
                        info.diffTemper
                    )!!.value + POINT_MP3
                )

                pathFileList.add(OsSpeechFixEnum.appear.value)
                pathUrlList.add("audio/template/fixed/")
                monthDiffPaths.add(localDirPath + "audio/template/fixed/" + OsSpeechFixEnum.appear.value + POINT_MP3)

                // 返回温差日期
                pathFileList.add(OsSpeechDateEnum.getByDesc(info.diffMonth!!)!!.value)
                pathUrlList.add("audio/template/date/")
                monthDiffPaths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(info.diffMonth!!)!!.value + POINT_MP3)
                pathFileList.add(OsSpeechDateEnum.getByDesc(info.diffDay!!)!!.value)
                pathUrlList.add("audio/template/date/")
                monthDiffPaths.add(localDirPath + "audio/template/date/" + OsSpeechDateEnum.getByDesc(info.diffDay!!)!!.value + POINT_MP3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The trace is printed here and again in assembleMonthInfo's catch after the rethrow.
            throw e
        }
    }

    /**
     * 检测音频下载是否完成
     */
    private fun checkAudioDownloadComplete(isExistUrl: IntArray?) {
        // This check only clears the flag and never sets it. A null array does nothing; otherwise
        // the count of slots holding 1 must equal the array size. Example: slots [1, 0, 1] give 2
        // of 3, and the flag stays set.
        if (isExistUrl != null) {
            var count = 0
            isExistUrl.forEach { item ->
                if (item == 1) {
                    count++
                }
            }
            if (count == isExistUrl.size) {
                OsMonthDownloadListener.getInstance().setDownloading(false)
            }
        }
    }

    /**
     * Locked on the helper instance, so calls from different completion callbacks run one after
     * another. The merge starts only when nums indices have been recorded; smaller counts return
     * without effect.
     */
    @Synchronized
    private fun checkAssembleVoiceUrl(
        urlSparseArray: SparseArray<*>,
        nums: Int,
        listener: OsVoiceDownListener?,
        city: String,
        pathList: List<SpeechSegment>
    ) {
        try {
            if (urlSparseArray.size() == nums) {
                // The merge runs inside the Runnable given to OsThreadToolUtils.newThread, and its
                // result is delivered inside a Runnable posted through OsHandlerHelper.
                OsThreadToolUtils.newThread(object : Runnable {
                    override fun run() {
                        val mergedSegments = getConvertVoiceList(city, pathList)
                        OsHandlerHelper.post(object : Runnable {
                            override fun run() {
                                try {
                                    // A null or empty result, which getConvertVoiceList returns
                                    // when any merge fails, gives one onFailed. Otherwise each
                                    // segment is reported in pathList order: onVoiceUrl with the
                                    // city, the file name taken from the path and the path itself,
                                    // or onFailed for an item with no path.
                                    if (mergedSegments != null && !mergedSegments.isEmpty()) {
                                        for (item in mergedSegments) {
                                            if (item != null && !TextUtils.isEmpty(item.path)) {
                                                if (listener != null) {
                                                    listener!!.onVoiceUrl(
                                                        OsMonthData.Companion.newBuilder()
                                                            .setCityCode(city)
                                                            .setFileName(
                                                                OsFileHelpUtil.getFileName(
                                                                    item.path
                                                                )
                                                            )
                                                            .setPath(item.path)
                                                            .build()
                                                    )
                                                }
                                            } else {
                                                if (listener != null) {
                                                    listener!!.onFailed("合并生成speech播报音频失败")
                                                }
                                            }
                                        }
                                    } else {
                                        if (listener != null) {
                                            listener!!.onFailed("合并生成speech播报音频失败")
                                        }
                                    }
                                } catch (e: Exception) {
                                    OsMonthDownloadListener.getInstance().setDownloading(false)
                                    Log.e(
                                        "osstools", "osstools->checkAssembleVoiceUrl()->OsThreadToolUtils.newThread->OsHandlerHelper.post()->error:" + e.message
                                    )
                                    e.printStackTrace()
                                } finally {
                                    // The flag is cleared after delivery whether or not the
                                    // listener calls threw.
                                    OsMonthDownloadListener.getInstance().setDownloading(false)
                                }
                            }
                        })
                    }
                })
            }
        } catch (e: Exception) {
            // An exception while checking or starting the merge is logged and clears the flag,
            // without a listener call.
            Log.e("osstools", "osstools->checkAssembleVoiceUrl()->error:" + e.message)
            OsMonthDownloadListener.getInstance().setDownloading(false)
            e.printStackTrace()
        }
    }

    /**
     * Merges each segment's clip files into root + audio/cache/<areaCode>_<segment name>.mp3 and
     * returns new segments carrying those paths and names in the same order. It stops at the first
     * merge that reports false and returns null, and it also returns null on any exception.
     */
    fun getConvertVoiceList(areaCode: String, pathList: List<SpeechSegment>): MutableList<SpeechSegment>? {
        try {
            val downloadManager = OsAudioDownloadManager.getInstance()!!
            val localDirPath = downloadManager.localStoreRootDir
            val localCacheDirPath = "${localDirPath}audio/cache/"
            val count = pathList.size
            val pathMergeList = ArrayList<SpeechSegment>()
            var isSuccess = true
            for (st in 0..<count) {
                val pathListTemp = pathList[st]
                // Example: areaCode A1 and segment month_day45 give root +
                // audio/cache/A1_month_day45.mp3, so a later call for the same area and segment
                // targets the same file.
                val mergePath = localCacheDirPath + areaCode + "_" + pathListTemp.name + POINT_MP3

                val pathTemp = SpeechSegment()
                pathTemp.path = mergePath
                pathTemp.name = pathListTemp.name
                // The segment is added before its merge runs, but a failure discards the whole
                // list.
                pathMergeList.add(pathTemp)

                // The urls are the absolute local clip paths built by initMonthInfo, which are the
                // same files the downloads write.
                val flag = OsComposeMp3Util.mergeMp3Files(pathListTemp.urls, mergePath, true)
                if (!flag) {
                    isSuccess = false
                    break
                }
            }
            return if (isSuccess) pathMergeList else null
        } catch (e: Exception) {
            Log.e("osstools", "osstools->getConvertVoiceUrl()->error:" + e.message)
            e.printStackTrace()
            return null
        }
    }

    companion object {
        private val TAG: String = "osstools"

        private var instance: OsMonthHelper? = null
        const val POINT_MP3: String = ".mp3"

        /**
         * Creates the instance on first use, checking the field before taking a lock on the class
         * and again inside it.
         */
        fun getInstance(): OsMonthHelper? {
            if (instance == null) {
                synchronized(OsMonthHelper::class.java) {
                    if (instance == null) {
                        instance = OsMonthHelper()
                    }
                }
            }
            return instance
        }

        /**
         * Passing null makes the next getInstance create a fresh helper.
         */
        fun setInstance(instance: OsMonthHelper?) {
            Companion.instance = instance
        }
    }
}
