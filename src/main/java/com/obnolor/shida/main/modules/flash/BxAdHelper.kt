/*
 * Keeps an optional interaction dialog and closes it when asked; onInteractionAdClose dismisses it
 * only when it exists and is showing, and swallows any exception from that.
 */
package com.obnolor.shida.main.modules.flash

import android.app.Activity
import dialog.InteractionDialog2
import kotlin.jvm.JvmStatic

class BxAdHelper {
    var interactionDialog:InteractionDialog2?=null
        private set

    fun onInteractionAdClose() {
        try {
            if (interactionDialog != null) {
                if (interactionDialog!!.isShowing()) {
                    interactionDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun toLoadAd(activity: Activity?, adPosition: String?, callback: BxAdCallback) {
    }

    companion object {
        @JvmStatic
        val instance = BxAdHelper()
    }
}
