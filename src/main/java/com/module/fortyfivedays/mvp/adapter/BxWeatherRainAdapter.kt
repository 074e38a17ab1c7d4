/*
 * Binds each rainy day to a cell of a horizontal row, formatting its date with getMmDd3ByDate. A
 * missing skycon leaves no icon and empty text.
 */
package com.module.fortyfivedays.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsTimeUtils
import java.util.Date

/**
 * Rainy days in a horizontal row: date, weather icon and weather text of each day.
 */
class BxWeatherRainAdapter(data: List<D45RainDayInfo>) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.bx_fortyfive_item_rain, data) {

    override fun convert(helper: BaseViewHolder, item: D45RainDayInfo) {
        // This date format differs from the one the vertical list uses, getMmDdByDate.
        helper.setText(R.id.text_rain_date, TsTimeUtils.getMmDd3ByDate(Date(item.date)))
        helper.setImageDrawable(R.id.image_rain_weather, item.skycon?.getSkycon(mContext))
        helper.setText(R.id.text_rain_weather, item.skycon?.getWeatherDesc() ?: "")
    }
}
