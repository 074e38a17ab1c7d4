/*
 * Recycler item holder that shows an advertisement inside the comm_ad_container view of its item
 * layout. Every constructor ends up registering the holder with EventBus, so receiveItemEvent can
 * take CommItemAdEvent posts on the main thread, and then looks up the container. The
 * lifecycle-taking constructors chain to the single-view constructor for this, then store the
 * lifecycle and the animation or news flags. addBottomDivider draws a thin separator under an ad
 * view placed in that container.
 */
package com.comm.common_res.holder

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.obnolor.shida.R
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.TimerHelper
import com.comm.common_sdk.listener.BxViewStatusListener
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer
import com.zalrilor.libary.utils.TsDisplayUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CommItemAdHolder : CommItemHolder<CommItemBean> {
    lateinit var mViewGroup: BxAdRelativeLayoutContainer
    private var mViewStatusListener: BxViewStatusListener? = null
    private var isResetTimer = false
    private var isOnResume = false
    private var isExpose = true
    private var hasRefresh = false
    private var lastTime: Long = 0L

    private var mLifecycle: Lifecycle? = null
    private var mLifecycleEventObserver: LifecycleEventObserver? = null

    var mTimerHelper: TimerHelper? = null
    private var mState = 0
    private var mAdPosition: String? = ""
    var isFirstLoadAd = true
    private var isFirstIn = true
    var isNeedBackRefresh = true
    var visibility: Int = View.GONE

    private var lineNews: View? = null
    private var mIsNews: Boolean = false
    /**
     * Registration and the container lookup happen here, before any chaining constructor below
     * sets its own fields.
     */
    constructor(itemView: View) : super(itemView) {
        EventBus.getDefault().register(this)
        mViewGroup = itemView.findViewById(R.id.comm_ad_container)
    }

    override fun bindData(bean: CommItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
    }

    /**
     * These defaults apply to holders built with the one- or two-argument constructors; the four-
     * and five-argument constructors overwrite them.
     */
    private var mIsNeedAnimation = true
    private var mSpecalAnimation = false

    /**
     * Delegates to the fragment constructor of super, then registers on EventBus and binds
     * mViewGroup.
     */
    constructor(itemView: View, fragment: Fragment?) : super(itemView, fragment) {
        EventBus.getDefault().register(this)
        mViewGroup = itemView.findViewById(R.id.comm_ad_container)
    }

    constructor(itemView: View, lifecycle: Lifecycle?) : this(itemView) {
        mLifecycle = lifecycle
    }

    constructor(itemView: View, lifecycle: Lifecycle?, isNeedAnimation: Boolean, isNews: Boolean) : this(itemView) {
        mLifecycle = lifecycle
        mIsNeedAnimation = isNeedAnimation
        mIsNews = isNews
    }

    constructor(
        itemView: View,
        lifecycle: Lifecycle?,
        isNeedAnimation: Boolean,
        isSpecalAnim: Boolean,
        isNews: Boolean
    ) : this(itemView) {
        mLifecycle = lifecycle
        mIsNeedAnimation = isNeedAnimation
        mSpecalAnimation = isSpecalAnim
        mIsNews = isNews
    }

    // 在广告视图下方添加一条分割线
    private fun addBottomDivider(adView: View?) {
        // The divider is a plain View, MATCH_PARENT wide and 0.5 dp tall, placed below adView with
        // 8 dp side margins and a 12 dp gap above it.
        val view = View(mContext)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            TsDisplayUtils.dp2px(mContext, 0.5f)
        )
        // adView must be non-null and must have an id, because BELOW anchors the divider to that
        // id among the container's children.
        params.addRule(RelativeLayout.BELOW, adView!!.id)
        params.setMargins(
            TsDisplayUtils.dip2px(mContext, 8.0f),
            TsDisplayUtils.dip2px(mContext, 12.0f),
            TsDisplayUtils.dip2px(mContext, 8.0f),
            0
        )
        // The #AARRGGBB form gives a white line with alpha 0x1A, about 10% opacity.
        view.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
        // The RelativeLayout.LayoutParams rules only take effect because the container is a
        // RelativeLayout subtype.
        val viewGroup: RelativeLayout = mViewGroup
        viewGroup!!.addView(view, params)
    }

    private fun addListener() {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
    }

    private fun initTimer(adPosition: String?, visibility: Boolean): Boolean {
        return false
    }

    private fun requestAd(adPosition: String?) {
    }

    private fun startTimer() {
    }
}
