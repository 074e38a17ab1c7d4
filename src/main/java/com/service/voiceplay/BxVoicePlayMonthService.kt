/*
 * Same per-area-code shape as the day service. An area code keys both content and listener,
 * playVoiceByAreaCode has an overload adding fromOtherProcess, and stopPlayVoice and
 * releasePlayVoice take no code.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener

/**
 * 语音播报页“45天趋势”播放服务：按地区码保存播报内容并播放。
 */
interface BxVoicePlayMonthService : IProvider {
    /** voiceEntity 为播报内容的 JSON */
    fun addVoicePlayEntity(areaCode: String, voiceEntity: String?)
    fun hasVoicePlayEntity(areaCode: String): Boolean
    fun removeVoicePlayEntity(areaCode: String)
    fun setVoicePlayListener(areaCode: String, listener: OsMediaVoicePlayListener)
    /** 页面销毁时移除它在各地区设置的监听 */
    fun removeVoicePlayListener(listener: OsMediaVoicePlayListener)
    fun playVoiceByAreaCode(areaCode: String)
    fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean)
    fun stopPlayVoice()
    fun releasePlayVoice()
}
