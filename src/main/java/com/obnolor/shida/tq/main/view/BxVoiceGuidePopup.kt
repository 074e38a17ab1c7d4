/*
 * Shows a transparent popup holding a Lottie animation that guides the user to the voice tab.
 * Showing links the popup to the anchor view and dismissing unlinks it. A tap on the animation
 * records a statistic, asks the home screen to switch tabs over EventBus, and closes the popup.
 */
package com.obnolor.shida.tq.main.view

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.obnolor.shida.R
import com.obnolor.shida.tq.helper.BxFrameLottieHelper
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.helper.BxXtStatisticHelper
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * 语音引导
 */
class BxVoiceGuidePopup(private val mContext: Context) : BasePopupWindow(mContext) {
    private lateinit var lottieView: LottieAnimationView
    private lateinit var lottieHelper: BxFrameLottieHelper

    init {
        val popupView = createPopupById(R.layout.bx_layout_voice_guide)
        // A color value of 0 is fully transparent, so only the layout's own content is visible.
        setBackgroundColor(0)
        initView(popupView)
        contentView = popupView
    }

    private fun initView(view: View) {
        lottieView = view.findViewById(R.id.ts_voice_guide_lottieview)
        lottieHelper = BxFrameLottieHelper(lottieView)
        // The statistic is logged before the tab event is posted, and the popup is dismissed last.
        lottieView.setOnClickListener {
            BxXtStatisticHelper.homeClick("5", "voice_guide_1")
            EventBus.getDefault().post(XwHomeTabEvent(BxXtMainTabItem.VOICE_TAB, 80))
            dismiss()
        }
    }

    /**
     * Unlinking before closing clears the anchor that showPopupWindow set.
     */
    override fun dismiss() {
        linkTo(null)
        super.dismiss()
    }


    override fun showPopupWindow(anchorView: View?) {
        linkTo(anchorView)
        super.showPopupWindow(anchorView)
    }

    private fun showLottie() {
    }
}
