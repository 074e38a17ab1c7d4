package com.obnolor.shida.tq.main.holder.item

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.obnolor.shida.tq.databinding.BxViewItemHomeHour24Binding
import com.obnolor.shida.tq.main.bean.BxHourBean

/**
 * One hour of the home page's hourly strip: the time, the temperature, the sky and the wind.
 */
class BxHomeHour24Holder(private val binding: BxViewItemHomeHour24Binding) :
    CommItemHolder<BxHourBean>(binding.root) {

    override fun bindData(bean: BxHourBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        val hour = bean?.hoursEntity ?: return
        binding.textDate.text = hour.time
        binding.textTemperature.text = "${hour.temperValue}°"
        binding.textWeatherStatus.text = hour.skyConDesc
        binding.textWind.text = hour.windSpeedDirect
        binding.textWindLevel.text = hour.windSpeed
        binding.lineView.visibility = View.VISIBLE
    }

    /** The last hour of the strip has no divider after it. */
    fun setLastView() {
        binding.lineView.visibility = View.GONE
    }
}
