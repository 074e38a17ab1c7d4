/*
 * Turns the 45-day page's item list into cards. onCreateBaseViewHolder picks a holder by view
 * type, and onBindBaseViewHolder passes each holder the item at its position together with the
 * payloads. Calendar holders are kept in a list because each registers with EventBus when created.
 * The owner must call release when the page ends so they unregister.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.ObnoLorBottomHolder
import com.module.fortyfivedays.mvp.holder.ObnoLorCalendarHolder
import com.module.fortyfivedays.mvp.holder.ObnoLorRainHolder
import com.module.fortyfivedays.mvp.holder.ObnoLorTemperatureHolder
import com.module.fortyfivedays.mvp.holder.XwViewType

/**
 * Cards of the 45-day page, by XwViewType: calendar, rain, temperature and the closing row.
 */
class BxFortyFiveDaysAdapter(private val activity: FragmentActivity) : CommAdapter(activity.lifecycle) {

    /**
     * Holds every calendar holder created until release; clearing it there means a second release
     * does nothing.
     */
    private val calendarHolders = ArrayList<ObnoLorCalendarHolder>()

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            XwViewType.TYPE_CALENDAR ->
                ObnoLorCalendarHolder(BxFortyfiveHolderItemCalendarBinding.inflate(inflater, parent, false), activity)
                    .also { calendarHolders.add(it) }
            XwViewType.TYPE_WEATHER_RAIN ->
                ObnoLorRainHolder(BxFortyfiveHolderItemRainBinding.inflate(inflater, parent, false))
            XwViewType.TYPE_WEATHER_TEMPERATURE ->
                ObnoLorTemperatureHolder(BxFortyfiveHolderItemTemperatureBinding.inflate(inflater, parent, false))
            else -> ObnoLorBottomHolder(BxFortyfiveHolderItemBottomBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The cast lets each holder receive the item as Any; an item of the wrong type fails inside
     * the holder's own cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindBaseViewHolder(holder: CommItemHolder<*>, position: Int, payloads: MutableList<Any>) {
        (holder as CommItemHolder<Any>).bindData(mList[position], payloads)
    }

    /** Stops the calendar cards listening for day selections. */
    fun release() {
        calendarHolders.forEach { it.release() }
        calendarHolders.clear()
    }
}
