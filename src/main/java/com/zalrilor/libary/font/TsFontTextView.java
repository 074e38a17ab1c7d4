/*
 * Every constructor funnels into the three-argument one, which applies RobotoRegular right after
 * super. The font is therefore set however the view is created or inflated.
 */
package com.zalrilor.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for numbers and short labels, set in the app's regular Roboto font.
 */
public class TsFontTextView extends AppCompatTextView {

    public TsFontTextView(Context context) {
        this(context, null);
    }

    public TsFontTextView(Context context, AttributeSet attrs) {
        // Passes the framework textViewStyle so inflated views keep default TextView styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TsFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontInitializer.setFont(this, FontInitializer.FontType.RobotoRegular);
    }
}
