/*
 * Ad row holder for the life index grid that listens for CommItemAdEvent on the EventBus while its
 * page is alive. Registration happens in the constructor. It is undone, together with removal of
 * the lifecycle observer, when the given lifecycle reaches ON_DESTROY. The holder must therefore
 * be built with the lifecycle of the screen that owns the list. Each incoming event records its
 * state and may trigger one ad request for mAdPosition.
 */
package com.module.livinindex.holder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.TimerHelper
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.listener.BxViewStatusListener
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer
import com.module.elnolor.databinding.BxViewLifeHolderItemAdLayoutBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BxLifeIndexTabItemAdHolder(
    private val bindView: BxViewLifeHolderItemAdLayoutBinding,
    val mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean?>(bindView.root) {
    private var mAdPosition = ""
    var isNeedBackRefresh = true
    var mTimerHelper: TimerHelper? = null
    private var mViewStatusListener: BxViewStatusListener? = null
    private var mState = 0
    private var isResetTimer = false
    private var isExpose = true
    private var hasRefresh = true
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    private var mViewGroup: BxAdRelativeLayoutContainer? = null
    private var isFirstLoadAd = true
    private var isOnResume = false
    private var isFirstIn = true
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null
    private var isFirst = true
    var visibility = View.GONE


    private var commItemBean:CommItemBean? = null
    /**
     * 状态为0时重新请求广告
     *
     * @param adItemEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        // A request needs state 0, an unused refresh allowance and exposure. Clearing hasRefresh
        // makes later state-0 events skip until something sets it true again.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false
            isResetTimer = true
            requestAd(mAdPosition)
        }
    }

    override fun bindData(bean: CommItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
    }

    private fun addListener() {

    }

    private fun startTimer() {

    }

    private fun initTimer(posId: String, isVisibility: Boolean): Boolean {
        return false
    }

    private fun requestAd(adPosition: String) {

    }

    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        // The close callback is stored in onAdLoadErrorListener.
        onAdLoadErrorListener = close
    }

    init {
        EventBus.getDefault().register(this)
        mLifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this@BxLifeIndexTabItemAdHolder)
                // Removing the observer drops the lifecycle's reference to this holder once the
                // page is destroyed.
                mLifecycleEventObserver?.let { mLifecycle.removeObserver(it) }
            }
        }
        mLifecycleEventObserver?.let { mLifecycle.addObserver(it) }
    }
}
