package callback;

/**
 * Lets a page show or hide the shadow under the tab strip of the layout around it.
 */
public interface TabStatusCallback {

    void setTabShadowVisible(boolean isVisible);
}
