/*
 * A FrameLayout that remembers whether it is attached to a window and forwards attach, detach and
 * focus changes to one optional listener. The status starts at INIT, the window callbacks move it
 * to ATTACHED or DETACHED, and setting a listener replays the latest status so a listener added
 * late still learns the current state.
 */
package com.obnolor.shida.tq.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.listener.BxViewStatusListener;

public class BxAdContainer extends FrameLayout {

    public BxAdContainer(@NonNull Context context) {
        this(context, null);
    }

    public BxAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The status is stored even when no listener is set, so a listener set later can be told
        // the view is already attached.
        viewStatus = ViewStatus.ATTACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewStatus = ViewStatus.DETACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed on but not recorded, so a listener set later is not told the
        // current focus.
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasFocus);
        }
    }

    //设置监听时立即回调当前已知的挂载状态
    private BxViewStatusListener viewStatusListener;
    public void setViewStatusListener(BxViewStatusListener viewStatusListener) {
        this.viewStatusListener = viewStatusListener;

        if(viewStatusListener != null){
            // INIT means the view has never been attached, so a new listener gets no call until
            // the first window callback; passing null just clears the listener.
            switch (viewStatus) {
                case ATTACHED:
                    viewStatusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    viewStatusListener.onDetachFromWindow();
                    break;
                default:
                    break;
            }
        }
    }

    public enum ViewStatus {
        INIT, ATTACHED, DETACHED,
    }

    private ViewStatus viewStatus = ViewStatus.INIT;
}
