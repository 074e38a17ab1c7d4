/*
 * Leaves a gap below each list item except the last and paints the divider into that gap.
 * getItemOffsets and onDraw use the same position rule and the same dividerHeight, so the reserved
 * space and the painted band line up.
 */
package com.component.modifycity.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表的分隔线：除最后一项外，每项下方画一条 divider（高度取其固有高度）。
 */
class BxDividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: android.graphics.Rect,
        view: android.view.View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With an empty adapter, last is -1 and the range 0 until -1 is empty, so no item gets an
        // offset. A view whose position is NO_POSITION (-1) also falls outside the range.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (divider != null && position in 0 until last) {
            outRect.set(0, 0, 0, dividerHeight())
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Same rule as getItemOffsets: views without an adapter position and the last item get
            // no line.
            if (position < 0 || position >= last) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the bottom margin and moves with translationY, so it follows
            // an item while it animates.
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            drawable.setBounds(left, top, right, top + dividerHeight())
            drawable.draw(c)
        }
    }

    /**
     * A drawable with no intrinsic height, such as a ColorDrawable, reports -1, so 1 pixel is used
     * to keep the line visible.
     */
    private fun dividerHeight(): Int {
        val h = divider?.intrinsicHeight ?: 0
        return if (h > 0) h else 1
    }
}
