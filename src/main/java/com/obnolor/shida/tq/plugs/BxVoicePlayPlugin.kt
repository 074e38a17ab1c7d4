package com.obnolor.shida.tq.plugs

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.component.statistic.event.BxXtMainTabItem
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.BxVoicePlayService
import org.simple.eventbus.EventBus

/**
 * The weather pages' entry to the voice forecast: stops the playing voice, forgets a deleted
 * city's voice, plays a city's voice and opens the voice tab.
 */
class BxVoicePlayPlugin private constructor() {

    /**
     * Looked up once, on first use. Without a registered service every call does nothing.
     */
    private val voicePlayServer: BxVoicePlayService? by lazy {
        ARouter.getInstance().navigation(BxVoicePlayService::class.java)
    }

    fun stopVoice() {
        voicePlayServer?.stopPlayVoice()
    }

    fun deleteAttentionCity(deleteCity: AttentionCityEntity) {
        voicePlayServer?.removeVoicePlayEntity(deleteCity.areaCode)
    }

    /**
     * Plays the area's voice forecast, when there is an area.
     */
    fun checkAndAutoPlay(areaCode: String?, from: String?) {
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        voicePlayServer?.playVoiceByAreaCode(areaCode!!, false)
    }

    /**
     * Opens the voice tab of the main screen; from names the card that asked.
     */
    fun turnToPlayDetailActivity(areaCode: String?, from: String?) {
        EventBus.getDefault().post(XwHomeTabEvent(BxXtMainTabItem.VOICE_TAB, 80, from))
    }

    companion object {
        private var instance: BxVoicePlayPlugin? = null

        @Synchronized
        fun get(): BxVoicePlayPlugin {
            if (instance == null) {
                instance = BxVoicePlayPlugin()
            }
            return instance!!
        }
    }
}
