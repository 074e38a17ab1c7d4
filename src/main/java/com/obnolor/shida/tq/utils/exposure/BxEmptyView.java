package com.obnolor.shida.tq.utils.exposure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.exposure.ExposureListener;
import app.exposure.ExposureUtils;

/**
 * A zero-size view added to a group to watch it: once the group is shown on screen (checked on each
 * draw while attached), the listener hears onExposure a single time.
 */
public class BxEmptyView extends View {
    private ExposureListener listener;
    private boolean exposed = false;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        checkExposure();
        return true;
    };

    public BxEmptyView(Context context) {
        super(context);
    }

    public void setListener(ExposureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    private void checkExposure() {
        if (exposed || listener == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        if (ExposureUtils.shouldTriggerExposure((ViewGroup) getParent(), true)) {
            exposed = true;
            listener.onExposure();
        }
    }
}
