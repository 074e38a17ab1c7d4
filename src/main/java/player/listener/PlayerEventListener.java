/*
 * Receives player events: a reset, a status report with a code, a message and two flags, and
 * single-value changes to play, buffering, progress, mute, volume, fullscreen and speed.
 */
package player.listener;

public interface PlayerEventListener {
    void onReset();
    void onStatusUpdated(int code, String message, boolean isPlaying, boolean isCurrent);
    void onPlayStateChangedExtended(boolean isPlaying);
    void onBufferingChangedExtended(boolean isBuffering);
    void onProgressChangedExtended(int progress);
    void onMuteChangedExtended(boolean isMuted);
    void onVolumeChanged(float volume);
    void onFullscreenChangedExtended(boolean isFullscreen);
    void onSpeedChangedExtended(float speed, boolean isUserOperation);
}
