package com.obnolor.shida.tq.helper

import android.content.Context
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

/**
 * Scale helpers for Lottie views: the screen density an animation is laid out for, and the
 * default fitting of an animation into its view.
 */
object LottieUtils {

    /** The display density of the context; 0 when it cannot be read. */
    @JvmStatic
    fun getDensityScale(context: Context?): Float {
        return context?.resources?.displayMetrics?.density ?: 0f
    }

    /** Fits the animation into the view, keeping its proportions. */
    @JvmStatic
    fun applyDefaultScale(lottieView: LottieAnimationView?) {
        lottieView?.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
