/*
 * Singleton wrapper that forwards voice-playback operations, keyed by area code, to a voice
 * service ARouter resolves on first use. Speech entities are serialized to JSON before being
 * stored with the service. When no service is registered, every call does nothing and
 * hasVoicePlayEntity reports false. Deleting an attention city removes the stored entry under that
 * city's area code.
 */
package com.obnolor.shida.tq.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.BxVoicePlayDayService
import kotlin.jvm.JvmField

class BxVoicePlayDayPlugin private constructor() {

    companion object {

        /**
         * Set from the holder object when the companion initializes; JvmField makes it a plain
         * static field for Java. Because it is a nullable var, any code can reassign it.
         */
        @JvmField
        var instance: BxVoicePlayDayPlugin? = TsVoicePlayDayPluginHolder.INSTANCE
    }

    object TsVoicePlayDayPluginHolder {
        val INSTANCE = BxVoicePlayDayPlugin()
    }


    /**
     * lazy keeps the first lookup result, even null, so a service registered later is not picked
     * up.
     */
    private val voicePlayServer: BxVoicePlayDayService? by lazy {
        ARouter.getInstance().navigation(BxVoicePlayDayService::class.java)
    }


    fun addVoicePlayEntity(areaCode: String, voiceEntity: BxSpeechAudioEntity) {
        voicePlayServer?.apply {
            // The service stores the entity as a JSON string, not as an object.
            addVoicePlayEntity(areaCode, TsGsonUtils.toJson(voiceEntity))
        }
    }

    fun hasVoicePlayEntity(areaCode: String): Boolean {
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


    fun deleteAttentionCity(deleteCity: AttentionCityEntity) {
        voicePlayServer?.apply {
            // Only the entry under this city's areaCode is removed; no other field of the city is
            // used.
            removeVoicePlayEntity(deleteCity.areaCode)
        }
    }

    /**
     * A Kotlin call with just areaCode resolves to the one-argument overload above, so this
     * version runs only when fromOtherProcess is passed explicitly.
     */
    fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean = false) {
        voicePlayServer?.apply {
            playVoiceByAreaCode(areaCode,fromOtherProcess)
        }
    }
}
