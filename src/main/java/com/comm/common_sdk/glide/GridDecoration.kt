/*
 * Item decoration that leaves a gap on chosen sides of each item and paints it. A subclass decides
 * the sides for each adapter position; getItemOffsets reserves the space and onDraw fills the same
 * strips. Both ask with the same layout position, so the painted strips line up with the reserved
 * gaps.
 */
package com.comm.common_sdk.glide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: each item gets a gap of dividerWidth pixels on the sides that
 * getItemSidesIsHaveOffsets marks (left, top, right, bottom), painted in dividerColor.
 */
abstract class GridDecoration(
    context: Context?,
    private val dividerWidth: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    /**
     * Must return at least four flags in the order left, top, right, bottom; a shorter array fails
     * on index access.
     */
    abstract fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val sides = getItemSidesIsHaveOffsets(position)
        outRect.set(
            if (sides[0]) dividerWidth else 0,
            if (sides[1]) dividerWidth else 0,
            if (sides[2]) dividerWidth else 0,
            if (sides[3]) dividerWidth else 0
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            val sides = getItemSidesIsHaveOffsets(position)
            // Each strip lies just outside the child: with child.left at 100 and dividerWidth 10,
            // the left strip runs from 90 to 100, inside the space getItemOffsets reserved.
            if (sides[0]) c.drawRect((child.left - dividerWidth).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            if (sides[1]) c.drawRect(child.left.toFloat(), (child.top - dividerWidth).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            if (sides[2]) c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + dividerWidth).toFloat(), child.bottom.toFloat(), paint)
            if (sides[3]) c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + dividerWidth).toFloat(), paint)
        }
    }
}
