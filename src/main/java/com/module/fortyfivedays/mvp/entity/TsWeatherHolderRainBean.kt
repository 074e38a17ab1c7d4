package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo
import com.module.fortyfivedays.mvp.holder.XwViewType

/**
 * Rain card of the 45-day page: the rainy days of the period, in date order.
 */
class TsWeatherHolderRainBean(var dataBean: MutableList<D45RainDayInfo>?) : CommItemBean() {
    override fun getViewType(): Int = XwViewType.TYPE_WEATHER_RAIN
}
