/*
 * The one- and two-argument constructors chain to the three-argument one with
 * android.R.attr.progressBarStyle as the default style attribute, so inflation from XML and
 * creation in code look the same. Any other attribute passed to the three-argument constructor
 * replaces that default.
 */
package com.obnolor.shida.main.modules.widget.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * The round spinner of the loading dialog (bx_dialog_loading): the platform's indeterminate
 * circular progress bar.
 */
public class BxCircularProgressBar extends ProgressBar {

    public BxCircularProgressBar(Context context) {
        this(context, null);
    }

    public BxCircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public BxCircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
