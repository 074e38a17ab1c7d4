/*
 * Shows a list of hourly items in a RecyclerView. setData replaces the whole list and redraws it,
 * onCreateBaseViewHolder inflates one row layout per holder, and onBindBaseViewHolder hands each
 * entry to that holder and marks the final row specially.
 */
package com.obnolor.shida.tq.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.obnolor.shida.tq.databinding.BxViewItemHomeHour24Binding
import com.obnolor.shida.tq.main.bean.BxHourBean
import com.obnolor.shida.tq.main.holder.item.BxHomeHour24Holder
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder

/**
 * @description: 首页24小时
 */
class BxHome24HourAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(holder: CommItemHolder<*>, position: Int, payloads: List<Any>) {
        // Returns without binding when the list holds nothing, so mList[position] is never read
        // from an empty list.
        if (mList.isEmpty()) return
        val item = mList[position]
        // Both casts expect every holder to come from onCreateBaseViewHolder and every entry to be
        // a BxHourBean; any other type throws ClassCastException.
        val viewHolder = holder as BxHomeHour24Holder
        viewHolder.bindData(item as BxHourBean, payloads)
        // With 24 items, only position 23 gets setLastView.
        if (position == mList.size - 1) {
            viewHolder.setLastView()
        }
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val viewBinding = BxViewItemHomeHour24Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return BxHomeHour24Holder(viewBinding)
    }

    fun setData(list: List<CommItemBean>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
}
