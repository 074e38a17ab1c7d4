package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.module.fortyfivedays.mvp.holder.XwViewType

/**
 * Closing row of the 45-day page.
 */
class TsWeatherHolderBottomBean : CommItemBean() {
    override fun getViewType(): Int = XwViewType.TYPE_WEATHER_BOTTOM
}
