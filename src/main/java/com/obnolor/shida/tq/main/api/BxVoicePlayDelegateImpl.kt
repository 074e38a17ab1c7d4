/*
 * Keeps speech audio entries keyed by area code, saves them as JSON in MMKV and plays them through
 * the shared SpeechAudioPlayer. For each area code, one wrapper listener is built and cached; it
 * passes every callback to that code's registered listeners and also to a single detail listener.
 * playVoiceByAreaCode records the current area code. Next and previous step through voiceMap's
 * insertion order in a loop from that code, keeping isPlayNext true so the wrapper withholds stop
 * and completion events from the detail listener. Callers in another process pass fromOtherProcess
 * so the map is first reloaded from storage.
 */
package com.obnolor.shida.tq.main.api

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.tq.app.BxMainApp
import com.obnolor.shida.tq.business.oss.SpeechAudioPlayer
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.reflect.TypeToken
import com.service.voiceplay.BxVoicePlayService

import java.util.HashMap
import java.util.LinkedHashMap

@Route(path = "/voiceplay/service")
class BxVoicePlayDelegateImpl : BxVoicePlayService {

    /**
     * Insertion order sets the next/previous sequence; adding an area code that already exists
     * keeps its original place.
     */
    private var voiceMap: LinkedHashMap<String, BxSpeechAudioEntity> = LinkedHashMap()
    /**
     * Listeners collect per area code and are never removed here; registering the same one twice
     * delivers every callback twice.
     */
    private var voiceListenerMap: HashMap<String, MutableList<OsMediaVoicePlayListener?>> = hashMapOf()
    /**
     * One cached wrapper per area code, so repeat plays hand the player the same listener object.
     */
    private var playVoiceListenerMap: HashMap<String, OsMediaVoicePlayListener> = hashMapOf()
    private var currentPlayListener: OsMediaVoicePlayListener? = null
    private var currentPlayDetailListener: OsMediaVoicePlayListener? = null
    private var currentPlayAreaCode: String? = null
    /**
     * Set only inside playVoiceNext and playVoicePre, and cleared after the new play call returns.
     */
    private var isPlayNext: Boolean = false

    override fun init(context: Context?) {

    }

    override fun addVoicePlayEntity(areaCode: String, voiceEntity: String) {
        // The whole map is rewritten to MMKV on every add, so another process can rebuild it.
        voiceMap.put(areaCode, TsGsonUtils.fromJson(voiceEntity, BxSpeechAudioEntity::class.java))
        TsMmkvUtils.getInstance().putString("VOICE_ENTITY_LIST", TsGsonUtils.toJson(voiceMap))
    }

    override fun removeVoicePlayEntity(areaCode: String) {
        // Storage is rewritten only when an entry was actually removed.
        if (voiceMap.containsKey(areaCode)) {
            voiceMap.remove(areaCode)
            TsMmkvUtils.getInstance().putString("VOICE_ENTITY_LIST", TsGsonUtils.toJson(voiceMap))
        }
    }

    override fun setVoicePlayListener(areaCode: String, voicePlayListener: OsMediaVoicePlayListener) {
        if (voiceListenerMap[areaCode] != null) {
            voiceListenerMap[areaCode]!!.add(voicePlayListener)
        } else {
            voiceListenerMap[areaCode] = mutableListOf(voicePlayListener)
        }
    }

    override fun setVoicePlayDetailListener(voicePlayListener: OsMediaVoicePlayListener) {
        // Only one detail listener is kept; a new call replaces the previous one.
        currentPlayDetailListener = voicePlayListener
    }

