/*
 * Shows a list of place names as tappable items in a CommonFlowLayout inside a BasePopupWindow,
 * with the entry at currentPos highlighted. The constructor stores its arguments and calls
 * initData, which inflates the content view, lets initView find flyTop and the flow layout, and
 * then inflates one item per place. Tapping an item reports its name and list index to the
 * optional listener and dismisses the popup. Show and dismiss animations slide the content
 * vertically by flyTop's height. setShowPopupWindow places the popup either at a dp offset below
 * an anchor or relative to the anchor itself.
 */
package com.comm.widget.popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView

import com.obnolor.shida.R
import com.comm.widget.flow.CommonFlowLayout
import com.comm.widget.listener.PopClickItemListener
import com.zalrilor.libary.utils.TsDisplayUtils

import razerdp.basepopup.BasePopupWindow

import animation.AnimationCreator
import animation.SlideAnimationBuilder

class SelectPopup : BasePopupWindow {
    var flyTop: FrameLayout? = null
    var flowLayout: CommonFlowLayout? = null
    /**
     * Read by index, and an empty name keeps its slot, so indices match the caller's list.
     */
    private val mPlaces: MutableList<String>
    /**
     * Index highlighted in initData; a value outside the list range highlights nothing.
     */
    private val mCurrentPos: Int
    private val mContext: Context
    private val mItemListener: PopClickItemListener?
    private var mTop = 0 //单位dp

    @JvmOverloads
    constructor(
        context: Context,
        places: MutableList<String>,
        currentPos: Int,
        itemListener: PopClickItemListener?,
        top: Int = 0,
    ) : super(context) {
        mPlaces = places
        mCurrentPos = currentPos
        mContext = context
        mTop = top
        mItemListener = itemListener
        // Called last so that every field it reads is already assigned.
        initData()
    }

    private fun initData() {
        val contentView =
            createPopupById(R.layout.xw_common_top_popup_window)
        // Must run before the loop, which depends on flowLayout being set.
        this.initView(contentView)
        setContentView(contentView)
        for (i in mPlaces.indices) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.xw_common_popup_item_layout, null, false)
            view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            val tvPlace = view.findViewById<TextView>(R.id.tv_tide_place)
            val pName = mPlaces[i]
            tvPlace.text = pName
            // Empty names are still inflated and wired up but never added, so they take no space,
            // and later items keep their own list index.
            if (!TextUtils.isEmpty(pName)) {
                flowLayout!!.addView(view)
            }
            // Only the item whose list position equals mCurrentPos gets the selected colour and
            // background; every other item is reset to the normal style.
            if (i == mCurrentPos) {
                tvPlace.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
                tvPlace.setBackgroundResource(R.drawable.bg_popup_window_item_selected)
            } else {
                tvPlace.setTextColor(mContext.resources.getColor(R.color.app_theme_text_color))
                tvPlace.setBackgroundResource(R.drawable.bg_popup_window_item_normal)
            }
            // The name is stored in the tag and read back on click, and the click reports i, the
            // position in mPlaces, not the position among the added views.
            tvPlace.tag = pName
            tvPlace.setOnClickListener { v ->
                val tag = v.tag as String
                mItemListener?.let { itemListener -> itemListener.clickItem(tag, i) }
                dismiss()
            }
        }
    }

    private fun initView(views: View) {
        flyTop = views.findViewById<View>(R.id.flyTop) as FrameLayout
        flowLayout = views.findViewById<View>(R.id.custom) as CommonFlowLayout
        views.findViewById<View>(R.id.icon_close).setOnClickListener { v -> dismiss() }
    }

    /**
     * Slides up from its place by flyTop's height, so flyTop must already be laid out; initData
     * assigns it in the constructor.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationCreator.asAnimation()
            .withSlide(
                SlideAnimationBuilder().fromY(0)
                    .toY(-flyTop!!.height)
            )
            .toDismiss()
    }

    /**
     * Mirror of the dismiss animation: starts one flyTop height above and ends at its own
     * position.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationCreator.asAnimation()
            .withSlide(
                SlideAnimationBuilder()
                    .fromY(-flyTop!!.height)
                    .toY(0)
            )
            .toShow()
    }


    /**
     * With a nonzero mTop the popup is shown at x 0 and y equal to the anchor's screen top plus
     * mTop in pixels plus the anchor's height; an anchor at 200 px that is 100 px tall, with mTop
     * 10 at density 2, gives 200 + 20 + 100 = 320. With mTop 0, placement is left to
     * showPopupWindow(view).
     */
    fun setShowPopupWindow(view: View) {
        if (mTop != 0) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            showPopupWindow(
                0,
                y + TsDisplayUtils.dip2px(mContext, mTop.toFloat()) + view.height
            )
        } else {
            showPopupWindow(view)
        }
        setAlignBackground(true)
    }

}
