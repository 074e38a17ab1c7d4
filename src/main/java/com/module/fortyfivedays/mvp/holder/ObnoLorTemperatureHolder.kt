/*
 * Binds a list row for temperature. It finds the highest and lowest daily average temperature in
 * the entries and writes four evenly spaced axis labels from them. It then hands the entries to
 * the chart view and shows the heat and cool tip texts. The scroll view is linked to the chart
 * once, at construction, so each later bind only updates data.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.BxMathUtils
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean

class ObnoLorTemperatureHolder(itemRainBinding: BxFortyfiveHolderItemTemperatureBinding) :
    CommItemHolder<Any>(itemRainBinding.root) {

    private val bindingView: BxFortyfiveHolderItemTemperatureBinding = itemRainBinding

    init {
        itemRainBinding.scrollView.setTodayChartView(itemRainBinding.chartview)
    }

    override fun bindData(o: Any?, payloads: MutableList<Any>?) {
        bindData(o as TsWeatherHolderTemperatureBean?, payloads)
    }

    fun bindData(beanTs: TsWeatherHolderTemperatureBean?, payloads: MutableList<Any>?) {
        var bean = beanTs ?: return
        val dataBean = bean.dataBean
        val weatherRainList = dataBean.dayInfos
        if (!weatherRainList.isNullOrEmpty()) {
            val tempArray = getMaxAndMinTemperature(weatherRainList!!)
            //最大温度
            val highTemp = tempArray[0]
            //最小温度
            val lowTemp = tempArray[1]

            bindingView.textFirst.text = "${BxMathUtils.getValueStringFormat(highTemp)}°"
            // The two middle labels split the range into thirds: a high of 30 and a low of 15 give
            // 30, 25, 20 and 15.
            bindingView.textSecond.text = "${BxMathUtils.getValueStringFormat((2 * highTemp + lowTemp) / 3)}°"
            bindingView.textThird.text = "${BxMathUtils.getValueStringFormat((2 * lowTemp + highTemp) / 3)}°"
            bindingView.textFourth.text = "${BxMathUtils.getValueStringFormat(lowTemp)}°"

            if (dataBean.dayInfos != null) bindingView.chartview.setTempDay(dataBean.dayInfos!!)
            bindingView.chartview.requestLayout()
        }
        // The tips are set even when the entry list is empty; in that case the axis labels and the
        // chart keep whatever values they already show.
        bindingView.temperatureIndexItemHighDesc.text = dataBean.heatTip
        bindingView.temperatureIndexItemDesc.text = dataBean.coolTip
    }

    /**
     * Both extremes start from the first entry's average and then widen. A missing temp counts as
     * 0, so averages 12, none and 18 give a high of 18 and a low of 0.
     */
    private fun getMaxAndMinTemperature(weatherRainList: List<D45RainDayInfo>): Array<Float> {
        //最大温度
        var highTemp = 0F
        //最小温度
        var lowTemp = 0F
        weatherRainList.forEachIndexed { index, data ->
            if (0 == index) {
                highTemp = data.temp?.avg ?: 0F
                lowTemp = data.temp?.avg ?: 0F
            }
            //big
            if ((data.temp?.avg ?: 0F) > highTemp) {
                highTemp = data.temp?.avg ?: 0F
            }
            //min
            if ((data.temp?.avg ?: 0F) < lowTemp) {
                lowTemp = data.temp?.avg ?: 0F
            }
        }
        return arrayOf(highTemp, lowTemp)
    }
}
