/*
 * Draws one dot per day at that day's average temperature and joins the dots with a line, the
 * lowest average at the bottom and the highest near the top. setTempDay copies the days and asks
 * for a new layout and a redraw. onMeasure makes the view as wide as all its columns, so an
 * enclosing horizontal scroller can scroll it.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.comm.common_res.entity.D45RainDayInfo
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import java.util.Date

/**
 * Line of the daily average temperatures of the 45-day period, one column per day, scaled between
 * the lowest and the highest average; each fifth day is labelled with its date below the line.
 */
class BxSingleLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val days = ArrayList<D45RainDayInfo>()
    private val columnWidth = TsDisplayUtils.dp2px(context, 14f)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8A3D")
        style = Paint.Style.STROKE
        strokeWidth = TsDisplayUtils.dp2px(context, 2f).toFloat()
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF8A3D") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = TsDisplayUtils.dp2px(context, 10f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    /** The scroll position of the enclosing scroll view, in pixels. */
    var scrollOffset: Int = 0

    fun setTempDay(dayInfos: List<D45RainDayInfo>) {
        days.clear()
        days.addAll(dayInfos)
        // The width depends on the number of days, so a new list needs a measure pass and not only
        // a redraw.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = maxOf(suggestedMinimumWidth, days.size * columnWidth + paddingLeft + paddingRight)
        val height = resolveSize(TsDisplayUtils.dp2px(context, 120f), heightMeasureSpec)
        // The width is never below the columns' total, even under an exact or at-most spec: 45
        // days at 14dp each give 630dp plus padding.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec).coerceAtLeast(width), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (days.isEmpty()) return
        // A day with no temperature or no average counts as 0.
        val temps = days.map { it.temp?.avg ?: 0f }
        val max = temps.maxOrNull() ?: 0f
        val min = temps.minOrNull() ?: 0f
        val top = TsDisplayUtils.dp2px(context, 10f).toFloat()
        val bottom = height - TsDisplayUtils.dp2px(context, 24f).toFloat()
        // Equal averages would divide by zero; with a range of 1 every point sits on the bottom
        // line.
        val range = if (max - min == 0f) 1f else max - min
        val path = Path()
        temps.forEachIndexed { i, t ->
            val x = paddingLeft + columnWidth * i + columnWidth / 2f
            // Example: with min 10, max 20 and t 15 the dot sits halfway between top (10dp down)
            // and bottom (24dp above the view's bottom edge, which leaves room for the labels).
            val y = bottom - (t - min) / range * (bottom - top)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, TsDisplayUtils.dp2px(context, 2f).toFloat(), dotPaint)
            // Labels go on days 0, 5, 10 and so on, which gives 9 labels for 45 days. Each
            // baseline is raised by the descent so the text ends at the bottom edge.
            if (i % 5 == 0) {
                canvas.drawText(TsTimeUtils.getMmDd3ByDate(Date(days[i].date)), x, height - textPaint.descent(), textPaint)
            }
        }
        // The path is drawn after the loop, so the line lies over the dots.
        canvas.drawPath(path, linePaint)
    }
}
