/*
 * A callback with no arguments, so the listener learns only that the animation ended.
 */
package listener;

/**
 * 动画播放结束。
 */
public interface AnimationEndListener {
    void onEnd();
}
