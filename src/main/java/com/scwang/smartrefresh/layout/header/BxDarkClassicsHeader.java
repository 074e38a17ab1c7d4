package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * BxClassicsHeader for light pages (the map screens): dark text and dot.
 */
public class BxDarkClassicsHeader extends BxClassicsHeader {

    public BxDarkClassicsHeader(Context context) {
        this(context, null);
    }

    public BxDarkClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxDarkClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColors(Color.parseColor("#333333"), Color.parseColor("#333333"));
    }
}
