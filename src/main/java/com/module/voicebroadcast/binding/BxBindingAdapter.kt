package com.module.voicebroadcast.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.CompoundButton
import com.comm.widget.radius.RadiusTextView

/**
 * Binding adapters of the voice settings layouts.
 */

/**
 * A weekday of the repeat picker: a selected day is a theme-blue circle with white text, an
 * unselected one a light grey circle with dark text.
 */
fun onTimeRepeatSelect(view: RadiusTextView, select: Boolean) {
    val background = GradientDrawable()
    background.shape = GradientDrawable.OVAL
    if (select) {
        background.setColor(Color.parseColor("#3B82F6"))
        view.setTextColor(Color.WHITE)
    } else {
        background.setColor(Color.parseColor("#F2F4F7"))
        view.setTextColor(Color.parseColor("#333333"))
    }
    view.background = background
}

/**
 * Hands each change of the switch's checked state to listener; null removes the listener.
 */
fun onButtonChecked(view: CompoundButton, listener: OnButtonCheckedListener?) {
    if (listener == null) {
        view.setOnCheckedChangeListener(null)
    } else {
        view.setOnCheckedChangeListener { _, isChecked -> listener.onChecked(isChecked) }
    }
}
