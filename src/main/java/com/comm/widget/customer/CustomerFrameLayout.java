/*
 * Adds nothing to FrameLayout's behaviour: both shorter constructors chain to the three-argument
 * one, which only passes its arguments on, so the class can be inflated from XML or built in code.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container frame of a page section.
 */
public class CustomerFrameLayout extends FrameLayout {

    public CustomerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
