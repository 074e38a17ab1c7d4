package callback;

/**
 * Lets a page show or hide the loading overlay of the layout around it.
 */
public interface LoadingCallback {

    void setLoadingVisible(boolean isVisible);
}