    override fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // Another process cannot see this map, so reload it from the shared store
            val voiceStr = TsMmkvUtils.getInstance().getString("VOICE_ENTITY_LIST", "")
            // If parsing returns null, the map becomes empty and no area code will play.
            voiceMap = TsGsonUtils.fromJson<LinkedHashMap<String, BxSpeechAudioEntity>>(voiceStr, object :
                    TypeToken<LinkedHashMap<String, BxSpeechAudioEntity>>() {}.type) ?: LinkedHashMap()
        }

        TsLog.v("》》》》 playVoiceByAreaCode   areaCode: $areaCode  voiceMap: $voiceMap")

        // An unknown area code is ignored without notice; a known key with a null value shows a
        // loading toast instead.
        if (voiceMap.containsKey(areaCode)) {
            val speechAudioEntity = voiceMap[areaCode]
            if (null == speechAudioEntity) {
                TsToastUtils.setToastStrShortCenter("正在加载语音...")
                return
            }

            currentPlayAreaCode = areaCode
            if (playVoiceListenerMap.containsKey(areaCode)) {
                currentPlayListener = playVoiceListenerMap[areaCode]
            } else {
                currentPlayListener = object : OsMediaVoicePlayListener {
                    override fun onStopIsPlayingBackMusic(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        // This areaCode is the one reported by the player, not
                        // currentPlayAreaCode. The list size is read once and the list is looked
                        // up again for each index.
                        var size = voiceListenerMap[areaCode]?.size ?: 0
                        for (j in 0 until size) {
                            voiceListenerMap[areaCode]?.get(j)?.onStopIsPlayingBackMusic(backMusicMediaPlayer, areaCode)
                        }

                        TsLog.v("》》》》 delegate onStopIsPlayingBackMusic：  $areaCode")
                        if (!isPlayNext) {
                            currentPlayDetailListener?.onStopIsPlayingBackMusic(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onVoiceCompletion(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {
                        var size = voiceListenerMap[areaCode]?.size ?: 0
                        for (j in 0 until size) {
                            voiceListenerMap[areaCode]?.get(j)?.onVoiceCompletion(mediaPlayer, areaCode, isCompletion)
                        }
                        TsLog.v("》》》》  delegate onVoiceCompletion：  $areaCode")
                        if (!isPlayNext) {
                            currentPlayDetailListener?.onVoiceCompletion(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onVoicePrepared(mediaPlayer: MediaPlayer?, type: String?, areaCode: String?) {
                        var size = voiceListenerMap[areaCode]?.size ?: 0
                        for (j in 0 until size) {
                            voiceListenerMap[areaCode]?.get(j)?.onVoicePrepared(mediaPlayer, type, areaCode)
                        }
                        currentPlayDetailListener?.onVoicePrepared(mediaPlayer, type, areaCode)
                    }
                }
                playVoiceListenerMap[areaCode] = currentPlayListener!!
            }
            TsLog.v("》》》》 playVoiceAndBgMusic   areaCode: $areaCode + MainApp: ${BxMainApp.getContext()}  speechAudioEntity:  $speechAudioEntity ")
            // The final flag is true only for calls made within this process.
            SpeechAudioPlayer.getInstance().play(BxMainApp.getContext(), speechAudioEntity!!,
                    currentPlayListener,
                    !fromOtherProcess)
            isPlayNext = false
        }

    }

    override fun stopPlayVoice() {
        // Gives the current wrapper and area code to the player's setPlayListener; does nothing
        // before the first play.
        currentPlayAreaCode?.let { SpeechAudioPlayer.getInstance().setPlayListener(currentPlayListener, it) }
    }

    override fun hasNextCity(): Boolean {
        // True once at least two area codes are stored.
        return voiceMap.size > 1
    }

    override fun playVoiceNext(): Boolean {
        if (currentPlayAreaCode != null) {
            // Keys [A,B,C] with C current: cur 2, next 3 equals size and wraps to 0, so A plays.
            // With a single key, next wraps back to cur and false is returned.
            var cur = voiceMap.keys.toList().indexOf(currentPlayAreaCode)
            var next = cur + 1
            next = if (next == voiceMap.size) 0 else next
            if (next != cur) {
                isPlayNext = true
                stopPlayVoice()
                playVoiceByAreaCode(voiceMap.keys.toList()[next], false)
                return true
            }
        }
        return false
    }

    override fun playVoicePre(): Boolean {
        if (currentPlayAreaCode != null) {
            var cur = voiceMap.keys.toList().indexOf(currentPlayAreaCode)
            // Keys [A,B,C] with A current: cur 0 wraps to 2, so C plays. With a single key, next
            // equals cur and false is returned.
            var next = if (cur - 1 < 0) (voiceMap.size - 1) else cur - 1
            if (next != cur) {
                isPlayNext = true
                stopPlayVoice()
                playVoiceByAreaCode(voiceMap.keys.toList()[next], false)
                return true
            }
        }
        return false
    }

    override fun getCurrentPlaySpeechContent(): String {
        val entity = voiceMap[currentPlayAreaCode]
        return ""
    }
}
