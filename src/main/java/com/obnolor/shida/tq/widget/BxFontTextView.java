package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilor.libary.font.TsFontTextView;

/**
 * The weather module's text view for temperatures and other numbers: the app's number font.
 */
public class BxFontTextView extends TsFontTextView {

    public BxFontTextView(Context context) {
        super(context);
    }

    public BxFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BxFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
