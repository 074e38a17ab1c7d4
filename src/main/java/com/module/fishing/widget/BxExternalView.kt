/*
 * Draws a row of up to five per-day angling columns under an air-pressure line chart. A caller
 * inflates the layout with initData, then calls the public refreshData, which clears the pressure
 * list, runs the data through AnglingDataUtils.dealAnglingData and keeps the first five entries.
 * drawFifteenDayWeatherChart then either rebinds the existing columns in place or clears the row
 * and builds new ones through ItemViewBuilder; in both paths each day's airPress is appended to
 * max, which is then handed to the chart. The layout lookups are dereferenced with !!, so
 * refreshData must not run before initData.
 */
package com.module.fishing.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obnolor.shida.R
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.WeatherIconUtils
import com.comm.widget.scroll.HomeDashHorizontalScrollView
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.module.fishing.utlis.BxDateUtil
import com.service.angling.bean.BxAnglingSiteItemBean
import com.service.weather.data.RealTimeWeatherModel

import anglingutils.AnglingDataUtils
import viewbuilder.ItemViewBuilder

class BxExternalView : LinearLayout {


    /**
     * Next day to bind when ItemViewBuilder calls back; reset to 0 before each draw and advanced
     * once per bound column.
     */
    var index = 0
    /**
     * Written by setData on every bind: 0.4 for days before today, otherwise 0.7 and 0.5.
     */
    var windLevel = 0f
    var dateAlpha = 0f
    /**
     * Columns whose position is below this value are dimmed.
     */
    var today = 0


    /**
     * Touch-down and latest move coordinates on the chart, compared to find the swipe direction.
     */
    private var mPosX = 0f
    private var mPosY = 0f
    private var mCurPosX = 0f
    private var mCurPosY = 0f

    /**
     * Air pressure per shown day, in column order, rebuilt on every refresh and passed to the
     * chart.
     */
    private val max: MutableList<Int> = ArrayList()


