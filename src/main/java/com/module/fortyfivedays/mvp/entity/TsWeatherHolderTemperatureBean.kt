package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.module.fortyfivedays.mvp.holder.XwViewType

/**
 * Temperature card of the 45-day page: the temperature trend of the period with its tips.
 */
class TsWeatherHolderTemperatureBean(var dataBean: D45RainTrend) : CommItemBean() {
    override fun getViewType(): Int = XwViewType.TYPE_WEATHER_TEMPERATURE
}
