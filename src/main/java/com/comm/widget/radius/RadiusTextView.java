package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view clipped to its background's outline, so a rounded background gives a rounded label.
 */
public class RadiusTextView extends AppCompatTextView {

    public RadiusTextView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
    }
}
