package com.module.fortyfivedays.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Horizontal scroller of the 45-day temperature chart; tells the chart how far it is scrolled.
 */
class BxIndexHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var todayChartView: BxSingleLineChartView? = null

    fun setTodayChartView(chartView: BxSingleLineChartView) {
        todayChartView = chartView
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        todayChartView?.scrollOffset = l
    }
}
