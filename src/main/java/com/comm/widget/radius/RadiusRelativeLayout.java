package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A RelativeLayout whose content is clipped to its background's outline, so a rounded background gives
 * rounded content.
 */
public class RadiusRelativeLayout extends RelativeLayout {

    public RadiusRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
    }
}
