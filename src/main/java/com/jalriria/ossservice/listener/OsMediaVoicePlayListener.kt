/*
 * Receives playback events for a spoken announcement and for a separate background-music player.
 * Each event carries its own MediaPlayer, and the voice events also carry the area code of the
 * announcement being played.
 */
package com.jalriria.ossservice.listener

import android.media.MediaPlayer

/**
 * 语音播报播放过程，实现方只需覆写关心的事件。
 */
interface OsMediaVoicePlayListener {
    /** 一段语音准备好开始播放，content 为该段文字 */
    fun onVoicePrepared(mediaPlayer: MediaPlayer?, content: String?, areaCode: String?) {}

    /** isCompletion：是否整段播完（false 为中途停止） */
    fun onVoiceCompletion(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {}

    fun onVoiceError(mediaPlayer: MediaPlayer?, what: Int, extra: Int) {}

    /** 语音结束，背景音乐停止 */
    fun onStopIsPlayingBackMusic(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {}

    fun onBackMusicPrepared(mediaPlayer: MediaPlayer?) {}

    fun onBackMusicCompletion(mediaPlayer: MediaPlayer?) {}

    fun onBackMusicError(mediaPlayer: MediaPlayer?, what: Int, extra: Int) {}

    /** 停止播放 */
    fun stopPlay() {}
}
