/*
 * Reads and sets the media (STREAM_MUSIC) volume through AudioManager. setVolume checks the target
 * against getMaxVolume and silently ignores larger values. When no AudioManager is available,
 * getMaxVolume falls back to 15, and getVolume falls back to 0, which it also returns for a null
 * context.
 */
package app.shared;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtil {

    public static void setVolume(Context context, int volume) {

        // 获取AudioManager引用
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // getMaxVolume is evaluated only when the service is present, so the fallback of 15 never
        // gates a real write.
        if (audioManager == null || volume > getMaxVolume(context))
            return;
        // Flag 0 changes the level without showing the system volume panel or playing a feedback
        // sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * 获取系统最大音量
     * @param context
     */
    public static int getMaxVolume(Context context) {
        //调节媒体音量
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null)
            return 15;
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取系统当前音量
     * @param context
     */
    public static int getVolume(Context context) {
        int VALUE = 0;
        if (null == context)
            return VALUE;

        try {
            //获取AudioManager引用
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                //当前的媒体音量
                VALUE = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//获取系统音量;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return VALUE;
    }

}
