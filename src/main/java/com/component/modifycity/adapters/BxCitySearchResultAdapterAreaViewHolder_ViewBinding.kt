/*
 * Attaches and releases the two views of an area result row for ButterKnife. The constructor finds
 * tv_area_info and ll_city in the row view and stores them in the holder's fields. unbind nulls
 * them again and may be called only once.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.obnolor.shida.R
import com.comm.common_res.view.FontSizeTextView

/**
 * Named as the holder's JVM class name plus _ViewBinding, the form ButterKnife looks up by
 * reflection.
 */
class `BxCitySearchResultAdapter$AreaViewHolder_ViewBinding` @UiThread constructor(
    target: BxCitySearchResultAdapter.AreaViewHolder, view: View?
) : Unbinder {
    private var target: BxCitySearchResultAdapter.AreaViewHolder?

    init {
        this.target = target
        // This is an optional lookup: an id absent from the layout leaves the field null instead
        // of throwing.
        target.areaInfo = Utils.findOptionalViewAsType<FontSizeTextView>(
            view,
            R.id.tv_area_info, "field 'areaInfo'", FontSizeTextView::class.java
        )
        target.llCity = Utils.findOptionalViewAsType<RelativeLayout?>(
            view,
            R.id.ll_city, "field 'llCity'", RelativeLayout::class.java
        )
    }

    override fun unbind() {
        val target = this.target
        checkNotNull(target) { "Bindings already cleared." }
        this.target = null

        target.areaInfo = null
        target.llCity = null
    }
}
