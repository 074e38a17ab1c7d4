/*
 * Binds a calendar grid where type 0 items are empty placeholder cells and type 1 items are
 * D45WeatherX day cells showing a title, weather icon, weather status and selection background. A
 * day's title comes from the shared BxDataHelper cache when present. Otherwise a festival lookup
 * is started whose callback writes the text into the cell and into that cache. Later binds of the
 * same date then skip the lookup.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.obnolor.shida.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.entity.BxFestivalBean
import com.module.fortyfivedays.util.BxDataCallback
import com.module.fortyfivedays.util.BxSdkDataFactory
import java.util.Date

class CalendarAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Shared singleton, so titles cached by one adapter are reused by every other CalendarAdapter.
     */
    val dataHelper: BxDataHelper

    init {
        addItemType(0, R.layout.bx_item_calendar_empty)
        addItemType(1, R.layout.bx_item_calendar_days)
        dataHelper = BxDataHelper.get()
    }

    /**
     * Chooses the title in order: traditional festival, then solar term, then defaultDate. It sets
     * the text on the view it was given and caches it under the date in milliseconds.
     */
    private fun setCalendarText(date: Long, titleView: TextView, defaultDate: String) {
        try {
            BxSdkDataFactory.getFestivals(mContext, Date(date), object : BxDataCallback<BxFestivalBean?> {
                override fun onFail(code: String?, message: String?) {
                    titleView.text = defaultDate
                    // A failed lookup is cached too, so that date is not queried again.
                    dataHelper.dateMap[date] = defaultDate
                }

                override fun onSuccess(festivalBean: BxFestivalBean?) {
                    // Example: chuantong empty and solarTerm24 non-empty gives the solar term;
                    // both empty gives null, which falls through to defaultDate below.
                    val tempTitle: String? =
                        if (!TextUtils.isEmpty(festivalBean?.chuantong)) festivalBean?.chuantong else if (
                            !TextUtils.isEmpty(
                                festivalBean?.solarTerm24
                            )
                        ) festivalBean?.solarTerm24
                        else {
                            null
                        }

                    //节日或节气不为空则显示,否则显示默认日期
                    if (!TextUtils.isEmpty(tempTitle)) {
                        titleView.text = tempTitle
                        dataHelper.dateMap[date] = tempTitle!!
                    } else {
                        titleView.text = defaultDate
                        dataHelper.dateMap[date] = defaultDate
                    }
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while starting the lookup land here; the view then keeps
            // whatever text it already had.
            e.printStackTrace()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Placeholder cells of type 0 need no binding.
        when (item.itemType) {
            1 -> {
                //取出缓存日期数据
                val weatherDaily = item as D45WeatherX
                // Keys are the day's date as a Long, the same value passed to setCalendarText.
                if (dataHelper.dateMap.containsKey(weatherDaily.date)) {
                    //日期 有缓存
                    helper.setText(
                        R.id.text_date,
                        dataHelper.dateMap[weatherDaily.date]
                    )
                } else {
                    val defaultDate = weatherDaily.getDateDesc(2)
                    setCalendarText(weatherDaily.date, helper.getView(R.id.text_date) as TextView, defaultDate)
                }
                //天气图标
                helper.setImageDrawable(
                    R.id.image_icon_weather,
                    weatherDaily.getSkycon(mContext)
                )
                //天气状况
                helper.setText(
                    R.id.text_weather_status,
                    weatherDaily.getWeatherStatus(false)
                )
                // Both branches set the background and the selected flag, so a recycled cell never
                // keeps the previous day's state.
                if (weatherDaily.isSelected == true) { //选中
                    helper.setBackgroundRes(
                        R.id.layout_item_calendar,
                        R.drawable.bx_bg_forty_item_calendar_selected
                    )
                    (helper.getView(R.id.layout_item_calendar) as LinearLayout).isSelected = true
                } else { //未选中
                    helper.setBackgroundRes(
                        R.id.layout_item_calendar,
                        R.drawable.bx_bg_forty_item_calendar_normal
                    )
                    (helper.getView(R.id.layout_item_calendar) as LinearLayout).isSelected = false
                }
            }
        }
    }
}
