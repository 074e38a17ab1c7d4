/*
 * Small static helpers for the video player. They convert dp to pixels, format a playback time and
 * read or set the music stream volume. Each volume helper looks up the AudioManager service anew.
 * A missing service reads as volume 0 and makes a set do nothing, so callers need no null checks.
 */
package com.component.videoplayer;

import android.content.Context;
import android.media.AudioManager;

import java.util.Locale;

/**
 * Small helpers of the player: sizes, times and the music volume.
 */
public class BxUtil {

    private BxUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.625 gives 26.25 + 0.5, which is cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** "mm:ss", or "h:mm:ss" from an hour; negative times read as 0. */
    public static String stringForTime(int timeMs) {
        // Leftover milliseconds are dropped. For example, 3,725,000 ms is 3725 s and gives
        // "1:02:05", while 59,999 ms is 59 s and gives "00:59".
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    /** The largest music volume, at least 1. */
    public static int getMaxMusicStreamVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return Math.max(1, max);
    }

    public static int getCurrentMusicStreamVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setMusicStreamVolume(Context context, int volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Flags 0 means the volume changes without showing the system volume panel or playing
            // a sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }
}
