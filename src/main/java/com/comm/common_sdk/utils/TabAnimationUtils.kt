/*
 * Pops a view in: it jumps to 60% scale and full transparency, then animates to full size and
 * opacity over 200 ms.
 */
package com.comm.common_sdk.utils

import android.view.View

/**
 * tab 选中时背景的弹出动画
 */
object TabAnimationUtils {
    @JvmStatic
    fun startTabAnimation(view: View?) {
        if (view == null) return
        view.scaleX = 0.6f
        view.scaleY = 0.6f
        view.alpha = 0f
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start()
    }
}
