package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The rain line of the minute-rain card (bx_min_water_view). Only its binding names it, and no
 * code gives it values, so it draws nothing of its own.
 */
public class BxRainLineView extends View {

    public BxRainLineView(Context context) {
        this(context, null);
    }

    public BxRainLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxRainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
