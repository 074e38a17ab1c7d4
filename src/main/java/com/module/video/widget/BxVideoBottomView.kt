/*
 * A banner entry view that shows a video's title, age and icon from a BxBannerBean and sends taps
 * toward the video tab. Only the four-argument constructor inflates the layout, stores the bean
 * and listener, and records an exposure statistic. Views built through the other constructors stay
 * empty and leave mContext unset. Tapping the body logs a click, asks the listener to close the
 * banner, then posts a home-tab event if the network is up. Tapping close only logs the click and
 * closes the banner.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obnolor.shida.R
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.module.video.databinding.BxVideoViewBottomBinding
import com.module.video.utils.BxTimeUtil
import com.service.video.bean.BxBannerBean
import com.service.video.listener.BxBannerListener
import android.widget.LinearLayout
import org.simple.eventbus.EventBus

class BxVideoBottomView : LinearLayout {

    /**
     * This is lateinit and assigned only in the four-argument constructor, so reading it on a view
     * built another way throws.
     */
    lateinit var mContext: Context
    var binding: BxVideoViewBottomBinding? = null
    var mBannerBean: BxBannerBean? = null
    /**
     * Its close() is called for both the body tap and the close tap.
     */
    var mCloseListener: BxBannerListener? = null


    constructor(
        mContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(mContext, attrs, defStyleAttr)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        bannerBean: BxBannerBean?,
        closeListener: BxBannerListener
    ) : this(context, null) {
        mBannerBean = bannerBean
        mCloseListener = closeListener
        mContext = context
        if (mContext != null) {
            initView()
        }

        //曝光
        BxXtStatisticHelper.videoEntryShow("横幅入口")
    }


    private fun initView() {
        binding = BxVideoViewBottomBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding?.bottomRlyt?.setOnClickListener {
            // Quick repeated taps are dropped before any statistic or navigation runs.
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            BxXtStatisticHelper.videoEntryClick(
                "横幅入口",
                "点击进入"
            )
            // The banner is closed first, even when gotoDetailPage then stops for lack of network.
            mCloseListener?.close()
            gotoDetailPage()
        }

        binding?.close?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            BxXtStatisticHelper.videoEntryClick(
                "横幅入口",
                "点击关闭"
            )
            mCloseListener?.close()
        }

        binding?.videoTitle?.text = mBannerBean?.title
        // The text is BxTimeUtil's formatted time for the bean's timestamp followed by a fixed
        // suffix. With no bean, getTimeString receives null.
        binding?.videoTips?.text =
            BxTimeUtil.getTimeString(mBannerBean?.timestamp) + "发布，快来看看吧！"
        GlideUtil.loadAdImage(mContext, binding?.videoIcon, mBannerBean?.iconUrl)
    }

    private fun gotoDetailPage() {
        TsLog.i("gotoDetailPage")

        //断网情况下需要处理
        if (!NetworkUtil.isNetWorkAvailable(mContext)) {
            // When offline, the user gets a short toast and no tab event is posted.
            TsToastUtils.setToastIntShort(R.string.toast_string_tips_no_net)
            return
        }

        // This is reached only with a network connection, and it posts on the default EventBus to
        // whatever subscribes to XwHomeTabEvent.
        EventBus.getDefault().post(
            XwHomeTabEvent(
                BxXtMainTabItem.VIDEO_TAB,
                "", "", true
            )
        )

    }


}
