/*
 * A text view whose stroke weight follows its selected state, so selecting a tab title is enough
 * to make it bold.
 */
package com.module.weathernews.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is drawn bold while selected (a selected tab title).
 */
public class BxBoldTextView extends AppCompatTextView {

    public BxBoldTextView(Context context) {
        this(context, null);
    }

    public BxBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BxBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Fake bold thickens the strokes of the current typeface instead of loading a bold one, so
        // it works with any font.
        getPaint().setFakeBoldText(selected);
        // Changing the paint alone does not schedule a draw, so the view is redrawn here.
        invalidate();
    }
}
