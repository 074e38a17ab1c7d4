package com.module.fortyfivedays.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * Even gaps between the cells of a grid with spanCount columns: a small margin on every side of a
 * cell, so neighbouring cells are separated by twice that.
 */
class BxSpaceItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = TsDisplayUtils.dp2px(view.context, 2f)
        outRect.set(space, space, space, space)
    }
}
