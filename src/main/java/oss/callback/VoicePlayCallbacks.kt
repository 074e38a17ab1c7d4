/*
 * Java-callable static hooks for voice playback events. They cover the main voice from preparation
 * and start, through progress and state changes, to completion, error or stop. A second set
 * carries prepare, completion and error events for a background music player. Each hook takes a
 * nullable listener first, and all but one also take the MediaPlayer the event concerns.
 */
package oss.callback

import android.media.MediaPlayer

import com.jalriria.ossservice.listener.OsMediaVoicePlayListener

object VoicePlayCallbacks {

    @JvmStatic
    fun onPlayDetails(
        listener: OsMediaVoicePlayListener?,
        mediaPlayer: MediaPlayer?, name: String?, url: String?
    ) {
    }

    @JvmStatic
    fun onPlayCompleted(listener: OsMediaVoicePlayListener?, mediaPlayer: MediaPlayer?) {
    }

    /**
     * what and extra have the same shape as the two int codes in Android's MediaPlayer error
     * callback.
     */
    @JvmStatic
    fun onPlayError(
        listener: OsMediaVoicePlayListener?,
        mediaPlayer: MediaPlayer?, what: Int, extra: Int
    ) {
    }

    @JvmStatic
    fun onPlayPrepared(listener: OsMediaVoicePlayListener?, mediaPlayer: MediaPlayer?) {
    }

    /**
     * currentPosition and duration arrive as ints, so a ratio needs float math: integer 30000 /
     * 120000 gives 0, while 30000f / 120000 gives 0.25.
     */
    @JvmStatic
    fun onPlayProgressChanged(
        listener: OsMediaVoicePlayListener?,
        mediaPlayer: MediaPlayer?, currentPosition: Int, duration: Int
    ) {
    }

    @JvmStatic
    fun onPlayStarted(
        listener: OsMediaVoicePlayListener?,
        mediaPlayer: MediaPlayer?, urlString: String?
    ) {
    }

    @JvmStatic
    fun onPlayStateChanged(
        listener: OsMediaVoicePlayListener?,
        mediaPlayer: MediaPlayer?, urlString: String?, isPlaying: Boolean
    ) {
    }

    /**
     * This is the only hook here without a MediaPlayer argument.
     */
    @JvmStatic
    fun onPlayStop(listener: OsMediaVoicePlayListener?) {
    }

    @JvmStatic
    fun onBackMusicPrepared(listener: OsMediaVoicePlayListener?, mediaPlayer: MediaPlayer?) {
    }

    @JvmStatic
    fun onBackMusicCompletion(listener: OsMediaVoicePlayListener?, mediaPlayer: MediaPlayer?) {
    }

    @JvmStatic
    fun onBackMusicError(
        listener: OsMediaVoicePlayListener?,
        mediaPlayer: MediaPlayer?, what: Int, extra: Int
    ) {
    }
}
