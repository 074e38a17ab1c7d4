/*
 * Unlike the day and month services, this contract takes a non-null voiceEntity and has a detail
 * listener not tied to an area code. It steps through cities with hasNextCity, playVoiceNext and
 * playVoicePre, each returning a Boolean.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener

/**
 * 语音播报播放服务：按地区码保存播报内容并播放。
 */
interface BxVoicePlayService : IProvider {
    /** voiceEntity 为播报内容的 JSON */
    fun addVoicePlayEntity(areaCode: String, voiceEntity: String)
    fun removeVoicePlayEntity(areaCode: String)
    fun setVoicePlayListener(areaCode: String, voicePlayListener: OsMediaVoicePlayListener)
    fun setVoicePlayDetailListener(voicePlayListener: OsMediaVoicePlayListener)
    fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean)
    fun stopPlayVoice()
    fun hasNextCity(): Boolean
    fun playVoiceNext(): Boolean
    fun playVoicePre(): Boolean
    fun getCurrentPlaySpeechContent(): String
}
