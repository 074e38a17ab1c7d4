package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines ending in "…" and opens up to the whole text on a tap (a
 * second tap folds it again).
 */
public class BxExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 6;

    private boolean expanded;

    public BxExpandableTextView(Context context) {
        this(context, null);
    }

    public BxExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BxExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
        setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
