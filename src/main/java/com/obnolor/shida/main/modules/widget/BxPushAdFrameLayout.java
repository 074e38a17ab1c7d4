/*
 * Watches touches that pass through the container without consuming them. On a down event it
 * stores the starting Y. On the first move whose vertical distance exceeds the touch slop, it
 * reports once, with isUp true when the finger went up. Children still get every event, because
 * dispatch always ends in FrameLayout's own dispatch.
 */
package com.obnolor.shida.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Container of a push ad at the top of a page. A vertical swipe over it is reported to its
 * CallbackTouch (up or down), which dismisses the ad.
 */
public class BxPushAdFrameLayout extends FrameLayout {
    private final int touchSlop;
    private float downY;
    private boolean reported;
    private CallbackTouch callbackTouch;

    public BxPushAdFrameLayout(Context context) {
        this(context, null);
    }

    public BxPushAdFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxPushAdFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system touch slop in pixels for this screen; moves smaller than this count as taps.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallbackTouch(CallbackTouch callbackTouch) {
        this.callbackTouch = callbackTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                reported = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // reported limits each gesture to one callback, and a new down event resets it.
                // For example, with a slop of 24, a down at y 300 and a move to 270 give dy -30,
                // which reports isUp true.
                if (!reported && Math.abs(dy) > touchSlop && callbackTouch != null) {
                    reported = true;
                    callbackTouch.onScroll(dy < 0);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface CallbackTouch {
        void onScroll(boolean isUp);
    }
}
