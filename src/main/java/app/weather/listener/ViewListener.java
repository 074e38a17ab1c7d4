package app.weather.listener;

/**
 * Callbacks of a weather page's status view: asked to load again from the top, or told that
 * locating failed.
 */
public interface ViewListener {

    void onTopRefresh();

    void showLocationFailed();
}
