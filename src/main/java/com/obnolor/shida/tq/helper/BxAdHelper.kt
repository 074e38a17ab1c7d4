/*
 * Provides a shared ad helper, reached through its companion instance, with load entry points for
 * the start, news, exit, end and click ad placements. Each takes an Activity plus a callback or a
 * placement name. It also keeps an interaction dialog that callers may read but only this class
 * may set, and closes it through onInteractionAdClose.
 */
package com.obnolor.shida.tq.helper

import android.app.Activity
import com.comm.widget.adtipviews.XwAdExitTipView
import com.comm.widget.dialog.InteractionDialog

class BxAdHelper {

    var interactionDialog: InteractionDialog? = null
        private set

    interface LoadAdCallBack {
        fun success()
        fun error()
        fun close()
    }

    fun toLoadStartAd(activity: Activity?, type: Int, callBack: LoadAdCallBack?) {

    }

    fun toLoadNewsAd(activity: Activity?, adPosition: String?) {

    }


    fun toLoadExitAd(
        activity: Activity?,
        adPosition: String?,
        callback: XwAdExitTipView.Callback?
    ) {

    }

    fun toLoadEndAd(activity: Activity?, callBack: LoadAdCallBack?) {


    }

    fun toLoadClickAd(activity: Activity?, source: String?, callBack: LoadAdCallBack?) {
        if (source != null) {
            // 各广告位暂无处理
            when (source) {
                "每日预报" ->{

                }
                "首页首屏" ->{

                }
                "小时模块" ->{

                }
            }
        }

    }

    private fun onInteractionAdClose() {
        try {
            // Dismisses only a dialog that exists and is showing; any exception from dismiss is
            // printed, not rethrown.
            if (interactionDialog != null && interactionDialog?.isShowing ==true) {
                interactionDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        @JvmStatic
        val instance = BxAdHelper()
    }





}
