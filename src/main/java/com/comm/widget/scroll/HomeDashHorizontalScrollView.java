/*
 * A HorizontalScrollView that turns off the edge overscroll effect and the horizontal scroll bar
 * at construction; otherwise it scrolls as its parent class does.
 */
package com.comm.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of the forecast charts, without the edge glow.
 */
public class HomeDashHorizontalScrollView extends HorizontalScrollView {

    public HomeDashHorizontalScrollView(Context context) {
        this(context, null);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With overscroll disabled, pulling past either edge draws no glow.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }
}
