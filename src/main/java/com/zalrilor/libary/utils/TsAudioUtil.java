package com.zalrilor.libary.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Music stream volume through AudioManager.
 */
public class TsAudioUtil {

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getCurrentMusicStreamVolume(Context context) {
        AudioManager am = audioManager(context);
        return am == null ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        AudioManager am = audioManager(context);
        return am == null ? 0 : am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the music volume, clamped to 0..max, without showing the system volume UI.
     */
    public static void adjustMusicStreamVolume(Context context, int volume) {
        AudioManager am = audioManager(context);
        if (am == null) {
            return;
        }
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, max)), 0);
    }
}
