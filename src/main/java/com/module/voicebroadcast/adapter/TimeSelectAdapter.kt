/*
 * Shows a list of weekday entities as repeat-picker rows. setData replaces the whole list and
 * redraws it, and each bound row gets its day and the shared click listener through its layout
 * binding.
 */
package com.module.voicebroadcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.databinding.BxVoiceLayoutItemRepeatBinding
import com.module.voicebroadcast.dialog.TimeEntity

/**
 * The weekdays of the repeat picker, one bx_voice_layout_item_repeat each; a tap is handed to
 * onTaskClickListener with the day's entity.
 */
class TimeSelectAdapter(private val onTaskClickListener: OnTaskClickListener?) :
    RecyclerView.Adapter<TimeSelectAdapter.TimeHolder>() {

    private val dataList = ArrayList<TimeEntity>()

    class TimeHolder(val binding: BxVoiceLayoutItemRepeatBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the given items, so later changes to the caller's list are not shown until setData is
     * called again; null leaves the picker empty.
     */
    fun setData(list: List<TimeEntity>?) {
        dataList.clear()
        if (list != null) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    fun getDataList(): List<TimeEntity> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder {
        val binding = BxVoiceLayoutItemRepeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeHolder, position: Int) {
        holder.binding.setTimeEntity(dataList[position])
        holder.binding.setClickListener(onTaskClickListener)
        // Applies the row's bindings now rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = dataList.size
}
