/*
 * Gives views a rounded background that changes colour while pressed. Both methods build a
 * StateListDrawable from two GradientDrawables that share the regular_dp_24 corner radius. The
 * first method takes its colours from OsRegularConfig, and the second resolves color resource ids
 * from the caller through the configured Application's context.
 */
package com.jalriria.component.regular.utils

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obnolor.shida.R
import com.jalriria.component.regular.OsRegularConfig

class OsSelectorUtils {

    companion object {
        @JvmStatic
        fun addSelectorState(view: View) {
            val stateListDrawable = StateListDrawable()
            val pressedDrawable = GradientDrawable()
            pressedDrawable.setColor(OsRegularConfig.instance.getPressColor())
            pressedDrawable.setCornerRadius(OsRegularConfig.instance.getDimens(R.dimen.regular_dp_24))

            val normalDrawable = GradientDrawable()
            normalDrawable.setColor(OsRegularConfig.instance.getNormalColor())
            normalDrawable.setCornerRadius(OsRegularConfig.instance.getDimens(R.dimen.regular_dp_24))

            // Order matters: StateListDrawable uses the first entry whose state set matches, and
            // the empty set matches every state, so the pressed entry must come first or it would
            // never be shown.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable);
            stateListDrawable.addState(intArrayOf(), normalDrawable);
            // Replaces whatever background the view had.
            view.background = stateListDrawable
        }

        @JvmStatic
        fun addSelectorStateForCancel(view: View, cancelNormalColor: Int, cancelPressColor: Int) {
            val stateListDrawable = StateListDrawable()
            val pressedDrawable = GradientDrawable()
            OsRegularConfig.instance.getApplication()?.let {
                pressedDrawable.setColor(ContextCompat.getColor(it.applicationContext, cancelPressColor))
            }
            pressedDrawable.setColor(
                ContextCompat.getColor(OsRegularConfig.instance.getApplication()!!.applicationContext, cancelPressColor)
            )

            pressedDrawable.setCornerRadius(OsRegularConfig.instance.getDimens(R.dimen.regular_dp_24))
            val normalDrawable = GradientDrawable()
            OsRegularConfig.instance.getApplication()?.let {
                normalDrawable.setColor(ContextCompat.getColor(it.applicationContext, cancelNormalColor))
            }
            normalDrawable.setCornerRadius(OsRegularConfig.instance.getDimens(R.dimen.regular_dp_24))

            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable);
            stateListDrawable.addState(intArrayOf(), normalDrawable);
            view.background = stateListDrawable
        }
    }
}
