package listener;

/**
 * Listener that ForegroundHelper keeps for foreground changes; its callers declare no method.
 */
public interface ForegroundListener {
}
