/*
 * Receives single-value player changes: playing, buffering, progress, mute, fullscreen, and speed
 * with a user-operation flag.
 */
package player.listener;

public interface PlayerStateListener {
    void onPlayStateChanged(boolean isPlaying);
    void onBufferingChanged(boolean isBuffering);
    void onProgressChanged(int progress);
    void onMuteChanged(boolean isMuted);
    void onFullscreenChanged(boolean isFullscreen);
    void onSpeedChanged(float speed, boolean isUserOperation);
}
