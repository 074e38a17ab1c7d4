/*
 * Shows a tagged loading view with a message over an activity's content view and removes it again.
 * show inflates the view once, moves it into the current activity's android.R.id.content and hides
 * the soft keyboard. isShowing finds it among the container's children by its tag. hide detaches
 * it and forgets both view and container, so the next show inflates it afresh. Any failure during
 * show ends in hide.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obnolor.shida.R;

public class LoadingOverlay {

    public View loadingView;
    public ViewGroup container;
    public static final String LOADING_TAG = "tag_frame_layout";

    public void show(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        try {
            // Reused until hide clears it, so repeated shows only change the text.
            if (loadingView == null) {
                loadingView = activity.getLayoutInflater().inflate(R.layout.bx_loading_view, null);
            }
            TextView tv = loadingView.findViewById(R.id.id_tv_loadingmsg);
            tv.setText(message);
            // A view can have only one parent, so it leaves the previous container before being
            // added again.
            if (isShowing()) {
                container.removeView(loadingView);
            }
            loadingView.setTag(LOADING_TAG);
            // Looked up on each call, so a show with another activity moves the view there.
            container = findContentView(activity);
            container.addView(loadingView);
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null) {
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // Any failure lands here, including a null container from findContentView.
            e.printStackTrace();
            hide();
        }
    }


    public final ViewGroup findContentView(Activity activity) {
        ViewGroup container = null;
        if (activity != null) {
            container = activity.findViewById(android.R.id.content);
        }
        return container;
    }

    public boolean isShowing() {
        try {
            if (container != null) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    // Matches by tag rather than by reference, so any child with the same tag
                    // counts as showing.
                    if (container.getChildAt(i).getTag() != null &&
                            container.getChildAt(i).getTag().equals(LOADING_TAG)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void hide() {
        if (loadingView != null && container != null) {
            this.container.removeView(loadingView);
            this.loadingView = null;
            this.container = null;
        }
    }
}
