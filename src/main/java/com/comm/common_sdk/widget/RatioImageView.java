/*
 * Sizes an image view to its drawable's shape: after the normal measure pass it keeps the measured
 * width and works out the height from the drawable's intrinsic size.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width by the drawable's aspect ratio.
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(@NonNull Context context) {
        this(context, null);
    }

    public RatioImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getDrawable() == null) {
            return;
        }
        int dw = getDrawable().getIntrinsicWidth();
        int dh = getDrawable().getIntrinsicHeight();
        int width = getMeasuredWidth();
        // A drawable with no intrinsic size, which reports -1, keeps the normal measurement.
        // Example: width 1080 with a 400 by 300 drawable gives 1080 * 300 / 400 = 810.
        if (dw > 0 && dh > 0 && width > 0) {
            setMeasuredDimension(width, (int) (width * (float) dh / dw));
        }
    }
}
