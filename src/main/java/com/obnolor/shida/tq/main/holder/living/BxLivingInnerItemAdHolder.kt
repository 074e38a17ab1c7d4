/*
 * Item holder for an ad slot in the living list that subscribes itself to the default EventBus as
 * soon as it is built and stays subscribed until the supplied lifecycle reaches ON_DESTROY. While
 * it is registered, every CommItemAdEvent posted to that bus reaches receiveItemEvent on the main
 * thread.
 */
package com.obnolor.shida.tq.main.holder.living

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obnolor.shida.tq.databinding.BxItemLivingHolderAdBinding
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.TimerHelper
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.listener.BxViewStatusListener
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BxLivingInnerItemAdHolder constructor(private val bindView: BxItemLivingHolderAdBinding, val mLifecycle: Lifecycle) : CommItemHolder<CommItemBean>(bindView.root) {

    private var mAdPosition: String = ""
    private var mState: Int = 0
    private var isOnResume: Boolean = false
    private var isFirst: Boolean = true
    private var hasRefresh: Boolean = true
    private var isExpose: Boolean = true
    private var mViewGroup: BxAdRelativeLayoutContainer? = null
    private var mViewStatusListener: BxViewStatusListener? = null
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    var mTimerHelper: TimerHelper? = null
    private var isResetTimer = false
    private var isFirstLoadAd = true
    private var onAdLoadErrorListener: ((() -> Unit)?) = null

    var isNeedBackRefresh = true

    /**
     * Stores the callback in onAdLoadErrorListener and replaces any earlier one, so only the last
     * callback set is kept.
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        onAdLoadErrorListener = close
    }

    init {
        // Registration happens in the constructor, so each holder instance is a separate
        // subscriber.
        EventBus.getDefault().register(this)
        mLifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this)
            }
        })
    }

    private var isFirstIn: Boolean = true
    private fun addListener() {
    }

    private fun startTimer() {

    }

    private fun requestAd(adPosition: String) {

    }

    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
    }

    var visibility = View.GONE

    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {

    }


}
