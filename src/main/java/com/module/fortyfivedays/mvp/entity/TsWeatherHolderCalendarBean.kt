package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.holder.XwViewType

/**
 * Calendar card of the 45-day page: every day of the forecast, in date order.
 */
class TsWeatherHolderCalendarBean(var days: List<D45WeatherX>) : CommItemBean() {
    override fun getViewType(): Int = XwViewType.TYPE_CALENDAR
}
