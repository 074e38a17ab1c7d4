package s5;

import android.view.View;
import android.view.ViewGroup;

/**
 * The floating ad above a weather list: it is shown once the list has scrolled past its first
 * card and only while the user is not touching the list. No ad network is wired in, so the
 * container only shows what an ad loader put into it.
 */
public class FloatAdController {

    private final ViewGroup container;
    /** the list allows the ad (not being dragged) */
    private boolean allowShow = true;
    /** the scroll position asks for the ad */
    private boolean wanted = false;
    private boolean adVisible = true;

    public FloatAdController(ViewGroup container) {
        this.container = container;
        update();
    }

    public void setAllowShow(boolean allowShow) {
        this.allowShow = allowShow;
        update();
    }

    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
        update();
    }

    public void showAd() {
        wanted = true;
        update();
    }

    public void hideAd() {
        wanted = false;
        update();
    }

    public boolean isShowing() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    private void update() {
        if (container == null) {
            return;
        }
        boolean show = wanted && allowShow && adVisible && container.getChildCount() > 0;
        container.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
