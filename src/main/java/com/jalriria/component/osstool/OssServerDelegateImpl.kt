/*
 * An Android service, routed through ARouter at "/osstool/service", that implements
 * OssServerDelegate by forwarding each call to a singleton helper or listener. initOss hands the
 * application and settings to the key-value store and the audio download manager, and the
 * background path getters later read from that store. The assemble calls are passed to one helper
 * per forecast range, and the check calls go to OssToolHelper. The download state queries read
 * flags kept on listener singletons, two of which OssToolHelper sets when it starts a download.
 */
package com.jalriria.component.osstool

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.listeners.OsDayDownloadListener
import com.jalriria.osscore.listeners.OsMonthDownloadListener
import com.jalriria.osscore.listeners.OsVideoDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVideoDownListener
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate
import java.io.IOException

@Route(path = "/osstool/service")
class OssServerDelegateImpl: OssServerDelegate {
    /**
     * Same tag as OssToolHelper uses, so logs from both classes can be filtered together.
     */
    private val TAG = "osstools"
    /**
     * Does nothing here; the real setup happens in initOss.
     */
    override fun init(context: Context?) {

    }

    override fun initOss(application: Application, appCode: String, env: Int, isOpenDoor: Boolean) {
        OsLog.d(TAG,"初始化Oss")
        // Any exception from either step is printed and swallowed, so the caller is never told
        // that setup failed; because the store is set up first, an exception there also skips the
        // download manager setup.
        try {
            //新一代的kv存储
            OsMmkvUtils.init(application)
            // The safe call skips the setup without error if getInstance returns null.
            OsAudioDownloadManager.getInstance()?.init(application, appCode, env, isOpenDoor)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun assembleDayInfo(
        waistcoatName: String,
        speechDayModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG,"开始组装今天/明天语音信息")
        // The non-null assertion throws NullPointerException if the helper instance is null;
        // waistcoatName is passed to the day and month helpers but not to the day-and-tomorrow or
        // 15-day helpers.
        OsDayHelper.instance!!.assembleDayInfo(waistcoatName, speechDayModel, voiceDownListener)
    }

    override fun assembleDayAndTommoryInfo(
        waistcoatName: String,
        speechDayModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG,"开始组装新今天/明天语音信息")
        OsDayAndTmrwHelper.getInstance()!!.assembleDayAndTommoryInfo(speechDayModel, voiceDownListener)
    }

    override fun assembleDay15Info(
        waistcoatName: String,
        speechMonthModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG,"开始组装15天语音信息")
        OsDay15Helper.getInstance()!!.assembleDay15Info(speechMonthModel, voiceDownListener)
    }

    override fun assembleMonthInfo(
        waistcoatName: String,
        speechMonthModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG,"开始组装45天语音信息")
        OsMonthHelper.getInstance()!!.assembleMonthInfo(waistcoatName, speechMonthModel, voiceDownListener)
    }

    override fun downLoadVideoInfo(videoUrl: String, videoDownListener: OsVideoDownListener?) {
        OsVideoHelper.getInstance()!!.downLoadVideoInfo(videoUrl, videoDownListener)
    }

    override fun checkUpdateOrDownloadFiles(context: Context, skinType: String?) {
        // Only the package name is taken from the context, and it becomes part of the background
        // animation object key.
        OssToolHelper.getInstance()!!.requestCheckDownload(context.packageName, skinType)
    }

    override fun checkUpdateOrDownloadBackGroundFiles(context: Context, skinType: String?) {
        OssToolHelper.getInstance()!!.requestCheckBackGround(context.packageName, skinType)
    }

    override fun checkUpdateOrDownloadVoiceFiles(context: Context) {
        // The context is unused; only the template voice archive and the background music are
        // checked.
        OssToolHelper.getInstance()!!.requestCheckVoice()
    }

    override fun isAudioDownloadState(): Boolean {
        // Set to true by OssToolHelper.downloadPatchTemplateAudioFiles before its download thread
        // starts.
        return OsAudioDownloadListener.getInstance().isAudioDownloadState
    }

    override fun isBackGroundDownloadState(): Boolean {
        // Set to true by OssToolHelper.downloadBackgroundAnimationFiles, but only once its worker
        // thread runs.
        return OsAnimationDownloadListener.getInstance().isDownloadState
    }

    override fun isDayDownloading(): Boolean {
        return OsDayDownloadListener.getInstance().isDownloading
    }

    override fun isMonthDownloading(): Boolean {
        return OsMonthDownloadListener.getInstance().isDownloading
    }

    override fun isVideoDownloading(): Boolean {
        return OsVideoDownloadListener.getInstance().isDownloading
    }

    override fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        var openFd: AssetFileDescriptor? = null
        try {
            // Opens the bundled background music asset; an IOException, for example when the asset
            // is absent, is printed and null is returned, and a non-null descriptor should be
            // closed by the caller.
            openFd = context.assets.openFd("voice_broadcast_bg.mp3")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return openFd
    }

    override fun getBgFilePathName(): String? {
        // Returns the empty default when no path has been stored under this key.
        return OsMmkvUtils.getInstance()!!.getString("audio_voice_bg_file_local_path_name", "")
    }

    override fun getBgLottieFilePathName(): String? {
        return OsMmkvUtils.getInstance()!!.getString("lottie_bg_file_local_path_name", "")
    }

}
