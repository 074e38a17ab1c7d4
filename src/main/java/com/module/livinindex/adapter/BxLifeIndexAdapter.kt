/*
 * Creates the holders of the life index tab list. The fish pond type gets BxLifeFishPondHolder on
 * a bare FrameLayout; every other type gets the category row inflated from its layout. Binding
 * hands each holder its item together with the payloads.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.BxLifeFishPondHolderBean
import com.module.livinindex.holder.BxLifeFishPondHolder
import com.module.livinindex.holder.BxLifeIndexTabHolder
import com.obnolor.shida.R

/**
 * List of the tab page: one row (BxLifeIndexTabHolder) per category of life indexes, then the 渔场
 * row (BxLifeFishPondHolder) when the page has one.
 */
class BxLifeIndexAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        if (viewType == BxLifeFishPondHolderBean.VIEW_TYPE) {
            // No layout is inflated here; the holder is given an empty FrameLayout as its view.
            return BxLifeFishPondHolder(FrameLayout(parent.context))
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bx_view_life_tab_holder_layout, parent, false)
        return BxLifeIndexTabHolder(view, mLifecycle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindBaseViewHolder(holder: CommItemHolder<*>, position: Int, payloads: List<Any>) {
        // Nothing is bound while the list is empty.
        if (mList.isNullOrEmpty()) {
            return
        }
        (holder as CommItemHolder<Any?>).bindData(mList[position], payloads)
    }
}
