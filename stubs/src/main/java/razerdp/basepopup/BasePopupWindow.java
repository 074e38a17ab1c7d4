// Stand-in for BasePopup (razerdp.basepopup): a full-screen popup holding a content view over a tinted background.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The popup covers the window; the content view is placed below the anchor (or at x/y, or by the
 * popup gravity when there is no anchor). A tap on the background outside the content dismisses
 * it. Subclasses may give a show animation.
 */
public class BasePopupWindow {
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

    private final Context mContext;
    private final FrameLayout mRoot;
    private final PopupWindow mPopupWindow;
    private View mContentView;
    private View mLinkedView;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mAlignBackground;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        mRoot.setOnClickListener(v -> dismiss());
        mPopupWindow = new PopupWindow(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setOutsideTouchable(true);
    }

    public Context getContext() {
        return mContext;
    }

    /** Inflates a layout for use as the content view. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    public void setContentView(View view) {
        if (mContentView != null) {
            mRoot.removeView(mContentView);
        }
        mContentView = view;
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp = lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(lp);
        view.setClickable(true);
        mRoot.addView(view, flp);
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public View getContentView() {
        return mContentView;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    /** With true, the tinted background starts below the anchor instead of covering it. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    /** Ties the popup to a view: shows without an explicit anchor go below it. */
    public BasePopupWindow linkTo(View anchorView) {
        mLinkedView = anchorView;
        return this;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow(mLinkedView);
    }

    /** Shows the content just below the anchor, or by the popup gravity without one. */
    public void showPopupWindow(View anchorView) {
        FrameLayout.LayoutParams lp = contentParams();
        if (lp == null) {
            return;
        }
        int topPadding = 0;
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            // Popup gravity is ignored when there is an anchor, while BasePopup places the popup
            // around the anchor by that gravity.
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = location[0];
            lp.topMargin = location[1] + anchorView.getHeight();
            if (mAlignBackground) {
                topPadding = lp.topMargin;
                lp.topMargin = 0;
            }
        } else {
            lp.gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity;
            lp.leftMargin = 0;
            lp.topMargin = 0;
        }
        mRoot.setPadding(0, topPadding, 0, 0);
        show(anchorView, lp);
    }

    /** Shows the content with its top-left corner at x, y in the window. */
    public void showPopupWindow(int x, int y) {
        FrameLayout.LayoutParams lp = contentParams();
        if (lp == null) {
            return;
        }
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = x;
        lp.topMargin = y;
        mRoot.setPadding(0, 0, 0, 0);
        show(mLinkedView, lp);
    }

    /**
     * The popup closes at once, and onCreateDismissAnimation is never played, while BasePopup runs
     * the dismiss animation before the popup goes.
     */
    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private FrameLayout.LayoutParams contentParams() {
        if (mContentView == null) {
            return null;
        }
        return (FrameLayout.LayoutParams) mContentView.getLayoutParams();
    }

    private void show(View anchorView, FrameLayout.LayoutParams lp) {
        mContentView.setLayoutParams(lp);
        View parent = anchorView != null ? anchorView.getRootView() : null;
        if (parent == null || parent.getWindowToken() == null) {
            Activity activity = findActivity(mContext);
            if (activity == null || activity.isFinishing()) {
                return;
            }
            parent = activity.getWindow().getDecorView();
        }
        if (parent.getWindowToken() == null || mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