    constructor(
        mContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(mContext, attrs, defStyleAttr) {
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {
    }

    constructor(mContext: Context) : this(mContext, null) {
    }

    private fun drawFifteenDayWeatherChart(list: List<BxAnglingSiteItemBean.Info>?) {
        // A null list draws nothing and leaves the previous chart values in place.
        if (list == null || list.size < 0) {
            return
        }
        val dataTotal: Int = list.size
        findViewById<HomeDashHorizontalScrollView>(R.id.dhsv_fifteen_forecast_item).visibility =
            View.VISIBLE
        // Splits the width left after the 68dp and 10dp margins into five columns with integer
        // division; with a 1080 px screen and margins of 204 and 30 px, each column is 846 / 5 =
        // 169 px.
        val widthPer: Int =
            (TsDisplayUtils.getWidthPixels(context) - TsDisplayUtils.dip2px(
                context,
                68f
            ) - TsDisplayUtils.dip2px(context, 10f)) / 5
        val currentTimeMillis = System.currentTimeMillis()
        index = 0
        if (findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather) != null && findViewById<LinearLayout?>(
                R.id.ll_fifteen_day_weather
            )?.childCount!! > 0
        ) {
            // Same number of existing columns as days, so the views are reused and setData appends
            // each pressure value itself.
            if (findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather)?.childCount == dataTotal) {
                for (i in 0 until dataTotal) {
                    val viewChild: View =
                        findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather)?.getChildAt(i)!!
                    setData(viewChild, list[i], widthPer, true, i)
                }
            } else {
                // Any other count means the row is rebuilt from scratch.
                findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather)?.removeAllViews()
                refreshData(list, widthPer)
            }
        } else {
            if (findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather) != null) {
                findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather)?.removeAllViews()
                refreshData(list, widthPer)
            }
        }
        val time: Long = System.currentTimeMillis() - currentTimeMillis

        // Runs after both paths, so the chart gets one pressure value per day in order.
        findViewById<BxSingleLineChartView?>(R.id.dlcv_fifteen_day_temp_chart)!!.setTempDay(max)
        onTouchClick()
    }

    private fun onTouchClick() {
        findViewById<BxSingleLineChartView?>(R.id.dlcv_fifteen_day_temp_chart)!!.setOnTouchListener { view, motionEvent ->
            Log.e("dongAnlig", "com.service.main.event==" + motionEvent!!.action)
            // Action 0 is ACTION_DOWN and records the start point; a move of more than 5 px either
            // way shows the same end-of-data toast, throttled by TsDoubleClickUtils.
            when (motionEvent.action) {
                0 -> {
                    mPosX = motionEvent.x
                    mPosY = motionEvent.y
                }
                MotionEvent.ACTION_MOVE -> {
                    mCurPosX = motionEvent.x
                    mCurPosY = motionEvent.y
                    if (mCurPosX - mPosX > 0 && Math.abs(mCurPosX - mPosX) > 5) {
                        if (!TsDoubleClickUtils.isFastDoubleClick()) {
                            TsToastUtils.setToastStrLongWithGravity(
                                "数据已经到头啦",
                                Gravity.CENTER
                            )
                        }
                    } else if (mCurPosX - mPosX < 0 && Math.abs(mCurPosX - mPosX) > 5) {
                        if (!TsDoubleClickUtils.isFastDoubleClick()) {
                            TsToastUtils.setToastStrLongWithGravity(
                                "数据已经到头啦",
                                Gravity.CENTER
                            )
                        }
                    }
                }
            }
            // Returning true consumes every touch event sent to the chart.
            true
        }
    }

    /**
     * Fills one column: date label, weather icon, air pressure, wind-power badge and a
     * suitable/unsuitable tag; finalI is the column position.
     */
    private fun setData(
        viewChild: View,
        fifteenDayWeatherBean: BxAnglingSiteItemBean.Info,
        widthPer: Int,
        isNeedAdd: Boolean,
        finalI: Int
    ) {
        var index = finalI
        val dayWeather = viewChild.findViewById<TextView>(R.id.agriculture_index_chart_max)
        val dayWeatherIndex = viewChild.findViewById<TextView>(R.id.angling_site_index)
        val dayWeatherIndexImage = viewChild.findViewById<ImageView>(R.id.angling_site_image)
        val dayWeatherIndexDy = viewChild.findViewById<TextView>(R.id.angling_site_dy_index)
        val date = viewChild.findViewById<TextView>(R.id.agriculture_index_chart_date)

        var alpha = 1f
        windLevel = 0.7f
        dateAlpha = 0.5f
        if (index < today) {
            alpha = 0.4f
            windLevel = 0.4f
            dateAlpha = 0.4f
        } else if (index == today) {
            alpha = 1f
            windLevel = 0.7f
            dateAlpha = 0.5f
        } else {
            alpha = 1f
            windLevel = 0.7f
            dateAlpha = 0.5f
        }
        // The chosen opacity applies to the whole column.
        viewChild.alpha = alpha
        //获取天气图标
        val currentWeatherInfo: RealTimeWeatherModel? = WeatherDataHelper.get().getCurrentWeatherInfo()
        // With no current weather info the icon uses its day variant.
        var isNight = if (currentWeatherInfo != null) currentWeatherInfo.isNight else false

        var dateText = BxDateUtil.getToDateString(fifteenDayWeatherBean!!.date)
        if (TextUtils.isEmpty(dateText)) {
            date.setText("-")
        } else {
            date.setText(dateText)
        }
        // The today label is drawn bold and darker; every other date uses the normal style.
        if (TextUtils.equals("今天", dateText)) {
            date.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            date.setTextColor(resources.getColor(R.color.color_black_a80))
        } else {
            date.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            date.setTextColor(resources.getColor(R.color.color_666666))
        }
        val weatherIcon: Drawable? =
            WeatherIconUtils.getSkycon(context, fifteenDayWeatherBean!!.skycons, isNight)
        //天气图标
        Glide.with(context).load(weatherIcon).into(dayWeatherIndexImage)
        dayWeather!!.text = fifteenDayWeatherBean.airPress.toString()
        // The badge background comes from the first character of windPower: "1" to "4" pick their
        // own drawables and anything else the fifth one, so "3级" uses the level-3 background. An
        // empty value keeps the old background but still sets the text.
        if (!TextUtils.isEmpty(fifteenDayWeatherBean.windPower)) {
            val substring = fifteenDayWeatherBean.windPower.substring(0, 1)
            if (TextUtils.equals("1", substring)) {
                dayWeatherIndex!!.setBackgroundResource(R.drawable.bx_angling_site_index_bg)
            } else if (TextUtils.equals("2", substring)) {
                dayWeatherIndex!!.setBackgroundResource(R.drawable.bx_angling_site_index_2_bg)
            } else if (TextUtils.equals("3", substring)) {
                dayWeatherIndex!!.setBackgroundResource(R.drawable.bx_angling_site_index_3_bg)
            } else if (TextUtils.equals("4", substring)) {
                dayWeatherIndex!!.setBackgroundResource(R.drawable.bx_angling_site_index_4_bg)
            } else {
                dayWeatherIndex!!.setBackgroundResource(R.drawable.bx_angling_site_index_5_bg)
            }
        }
        dayWeatherIndex!!.text = fifteenDayWeatherBean.windPower
        // An index below 50 is tagged "不宜" (unsuitable); 50 or more is tagged "适宜" (suitable).
        if (fifteenDayWeatherBean.index < 50) {
            dayWeatherIndexDy!!.setBackgroundResource(R.drawable.bx_angling_site_bs_index_bg)
            dayWeatherIndexDy!!.text = "不宜"
        } else {
            dayWeatherIndexDy!!.setBackgroundResource(R.drawable.bx_angling_site_dy_index_bg)
            dayWeatherIndexDy!!.text = "适宜"
        }

        // Positional insert. It throws IndexOutOfBoundsException if index is larger than the
        // current size, so days must be added in order from 0.
        // Only a rebind adds here; a new row adds its values in refreshData(list, widthPer).
        if (isNeedAdd) {
            max.add(index, fifteenDayWeatherBean.airPress)
        }
    }

    /**
     * Inflates the chart layout into this view; data is not read here.
     */
    fun initData(mContext: Context?, data: List<BxAnglingSiteItemBean.Info>?) {
        LayoutInflater.from(mContext).inflate(R.layout.bx_view_selnozo_index_chart, this, true)
    }

    /**
     * Clearing first keeps max from growing across refreshes.
     */
    fun refreshData(data: List<BxAnglingSiteItemBean.Info>) {
        max.clear()
        val listD = AnglingDataUtils.dealAnglingData(data)
        // A longer list is cut to five days, matching the five-way width split.
        if (listD.size > 5) {
            drawFifteenDayWeatherChart(listD.subList(0, 5))
        } else {
            drawFifteenDayWeatherChart(listD)
        }
    }

    /**
     * Creates one column per day and records each pressure value by position i.
     */
    private fun refreshData(list: List<BxAnglingSiteItemBean.Info>, widthPer: Int) {
        val size = list.size
        for (i in 0 until size) {
            val fifteenDayWeatherBean = list.get(i)
            ItemViewBuilder.create(getContext())!!
                .addView(R.layout.bx_view_selnozo_fifteen_item_forecast,
                    null,
                    i,
                    object : ItemViewBuilder.SetDataCallback {
                        // The callback binds list[index] from the shared counter, not the position
                        // argument, and returns without adding a view once every day is bound.
                        override fun onSetData(viewChild: View, layoutId: Int, parent: ViewGroup?, position: Int) {

                            if (index >= list.size) {
                                return
                            }
                            setData(viewChild, list.get(index), widthPer, false, index)
                            index++
                            var layoutParams = viewChild.getLayoutParams()
                            // A view without layout params gets one column width and a fixed 277dp
                            // height before being added to the row.
                            if (layoutParams == null) {
                                layoutParams = ViewGroup.LayoutParams(
                                    widthPer,
                                    TsDisplayUtils.dip2px(context, 277f)
                                )
                            }
                            viewChild.setLayoutParams(layoutParams)
                            findViewById<LinearLayout?>(R.id.ll_fifteen_day_weather)!!.addView(
                                viewChild
                            )
                        }
                    })
            Log.e("dongindex", "finalI=" + i)
            // Pushes pressure values at consecutive positions from 0, so the list stays in day
            // order.
            max.add(i, fifteenDayWeatherBean.airPress)
        }
    }

    fun initView() {
    }
}
