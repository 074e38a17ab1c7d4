package com.module.voicebroadcast.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.component.statistic.event.BxXtMainTabItem
import com.module.voicebroadcast.databinding.BxLayoutViewGuideBottomBinding
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * The bar shown at the bottom of the voice page after a broadcast ends: its tip opens the video
 * tab, its cancel button closes it. onShown runs each time the bar appears, onCancel when it is
 * cancelled.
 */
class BxVideoGuidePopup(
    context: Context,
    private val onShown: Runnable?,
    private val onCancel: Runnable?
) : BasePopupWindow(context) {

    private val binding: BxLayoutViewGuideBottomBinding =
        BxLayoutViewGuideBottomBinding.inflate(LayoutInflater.from(context))

    init {
        // Zero is fully transparent, so only the bar shows.
        setBackgroundColor(0)
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
        binding.textTips.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(XwHomeTabEvent(BxXtMainTabItem.VIDEO_TAB))
        }
        binding.textCancel.setOnClickListener {
            onCancel?.run()
            dismiss()
        }
    }

    /** true shows the bar (once, while not showing), false closes it. */
    fun setShowPopupWindow(show: Boolean) {
        if (show) {
            if (!isShowing) {
                showPopupWindow()
                onShown?.run()
            }
        } else if (isShowing) {
            dismiss()
        }
    }

    /** The page left the screen: the bar goes with it. */
    fun onPause() {
        if (isShowing) {
            dismiss()
        }
    }
}
