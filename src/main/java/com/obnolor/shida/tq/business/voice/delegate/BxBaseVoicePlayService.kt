package com.obnolor.shida.tq.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.google.gson.reflect.TypeToken
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.obnolor.shida.tq.app.BxMainApp
import com.obnolor.shida.tq.business.oss.SpeechAudioPlayer
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog

/**
 * A voice page broadcast (today's or the 45-day one): the assembled speech of each area code, kept
 * in memory and mirrored to MMKV under storeKey, and played through SpeechAudioPlayer. The events
 * of a play reach every listener set for its area (each listener once).
 */
abstract class BxBaseVoicePlayService(private val storeKey: String) {

    private var voiceMap: LinkedHashMap<String, BxSpeechAudioEntity> = LinkedHashMap()
    private val listenerMap: HashMap<String, MutableList<OsMediaVoicePlayListener>> = hashMapOf()
    private val playListenerMap: HashMap<String, OsMediaVoicePlayListener> = hashMapOf()
    private var currentPlayListener: OsMediaVoicePlayListener? = null
    private var currentPlayAreaCode: String? = null

    open fun init(context: Context?) {
    }

    /** A null or unreadable entity forgets the area's speech. */
    open fun addVoicePlayEntity(areaCode: String, voiceEntity: String?) {
        val entity = if (voiceEntity.isNullOrEmpty()) null
        else TsGsonUtils.fromJson(voiceEntity, BxSpeechAudioEntity::class.java)
        if (entity == null) {
            voiceMap.remove(areaCode)
        } else {
            voiceMap[areaCode] = entity
        }
        TsMmkvUtils.getInstance().putString(storeKey, TsGsonUtils.toJson(voiceMap))
    }

    /** Whether the area has a speech with at least one segment. */
    open fun hasVoicePlayEntity(areaCode: String): Boolean {
        return voiceMap[areaCode]?.speechMergeList?.isNotEmpty() == true
    }

    open fun removeVoicePlayEntity(areaCode: String) {
        if (voiceMap.remove(areaCode) != null) {
            TsMmkvUtils.getInstance().putString(storeKey, TsGsonUtils.toJson(voiceMap))
        }
    }

    open fun setVoicePlayListener(areaCode: String, listener: OsMediaVoicePlayListener) {
        val listeners = listenerMap.getOrPut(areaCode) { mutableListOf() }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /** A closed page's listener, wherever it was set. */
    open fun removeVoicePlayListener(listener: OsMediaVoicePlayListener) {
        listenerMap.values.forEach { it.remove(listener) }
    }

    open fun playVoiceByAreaCode(areaCode: String) {
        playVoiceByAreaCode(areaCode, false)
    }

    /**
     * With fromOtherProcess the speeches are first read back from MMKV, since another process
     * cannot see this one's memory. An area without a speech plays nothing.
     */
    open fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            val stored = TsMmkvUtils.getInstance().getString(storeKey, "")
            if (!stored.isNullOrEmpty()) {
                val map: LinkedHashMap<String, BxSpeechAudioEntity>? = TsGsonUtils.fromJson(stored,
                    object : TypeToken<LinkedHashMap<String, BxSpeechAudioEntity>>() {}.type)
                if (map != null) {
                    voiceMap = map
                }
            }
        }
        val entity = voiceMap[areaCode]
        if (entity == null) {
            TsLog.w(TAG, "no speech for $areaCode")
            return
        }
        currentPlayAreaCode = areaCode
        val listener = playListenerMap.getOrPut(areaCode) { ForwardListener(areaCode) }
        currentPlayListener = listener
        SpeechAudioPlayer.getInstance().play(BxMainApp.getContext(), entity, listener, !fromOtherProcess)
    }

    /** Cancels the playing speech; its listeners hear a completion that is not a natural end. */
    open fun stopPlayVoice() {
        currentPlayAreaCode?.let { SpeechAudioPlayer.getInstance().setPlayListener(currentPlayListener, it) }
    }

    open fun releasePlayVoice() {
        SpeechAudioPlayer.getInstance().stop()
    }

    private fun listenersOf(areaCode: String): List<OsMediaVoicePlayListener> {
        // A copy, so a listener may add or remove listeners while it is called.
        return listenerMap[areaCode]?.toList() ?: emptyList()
    }

    /** Hands every event of one area's play to the listeners set for that area. */
    private inner class ForwardListener(private val areaCode: String) : OsMediaVoicePlayListener {
        override fun onVoicePrepared(mediaPlayer: MediaPlayer?, content: String?, areaCode: String?) {
            listenersOf(this.areaCode).forEach { it.onVoicePrepared(mediaPlayer, content, areaCode) }
        }

        override fun onVoiceCompletion(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {
            listenersOf(this.areaCode).forEach { it.onVoiceCompletion(mediaPlayer, areaCode, isCompletion) }
        }

        override fun onVoiceError(mediaPlayer: MediaPlayer?, what: Int, extra: Int) {
            listenersOf(areaCode).forEach { it.onVoiceError(mediaPlayer, what, extra) }
        }

        override fun onStopIsPlayingBackMusic(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
            listenersOf(this.areaCode).forEach { it.onStopIsPlayingBackMusic(backMusicMediaPlayer, areaCode) }
        }

        override fun onBackMusicPrepared(mediaPlayer: MediaPlayer?) {
            listenersOf(areaCode).forEach { it.onBackMusicPrepared(mediaPlayer) }
        }

        override fun onBackMusicCompletion(mediaPlayer: MediaPlayer?) {
            listenersOf(areaCode).forEach { it.onBackMusicCompletion(mediaPlayer) }
        }

        override fun onBackMusicError(mediaPlayer: MediaPlayer?, what: Int, extra: Int) {
            listenersOf(areaCode).forEach { it.onBackMusicError(mediaPlayer, what, extra) }
        }

        override fun stopPlay() {
            listenersOf(areaCode).forEach { it.stopPlay() }
        }
    }

    companion object {
        private const val TAG = "BxVoicePlayService"
    }
}
