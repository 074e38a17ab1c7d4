/*
 * A RelativeLayout with the same window tracking as the frame-based container: it records attach
 * and detach in a status field and passes attach, detach and focus events to one optional
 * listener. Because the status is kept across calls, a listener set after the view is already on
 * screen still receives onAttachToWindow at once.
 */
package com.obnolor.shida.tq.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.listener.BxViewStatusListener;

public class BxAdRelativeLayoutContainer extends RelativeLayout {

    public BxAdRelativeLayoutContainer(@NonNull Context context) {
        this(context, null);
    }

    public BxAdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxAdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Updated before the listener runs and whether or not one is set, so the replay in
        // setViewStatusListener sees the latest state.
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
        // Only forwarded, never stored: a listener added later learns nothing about the current
        // focus.
        super.onWindowFocusChanged(hasFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasFocus);
        }
    }

    //设置监听时立即回调当前已知的挂载状态
    private BxViewStatusListener viewStatusListener;
    public void setViewStatusListener(BxViewStatusListener viewStatusListener) {
        this.viewStatusListener = viewStatusListener;

        if(viewStatusListener != null){
            // A listener set while the status is still INIT gets no immediate call; one set after
            // a detach gets onDetachFromWindow right away.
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
