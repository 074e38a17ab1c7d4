/*
 * Binds the grid view holder's area-name TextView when constructed and clears it on unbind. The
 * holder is kept only until the first unbind, so a second unbind throws.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.obnolor.shida.R

class `BxStepFindCityAdapter$ViewHolder_ViewBinding` @UiThread constructor(
        target: BxStepFindCityAdapter.ViewHolder,
        view: View?
) : Unbinder {
    private var target: BxStepFindCityAdapter.ViewHolder?

    init {
        this.target = target
        // The lookup is optional, so a row layout without tv_area_name leaves areaName null
        // instead of failing here.
        target.areaName = Utils.findOptionalViewAsType<TextView>(view, R.id.tv_area_name, "field 'areaName'", TextView::class.java)
    }

    override fun unbind() {
        val target: BxStepFindCityAdapter.ViewHolder? = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target!!.areaName = null
    }
}
