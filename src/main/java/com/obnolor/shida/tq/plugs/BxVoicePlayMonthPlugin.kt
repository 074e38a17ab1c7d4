/*
 * Forwards the 45-day voice calls to the BxVoicePlayMonthService provider. The provider is found
 * through ARouter on first use and cached after that. The one shared plugin comes from the holder
 * object and is published in the companion's instance field. Each method is a null-safe call, so
 * with no provider, methods that return nothing do nothing and hasVoicePlayEntity returns false.
 */
package com.obnolor.shida.tq.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.service.voiceplay.BxVoicePlayMonthService
import kotlin.jvm.JvmField

/**
 * The voice page's 45-day broadcast, as BxVoicePlayDayPlugin is its today broadcast: every call
 * goes to the BxVoicePlayMonthService provider, and does nothing without one.
 */
class BxVoicePlayMonthPlugin private constructor() {

    companion object {

        @JvmField
        var instance: BxVoicePlayMonthPlugin? = TsVoicePlayMonthPluginHolder.INSTANCE
    }

    object TsVoicePlayMonthPluginHolder {
        val INSTANCE = BxVoicePlayMonthPlugin()
    }

    /**
     * The lazy block runs once, and a null result is cached too, so a missing provider is not
     * looked up again for this plugin.
     */
    private val voicePlayServer: BxVoicePlayMonthService? by lazy {
        ARouter.getInstance().navigation(BxVoicePlayMonthService::class.java)
    }

    fun addVoicePlayEntity(areaCode: String, voiceEntity: BxSpeechAudioEntity) {
        voicePlayServer?.apply {
            // The entity is handed over as JSON text keyed by area code.
            addVoicePlayEntity(areaCode, TsGsonUtils.toJson(voiceEntity))
        }
    }

    fun hasVoicePlayEntity(areaCode: String): Boolean {
        // Without a provider, the answer is false.
        return voicePlayServer?.hasVoicePlayEntity(areaCode) ?: false
    }

    fun playVoiceByAreaCode(areaCode: String) {
        voicePlayServer?.apply {
            playVoiceByAreaCode(areaCode)
        }
    }

    fun stopVoice() {
        voicePlayServer?.apply {
            stopPlayVoice()
        }
    }

    fun releaseVoice() {
        voicePlayServer?.apply {
            releasePlayVoice()
        }
    }

    fun setVoicePlayListener(areaCode: String, listener: OsMediaVoicePlayListener) {
        voicePlayServer?.apply {
            setVoicePlayListener(areaCode, listener)
        }
    }

    fun removeVoicePlayListener(listener: OsMediaVoicePlayListener) {
        voicePlayServer?.apply {
            removeVoicePlayListener(listener)
        }
    }
}
