/*
 * Ends the vertical list's measured height at the bottom of its maxCount-th laid-out child, so the
 * remaining items scroll inside the list.
 */
package com.component.modifycity.widget

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表：最多显示 maxCount 项的高度，更多的项在列表内滚动。maxCount 不大于 0 时不限制。
 */
class BxMaxCountLayoutManager(context: Context?) : LinearLayoutManager(context) {

    var maxCount = -1

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        // This applies only when more children are laid out than maxCount. For example, with
        // maxCount 3 and 5 children laid out, the height ends at child index 2's decorated bottom
        // plus its bottom margin and the list's bottom padding. Width is measured as usual.
        if (maxCount > 0 && childCount > maxCount) {
            val lastShown = getChildAt(maxCount - 1)
            if (lastShown != null) {
                val params = lastShown.layoutParams as RecyclerView.LayoutParams
                val height = getDecoratedBottom(lastShown) + params.bottomMargin + paddingBottom
                val width = RecyclerView.LayoutManager.chooseSize(
                    wSpec, childrenBounds.width() + paddingLeft + paddingRight, minimumWidth
                )
                setMeasuredDimension(width, height)
                return
            }
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
