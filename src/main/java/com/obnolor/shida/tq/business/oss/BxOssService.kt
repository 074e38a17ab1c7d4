/*
 * Forwards every call to a service that ARouter looks up, and adds fixed identifiers for day and
 * fifteen-day speech assembly. The background and general file checks pass an empty string as the
 * second argument. The delegate is looked up only when a member first uses it, so ARouter must be
 * set up before then. Only checkUpdateOrDownloadFiles catches exceptions; the other calls let
 * delegate exceptions reach the caller.
 */
package com.obnolor.shida.tq.business.oss

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate

object BxOssService {
    /**
     * Kotlin's default lazy mode runs this lookup at most once and reuses the result, even when
     * several threads use it first at the same time.
     */
    private val ossServerDelegate: OssServerDelegate by lazy {
        ARouter.getInstance().navigation(OssServerDelegate::class.java)
    }

    fun assembleDayInfo(
        speechDaymModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        // Day data is tagged "baixingtq_day", while the month call below uses "baixingtq_days15".
        ossServerDelegate.assembleDayInfo(
            "baixingtq_day", speechDaymModel, voiceDownListener
        )
    }

    fun assembleMonthInfo(
        speechMonthmModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        ossServerDelegate.assembleMonthInfo(
            "baixingtq_days15",
            speechMonthmModel,
            voiceDownListener
        )
    }

    fun checkUpdateOrDownloadAutioFiles(context: Context) {
        ossServerDelegate.checkUpdateOrDownloadVoiceFiles(context)
    }

    fun checkUpdateOrDownloadBackGroundFiles(context: Context) {
        ossServerDelegate.checkUpdateOrDownloadBackGroundFiles(context, "")
    }

    /**
     * Any Exception from the delegate is printed and dropped, so the caller gets no sign of
     * failure.
     */
    fun checkUpdateOrDownloadFiles(context: Context) {
        try {
            ossServerDelegate.checkUpdateOrDownloadFiles(context, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBgFilePathName(): String? {
        return ossServerDelegate.getBgFilePathName()
    }

    fun getBgLottieFilePathName(): String? {
        return ossServerDelegate.bgLottieFilePathName
    }

    /**
     * These flags are read from the delegate on each call and are not cached here.
     */
    fun isAudioDownloadState(): Boolean {
        return ossServerDelegate.isAudioDownloadState
    }

    fun isDayDownloading(): Boolean {
        return ossServerDelegate.isDayDownloading
    }

    fun isMonthDownloading(): Boolean {
        return ossServerDelegate.isMonthDownloading
    }

    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        return ossServerDelegate.openAssetFileDescriptor(context)
    }
}
