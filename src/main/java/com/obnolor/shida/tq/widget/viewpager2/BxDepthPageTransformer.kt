/*
 * Animates pages for BxCustomerViewPager2 with a depth effect. A page at or left of centre stays
 * fully visible at normal size. A page entering from the right fades in, is held in place by a
 * counter-shift, and grows from 0.75 to full scale. Pages more than one width away are hidden.
 */
package com.obnolor.shida.tq.widget.viewpager2

import android.view.View
import kotlin.math.abs

class BxDepthPageTransformer : BxCustomerViewPager2.k_2 {

    override fun transformPage(view: View, position: Float) {
        val width = view.width
        when {
            position < -1 -> view.alpha = 0f
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }

            position <= 1 -> {
                // For example, a page at position 0.5 gets alpha 0.5 and is shifted left by half
                // its width.
                view.alpha = 1 - position
                view.translationX = width * -position
                // The scale grows from 0.75 at position 1 to 1.0 at position 0. For example,
                // position 0.5 gives 0.75 + 0.5 × 0.25 = 0.875.
                val scaleFactor = 0.75f + (1 - abs(position)) * 0.25f
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }

            else -> view.alpha = 0f
        }
    }

}
