package com.comm.common_sdk.listener;

import android.view.MotionEvent;

/**
 * Told of a container view's window state: attach, detach, visibility, focus and touches.
 */
public interface BxViewStatusListener {

    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowVisibilityChanged(int visibility);

    void onWindowFocusChanged(boolean hasFocus);

    void onDispatchTouchEvent(MotionEvent event);
}
