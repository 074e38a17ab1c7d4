/*
 * Holds, in a companion object, exit-ad entry points for the video page together with a shared
 * InteractionDialog reference, a click-statistic builder and a routine that dismisses that dialog
 * if it is showing. Callers use the class statically, with no per-instance state.
 */
package com.module.video.helper

import android.app.Activity
import com.comm.widget.adtipviews.XwAdExitTipView
import com.comm.widget.dialog.InteractionDialog
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.bean.BxXtEventBean

/**
 * 退出广告
 */
class BxVideoExitAdHelper {

    companion object {

        private var interactionDialog: InteractionDialog? = null

        @JvmStatic
        fun loadAd(activity: Activity?,adPosition:String?) {
        }

        fun toLoadAd(activity: Activity?,adPosition:String?,callback: XwAdExitTipView.Callback?) {
        }

        private fun statistic(content:String?) {
            val eventBean = BxXtEventBean()
            eventBean.eventCode = "insert_click"
            eventBean.pageId = "video_page"
            eventBean.elementContent = "退出列表页时"
            // Prefixing with an empty string turns a null content into the text "null" rather than
            // failing.
            eventBean.clickContent = "" + content
            BxXtStatistic.onClick(eventBean)
        }

        private fun onInteractionAdClose() {
            try {
                if (interactionDialog != null && interactionDialog!!.isShowing) {
                    interactionDialog!!.dismiss()
                }
            } catch (e: java.lang.Exception) {
                // Any exception from dismiss is only printed.
                e.printStackTrace()
            }
        }
    }
}
