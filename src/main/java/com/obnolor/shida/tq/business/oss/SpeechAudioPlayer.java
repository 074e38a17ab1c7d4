/*
 * Plays a speech entity through MediaPlayerHelper. getInstance returns one shared player, which
 * opens an asset file descriptor from BxOssService on the first play and reuses it after that.
 * isPlaying, stop and setPlayListener pass straight through to MediaPlayerHelper's static methods,
 * so playback state lives there, not in this class.
 */
package com.obnolor.shida.tq.business.oss;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;

import app.aldazo.MediaPlayerHelper;

public class SpeechAudioPlayer {
    /**
     * Stays null until the first successful open in play and is cached afterwards; if the open
     * throws, the field stays null and the next play tries again.
     */
    public AssetFileDescriptor assetDescriptor = null;
    public SpeechAudioPlayer() {
    }

    public static class InstanceHolder {
        public static SpeechAudioPlayer instance = new SpeechAudioPlayer();

        public static SpeechAudioPlayer get() {
            return instance;
        }
    }

    public static SpeechAudioPlayer getInstance() {
        return InstanceHolder.get();
    }

    public boolean isPlaying() {
        return MediaPlayerHelper.isMainPlaying();
    }

    /**
     * 播放语音
     *
     * @param context 上下文
     */
    public void play(Context context, @NonNull BxSpeechAudioEntity entity, @Nullable OsMediaVoicePlayListener osMediaVoicePlayListener, boolean bMainPlay) {
        // A null entity returns without playing.
        if (entity == null) {
            return;
        }
        // Any exception from opening the descriptor or starting playback is printed and swallowed,
        // so the caller never sees it.
        try {
            //首次使用时打开语音资源的文件描述符
            if (assetDescriptor == null) {
                assetDescriptor = BxOssService.INSTANCE.openAssetFileDescriptor(context);
            }
            MediaPlayerHelper.retryPlayVoice(entity, osMediaVoicePlayListener, assetDescriptor, bMainPlay,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        MediaPlayerHelper.releasePlayers();
    }

    /**
     * Despite its name, this passes the listener and scene to MediaPlayerHelper.cancelVoice.
     */
    public void setPlayListener(@Nullable OsMediaVoicePlayListener osMediaVoicePlayListener, String scene) {
        MediaPlayerHelper.cancelVoice(osMediaVoicePlayListener, scene);
    }

}
