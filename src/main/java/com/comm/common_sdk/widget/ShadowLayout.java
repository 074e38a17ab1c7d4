/*
 * A frame layout whose shadow comes from the platform elevation, set once in the constructor.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A card frame that casts a shadow around its content.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to pixels, for example 12 px at density 3; the shadow follows the view's
        // outline, which by default is its background.
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
