package common;

/**
 * What a detail list's adapter tells its page when the news card becomes (or stops being) the
 * first visible card.
 */
public interface EmptyCallback {

    void setNewsVisible(boolean visible);
}
