package listener;

/**
 * Told by a weather page whether its news list is on screen (the first visible card is the news).
 */
public interface Callback {

    void onNewsVisible(boolean visible);
}
