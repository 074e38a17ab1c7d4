package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper that survives being detached while flipping: some systems throw from
 * ViewFlipper.onDetachedFromWindow when the receiver it registered is already gone.
 */
public class BxFixViewFlipper extends ViewFlipper {

    public BxFixViewFlipper(Context context) {
        super(context);
    }

    public BxFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
