/*
 * Keeps its own list of cards and lets each card's view type pick the holder. The two ad types get
 * the ad holder, which needs the lifecycle; any other type gets the life index card. replaceData
 * swaps the list and redraws all of it.
 */
package com.module.livinindex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.elnolor.databinding.BxViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.BxLifeIndexTabItemAdHolder
import com.module.livinindex.holder.BxLifeIndexTabItemHolder
import com.obnolor.shida.R

/**
 * Grid of one category on the tab page: a card (BxLifeIndexTabItemHolder) per life index and the
 * ad slots placed between them.
 */
class BxLifeIndextRootAdapter(val mContext: Context, val mLifecycle: Lifecycle) :
    RecyclerView.Adapter<CommItemHolder<*>>() {

    /**
     * Starts empty, so the grid shows nothing until replaceData is called.
     */
    private var mList: MutableList<CommItemBean> = ArrayList()

    /**
     * Takes the caller's list itself, so later changes to it show after the next notify.
     */
    fun replaceData(list: MutableList<CommItemBean>) {
        mList = list
        // The whole list may differ, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].viewType
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Both ad types share one holder. Anything else, including BxLifeAdapterItemBean's type 1,
        // becomes an index card.
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND) {
            return BxLifeIndexTabItemAdHolder(
                BxViewLifeHolderItemAdLayoutBinding.inflate(inflater, parent, false),
                mLifecycle
            )
        }
        return BxLifeIndexTabItemHolder(
            inflater.inflate(R.layout.bx_life_index_adapter_item_layout, parent, false)
        )
    }

    /**
     * Binding always passes an empty payload list, so each holder does a full bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CommItemHolder<*>, position: Int) {
        (holder as CommItemHolder<Any?>).bindData(mList[position], ArrayList<Any>())
    }
}
