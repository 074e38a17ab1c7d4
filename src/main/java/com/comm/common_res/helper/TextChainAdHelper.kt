/*
 * Binds an ad position and context, then reloads that position when a refresh event arrives. A
 * pending flag lets each bind allow at most one event-driven reload. That flag only becomes true
 * in bindData, which also sets the lateinit context, so an event before any bind does nothing.
 * setViewVisible only resizes the given group to full width and content height.
 */
package com.comm.common_res.helper

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.listener.BxViewStatusListener
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer

/**
 * 文本链广告帮助类
 */
class TextChainAdHelper {
    private var mViewStatusListener: BxViewStatusListener? = null
    private lateinit var context: Context
    private var isOnResume: Boolean = false
    private var lastTime: Long = 0
    private var viewGroup: BxAdRelativeLayoutContainer? = null
    private var isFirstIn: Boolean = true
    private var mLifecycle: Lifecycle? = null
    private var mLifecycleEventObserver: LifecycleEventObserver? = null

    constructor()


    /**
     * 绑定广告位并请求广告
     * @param context
     * @param adPosition 要设置的广告位ID
     */
    @JvmOverloads
    fun bindData(context: Context, adPosition: String, judgeIsVisible: Boolean = true) {
        // Binding stores the context and position and marks a refresh as pending, so a later
        // refresh event reloads this position.
        this.context = context
        mAdPosition = adPosition
        hasRefresh = true
        requestAd(context, adPosition, judgeIsVisible)
    }

    private fun requestAd(mContext: Context, adPosition: String, judgeIsVisible: Boolean = true) {
    }

    private var mAdPosition: String? = null
    private var hasRefresh = false
    private var isExpose = true

    /**
     * 接收广告刷新事件
     *
     * @param adItemEvent
     */
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        // A reload happens only for state 0 while a refresh is pending and isExpose holds.
        // Clearing hasRefresh first means later events are ignored until bindData runs again.
        if (adItemEvent.state == 0 && hasRefresh && isExpose) {
            hasRefresh = false
            Log.w("dkkk", "定时器：执行广播")
            mAdPosition?.let {
                requestAd(context, it)
            }
        }
    }

    fun setViewVisible(viewGroup: ViewGroup) {
        // Layout params must already exist on the group. They are reassigned so the new size takes
        // effect on the next layout.
        val lp = viewGroup.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewGroup.layoutParams = lp
    }

    fun initAd(viewGroup: BxAdRelativeLayoutContainer, lifecycle: Lifecycle) {
    }
}
