/*
 * Extension functions that set one or all margins of a view and return the same view for chaining.
 * Each does nothing unless the current params support margins.
 */
package com.comm.common_res.resUtils

import android.view.View
import android.view.ViewGroup

fun View.setMarginTop(top: Int) = apply<View> {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = top
        // Reassigning the params makes the view request a new layout so the margin takes effect.
        this.layoutParams = layoutParams
    }
}

fun View.setMarginBottom(bottom: Int) = apply<View> {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.bottomMargin = bottom
        this.layoutParams = layoutParams
    }
}

fun View.setMarginEnd(end: Int) = apply<View> {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMarginEnd(end)
        this.layoutParams = layoutParams
    }
}

fun View.setMarginStart(start: Int) = apply<View> {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMarginStart(start)
        this.layoutParams = layoutParams
    }
}

fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) = apply<View> {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        // Omitted sides default to 0, so setMargins(top = 8) also clears the existing left, right
        // and bottom margins.
        layoutParams.setMargins(left, top, right, bottom)
        this.layoutParams = layoutParams
    }
}
