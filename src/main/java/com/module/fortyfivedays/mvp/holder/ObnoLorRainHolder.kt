/*
 * Binds a list row for rain: from a non-empty list of daily rain entries it fills a RecyclerView
 * and two summary labels. bindData stops on a null bean, null data, null payloads or an empty
 * list. setWeatherRainData then installs the adapter through setAdapter and scans for the first
 * entry that dateIsAfter accepts. That entry and every entry after it give the rain-day count, and
 * the gap in calendar days to that entry's date gives the latest-rain label.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.BxWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.BxWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import java.util.Date

class ObnoLorRainHolder(itemRainBinding: BxFortyfiveHolderItemRainBinding) :
    CommItemHolder<Any>(itemRainBinding.root) {

    private val bindingView: BxFortyfiveHolderItemRainBinding = itemRainBinding

    override fun bindData(o: Any?, payloads: MutableList<Any>?) {
        bindData(o as TsWeatherHolderRainBean?, payloads)
    }

    fun bindData(beanTs: TsWeatherHolderRainBean?, payloads: MutableList<Any>?) {
        var bean = beanTs?.dataBean ?: return
        // A null payload list ends binding here, so callers have to pass a list, even an empty
        // one, for the row to fill.
        if (payloads == null) return
        if (bean.isNullOrEmpty()) return
        setWeatherRainData(bean)
    }

    private fun setWeatherRainData(weatherRainList: MutableList<D45RainDayInfo>) {
        setAdapter(weatherRainList)
        // Starting at size means that when no entry matches, the sublist below is empty and the
        // labels fall back to zero days and none.
        var index = weatherRainList.size
        for (itemData in weatherRainList) {
            if (dateIsAfter(itemData.date)) {
                index = weatherRainList.indexOf(itemData)
                break
            }
        }
        val subList = weatherRainList.subList(index, weatherRainList.size)
        var totalDayStr: String
        var forecastDayStr: String
        if (subList.isEmpty()) {
            totalDayStr = "0天"
            forecastDayStr = "无"
        } else {
            totalDayStr = subList.size.toString() + "天"
            // For example, if the first counted entry is dated two days ahead,
            // differentDaysByMillisecond returns 2 and the label reads 2天后. An entry dated today
            // gives 0, which selects 今天.
            forecastDayStr = differentDaysByMillisecond(subList[0].date).let {
                if (it == 0) {
                    "今天"
                } else {
                    it.toString() + "天后"
                }
            }
        }
        bindingView.textContentRainDays.text = totalDayStr
        bindingView.textContentRainLatest.text = forecastDayStr
    }

    /**
     * Compares the entry's day with today as formatted day strings, so the time of day plays no
     * part. The same day as today returns true; otherwise the result depends on whether
     * judgeYYYYMMDD returns a negative value for the pair.
     */
    fun dateIsAfter(giveDate: Long): Boolean {
        val nowDate = TsTimeUtils.getCurrentYYYYMMDD()
        val giveDay = TsTimeUtils.parseYyyyMmDd(Date(giveDate))
        if (TextUtils.equals(nowDate, giveDay)) {
            return true
        }
        return TsTimeUtils.judgeYYYYMMDD(giveDay, nowDate) < 0
    }

    /**
     * Both instants are formatted to day strings and parsed back, which drops the time of day, so
     * the result counts whole days. For example, tomorrow 15:00 against now 09:00 leaves
     * 86,400,000 ms, and dividing by 86,400,000 gives 1. Earlier dates give negative values.
     */
    fun differentDaysByMillisecond(date: Long): Int {
        val n = TsTimeUtils.YYYYMMDD_FORMAT.parse(TsTimeUtils.parseYyyyMmDd(Date(date))).time -
                TsTimeUtils.YYYYMMDD_FORMAT.parse(TsTimeUtils.parseYyyyMmDd(Date())).time
        return (n / (1000 * 60 * 60 * 24)).toInt()
    }

    private fun calculateRainDay(weatherRainList: MutableList<D45RainDayInfo>) {
        var index = 0
        for (itemData in weatherRainList) {
            if (dateIsAfter(itemData.date)) {
                index = weatherRainList.indexOf(itemData)
                break
            }
        }
        val subList = weatherRainList.subList(index, weatherRainList.size)
        if (subList.isEmpty()) {
            bindingView.textContentRainDays.text = "0天"
            bindingView.textContentRainLatest.text = "无"
        } else {
            bindingView.textContentRainDays.text = subList.size.toString() + "天"
            val days = differentDaysByMillisecond(subList[0].date)
            bindingView.textContentRainLatest.text = if (days == 0) {
                "今天"
            } else {
                days.toString() + "天后"
            }
        }
    }

    /**
     * Chooses the list style by entry count. Five or fewer entries get a vertical list with 8dp
     * top and 3dp bottom margins; six or more get a horizontal strip with 20dp and 15dp margins.
     * The RecyclerView's layout params must be MarginLayoutParams, or the cast throws.
     */
    fun setAdapter(dayInfo: MutableList<D45RainDayInfo>) {
        val layoutParam: ViewGroup.MarginLayoutParams =
            bindingView.recyclerViewRain.layoutParams as ViewGroup.MarginLayoutParams
        var adapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>
        var manager: LinearLayoutManager
        if (dayInfo.size < 6) {
            //数据小于6条的时候采用竖线展示
            adapter = BxWeatherRainVerticalAdapter(dayInfo)
            manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            layoutParam.topMargin = TsDisplayUtils.dp2px(mContext, 8f)
            layoutParam.bottomMargin = TsDisplayUtils.dp2px(mContext, 3f)
        } else {
            //数据不少于6条的时候采用普通展示
            adapter = BxWeatherRainAdapter(dayInfo)
            manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            layoutParam.topMargin = TsDisplayUtils.dp2px(mContext, 20f)
            layoutParam.bottomMargin = TsDisplayUtils.dp2px(mContext, 15f)
        }
        bindingView.recyclerViewRain.layoutManager = manager
        // Assigning the params back is what applies the changed margins; changing the object alone
        // does not request a new layout.
        bindingView.recyclerViewRain.layoutParams = layoutParam
        bindingView.recyclerViewRain.adapter = adapter
    }

}
