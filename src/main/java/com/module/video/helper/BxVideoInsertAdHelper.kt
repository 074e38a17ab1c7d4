/*
 * Offers a static insert-ad entry point for the video screen, taking the activity, ad position,
 * title and content text, whether the video is full screen, and a BxVideoAdCallback, and keeps an
 * InteractionDialog and an InteractionLanscapeDialog reference in the companion for closing.
 */
package com.module.video.helper

import android.app.Activity
import com.comm.widget.dialog.InteractionDialog
import com.comm.widget.dialog.InteractionLanscapeDialog
import com.module.video.listener.BxVideoAdCallback

/**
 * 插屏广告
 */
class BxVideoInsertAdHelper {

    companion object {

        private var interactionDialog: InteractionDialog? = null
        private var interactionLanscapeDialog: InteractionLanscapeDialog? = null

        @JvmStatic
        fun loadAd(activity: Activity?,adPosition: String?,title: String,content: String?,videoIsFull:Boolean,callback: BxVideoAdCallback?) {
        }

        /**
         * Checks each dialog separately so either or both get closed; an exception from the first
         * dismiss skips the second and is only printed.
         */
        private fun onInteractionAdClose() {
            try {
                if (interactionDialog != null && interactionDialog!!.isShowing) {
                    interactionDialog!!.dismiss()
                }
                if (interactionLanscapeDialog != null && interactionLanscapeDialog!!.isShowing) {
                    interactionLanscapeDialog!!.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
