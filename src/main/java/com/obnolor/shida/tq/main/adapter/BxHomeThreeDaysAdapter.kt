/*
 * Lays out a row of daily weather cells for D45WeatherX items. The constructor works out one fixed
 * cell width. convert applies that width to each recycled root view, then fills in the date, icon,
 * description, temperature range and an air-quality badge. A tap calls onItemClick with the item
 * and its current layout position. Big-font mode is read once at construction and enlarges two
 * text views.
 */
package com.obnolor.shida.tq.main.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnolor.shida.R
import com.obnolor.shida.tq.app.BxMainApp
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.resUtils.WeatherUtils
import com.zalrilor.libary.utils.TsDisplayUtils

class BxHomeThreeDaysAdapter(val onItemClick: (data: D45WeatherX, position: Int) ->
Unit) : BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.bx_item_home_3days_view) {

    /**
     * Pixel width given to every cell; it is computed once in init and never changes.
     */
    private var widthPer: Int = 0
    /**
     * Read only when the adapter is built, so a later font-size change takes effect only in a new
     * adapter.
     */
    private var isBigFont: Boolean = FontSizeHelper.get().isBigFontSize

    init {
        // Example: a 1080 px screen at density 3 gives (1080 − 90) / 3 = 330 px per cell.
        val screenWidth = TsDisplayUtils.getScreenWidth(BxMainApp.getContext())
        // Each item takes a third of the screen width minus the side margins
        widthPer =
                ((screenWidth - TsDisplayUtils.dip2px(BxMainApp.getContext(), 30f)) / 3f).toInt()
    }

    private fun initBigFont(helper: BaseViewHolder) {
        if (isBigFont) {
            // Sizes are set in sp, so they also scale with the system font setting.
            helper.getView<TextView>(R.id.item_hours_desc).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    20f)
            helper.getView<TextView>(R.id.item_hours_tempe).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        val rootView = helper.getView<FrameLayout>(R.id.itemViewRoot)
        // The cast expects the root to be the item view attached directly to the RecyclerView.
        val params = rootView.layoutParams as RecyclerView.LayoutParams
        params.width = widthPer
        rootView.layoutParams = params

        initBigFont(helper)
        helper.setText(R.id.item_hours_time, item.getDateDesc(3))
        helper.getView<ImageView>(R.id.item_hours_icon).setImageDrawable(item.getSkycon(mContext))
        val viewDivider = helper.getView<View>(R.id.viewDivider)
        // Only the last cell hides its divider; with 3 items, positions 0 and 1 show it.
        if (helper.layoutPosition == itemCount - 1) {
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }
        helper.setText(R.id.item_hours_desc, item.getWeatherStatus())
        helper.setText(R.id.item_hours_tempe, item.getTempScopeValue())

        val textAirQuality = helper.getView<BxRadiusTextView>(R.id.textAirQuality)
        // The colour is picked from the AQI value even when it is zero or below; in that case the
        // text shows a placeholder instead of a description and number.
        textAirQuality.delegate.setBackgroundColor(helper.itemView.context.resources.getColor(WeatherUtils.getColorAqi(item.getAqiValue())))
        if (item.getAqiValue() <= 0) {
            textAirQuality.text = "无"
        } else {
            textAirQuality.text = item.getAqiDesc() + " " + item.getAqiValue()
        }
        // The listener is set again on each bind so it captures the current item; layoutPosition
        // is read when the tap happens.
        helper.itemView.setOnClickListener {
            onItemClick.invoke(item, helper.layoutPosition)
        }
    }
}
