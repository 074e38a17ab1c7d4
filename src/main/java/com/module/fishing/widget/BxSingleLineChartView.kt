/*
 * Draws a polyline with a dot at each point through the integers given to setTempDay. Each call
 * replaces the values and invalidates the view. onDraw rescales them to the view's current size on
 * every pass.
 */
package com.module.fishing.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * Line through one value a column (the days' air pressure of the index chart): the columns share
 * the width evenly and the values are scaled between the lowest and the highest.
 */
class BxSingleLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val values = ArrayList<Int>()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3D7BD9")
        style = Paint.Style.STROKE
        strokeWidth = TsDisplayUtils.dp2px(context, 2f).toFloat()
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3D7BD9") }

    fun setTempDay(dayValues: List<Int>) {
        values.clear()
        values.addAll(dayValues)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before values arrive or before layout gives the view a width.
        if (values.isEmpty() || width == 0) return
        val max = values.maxOrNull() ?: 0
        val min = values.minOrNull() ?: 0
        // Equal values would divide by zero, so range becomes 1 and every point sits on the bottom
        // line.
        val range = if (max - min == 0) 1f else (max - min).toFloat()
        val top = TsDisplayUtils.dp2px(context, 6f).toFloat()
        val bottom = height - TsDisplayUtils.dp2px(context, 6f).toFloat()
        // Each value gets an equal column and sits at its centre. For example, width 700 with no
        // padding and 7 values gives 100px columns, with x at 50, 150 and so on.
        val column = (width - paddingLeft - paddingRight) / values.size.toFloat()
        val path = Path()
        values.forEachIndexed { i, v ->
            val x = paddingLeft + column * i + column / 2f
            // The lowest value maps to bottom and the highest to top, each 6dp inside the edge.
            // For example, with min 1000 and max 1020, a value of 1010 lands halfway.
            val y = bottom - (v - min) / range * (bottom - top)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, TsDisplayUtils.dp2px(context, 2.5f).toFloat(), dotPaint)
        }
        canvas.drawPath(path, linePaint)
    }
}
