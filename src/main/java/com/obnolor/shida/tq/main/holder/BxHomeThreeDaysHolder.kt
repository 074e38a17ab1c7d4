/*
 * Binds the three-days card of a city page. The init block gives the list a horizontal layout and
 * one adapter that lives as long as the holder. Each bindData call then either collapses the card
 * or hands the bean's days to that same adapter. A tapped day posts a weather-refresh event built
 * from the current-city singleton's area code and name plus that day's date string, not from the
 * bean.
 */
package com.obnolor.shida.tq.main.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.NavUtil
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.instance.OsCurrentCity
import com.obnolor.shida.tq.databinding.BxItemThreeDaysWeatherBinding
import com.obnolor.shida.tq.main.adapter.BxHomeThreeDaysAdapter
import com.obnolor.shida.tq.main.bean.item.BxDaysThreeItemBean

/**
 * The three-days card of a city page: today, tomorrow and the day after with their sky,
 * temperatures and air quality. A tap opens that day in the every-day tab. Without days the card
 * takes no room.
 */
class BxHomeThreeDaysHolder(private val binding: BxItemThreeDaysWeatherBinding) :
    CommItemHolder<BxDaysThreeItemBean>(binding.root) {

    /**
     * The tap handler is fixed once per holder, so it reads the city at tap time from
     * OsCurrentCity rather than from whichever bean was bound last.
     */
    private val adapter = BxHomeThreeDaysAdapter { day, _ ->
        NavUtil.postWeatherRefreshEvent(
            OsCurrentCity.getInstance().getAreaCode(),
            OsCurrentCity.getInstance().getCityName(),
            day.getDateStr()
        )
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun bindData(bean: BxDaysThreeItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        val days = bean?.threeDays
        // A null bean, a null list or an empty list all collapse the card, and the adapter keeps
        // its previous days.
        if (days.isNullOrEmpty()) {
            setVisible(false)
            return
        }
        setVisible(true)
        adapter.setNewData(days)
    }

    /**
     * Hiding alone is not enough; the height is also zeroed so the row takes no space in the list.
     * Only RecyclerView layout params are changed, and a root with any other params just has its
     * visibility switched.
     */
    private fun setVisible(visible: Boolean) {
        val params = binding.root.layoutParams
        if (params is RecyclerView.LayoutParams) {
            params.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params
        }
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
