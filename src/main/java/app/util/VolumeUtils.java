/*
 * Reads and sets the music stream volume through the system AudioManager.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {

    public static void setMusicVolume(Context context, int volume) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Values above the stream maximum are ignored rather than clamped; flags 0 changes the
        // volume without showing the system volume UI.
        if (mAudioManager != null && volume <= getMaxMusicVolume(context)) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    public static int getMusicVolume(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    public static int getMaxMusicVolume(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        // Without an AudioManager, getMusicVolume reports 0 and the maximum falls back to 15.
        return 15;
    }
}
