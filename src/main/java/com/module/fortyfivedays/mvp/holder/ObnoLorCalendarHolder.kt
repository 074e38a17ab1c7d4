package com.module.fortyfivedays.mvp.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.BxCalendarEmptyBean
import com.module.fortyfivedays.mvp.entity.BxCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Calendar card of the 45-day page: the days in a Monday-first grid, paged by five weeks (one
 * CalendarSelectFragment per page), and the weather of the selected day below it. Today is
 * selected first.
 */
class ObnoLorCalendarHolder(
    itemBinding: BxFortyfiveHolderItemCalendarBinding,
    private val activity: FragmentActivity
) : CommItemHolder<Any>(itemBinding.root) {

    private val bindingView: BxFortyfiveHolderItemCalendarBinding = itemBinding

    init {
        EventBus.getDefault().register(this)
    }

    override fun bindData(o: Any?, payloads: MutableList<Any>?) {
        bindData(o as TsWeatherHolderCalendarBean?, payloads)
    }

    fun bindData(bean: TsWeatherHolderCalendarBean?, payloads: MutableList<Any>?) {
        val days = bean?.days ?: return
        if (days.isEmpty()) return
        val pages = buildPages(days)
        var selected = days.indexOfFirst { it.isToday() }
        if (selected < 0) selected = 0
        val blanks = days[0].getWeekIndex()
        val selectedCell = blanks + selected
        bindingView.calendarSelectPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment {
                val index = if (selectedCell / PAGE_CELLS == position) selectedCell % PAGE_CELLS else -1
                return CalendarSelectFragment.newInstance(pages[position], index, position)
            }
        }
        bindingView.calendarSelectPager.setCurrentItem(selectedCell / PAGE_CELLS, false)
        showDayDetail(days[selected])
    }

    @Subscriber
    fun onCalendarSelect(event: BxCalendarSelectEvent) {
        showDayDetail(event.dailyXt)
    }

    fun release() {
        EventBus.getDefault().unregister(this)
    }

    /** The weather of one day in the detail part of the card. */
    fun showDayDetail(day: D45WeatherX) {
        bindingView.imageIconWeather.setImageDrawable(day.getSkycon(mContext))
        bindingView.textTemperature.text = "${day.getMinTemp()}~${day.getMaxTemp()}°"
        bindingView.textWeatherDesc.text = day.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_NORMAL) + " " + day.getWeatherStatus(false)
        bindingView.textDirectionWind.text = day.getWindDirection()
        bindingView.textTopWindLevel.text = day.getWindValue()
        bindingView.textTopHumidity.text = day.getHumidityValue()
        bindingView.textTopPressure.text = day.getPressureValue()
        bindingView.fortyFiveDaysDetail.visibility = View.VISIBLE
    }

    companion object {
        /** Five weeks of seven days. */
        const val PAGE_CELLS = 35

        /**
         * The grid cells: blanks before the first day up to its weekday (Monday first), then the
         * days, cut into pages of PAGE_CELLS cells.
         */
        @JvmStatic
        fun buildPages(days: List<D45WeatherX>): List<ArrayList<MultiItemEntity>> {
            val cells = ArrayList<MultiItemEntity>()
            repeat(days[0].getWeekIndex()) { cells.add(BxCalendarEmptyBean()) }
            cells.addAll(days)
            return cells.chunked(PAGE_CELLS).map { ArrayList(it) }
        }
    }
}
