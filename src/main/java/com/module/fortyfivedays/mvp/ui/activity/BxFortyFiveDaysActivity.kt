/*
 * Shows a 45-day forecast page. initView picks the area code, sets up the list and the status
 * view, then calls requestData, which fetches the forecast off the main thread and passes it to
 * showData; showData turns the answer into cards through buildItems. Every failure ends on the
 * status view's error screen, whose two retry buttons call requestData again: a missing Retrofit
 * instance, an unsuccessful answer, a request error, or an answer with no days. requestData and
 * onDestroy share the one Disposable field, so at most one request is live.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.widget.empty.StatusViewBuilder
import com.module.fortyfivedays.api.BxFortyFiveDaysApi
import com.module.fortyfivedays.databinding.BxFortyfiveActivityMainBinding
import com.module.fortyfivedays.mvp.adapter.BxFortyFiveDaysAdapter
import com.module.fortyfivedays.mvp.entity.BxFortyFiveDaysBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.zalrilor.netlibrary.OsOkHttpWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The 45-day page of the current city (or of the area code given as extra): the calendar of the
 * days, the rainy days and the temperature trend.
 */
class BxFortyFiveDaysActivity : BaseBusinessActivity<BxFortyfiveActivityMainBinding>() {

    companion object {
        const val EXTRA_AREA_CODE = "areaCode"
        const val EXTRA_SOURCE = "source"

        /** The cards of the page for the answer; empty when it has no days. */
        @JvmStatic
        fun buildItems(bean: BxFortyFiveDaysBean?): List<CommItemBean> {
            val items = ArrayList<CommItemBean>()
            val days = bean?.d45Weather
            // With no bean or no days the list stays empty, and showData treats that as an error.
            // Example: 45 days, 6 of them rainy, plus a temperature trend give four cards:
            // calendar, rain (6 days), temperature, bottom. Without a trend there are three.
            if (days.isNullOrEmpty()) {
                return items
            }
            items.add(TsWeatherHolderCalendarBean(days))
            val rainDays = ArrayList<D45RainDayInfo>()
            for (day in days) {
                if (day.getIsRainOr()) {
                    rainDays.add(D45RainDayInfo(day.date, day.skycon, day.temp))
                }
            }
            items.add(TsWeatherHolderRainBean(rainDays))
            // The temperature card is added only when the trend is present. The calendar, rain and
            // bottom cards are added whenever there are days.
            bean.day45TempTrend?.let { items.add(TsWeatherHolderTemperatureBean(it)) }
            items.add(TsWeatherHolderBottomBean())
            return items
        }
    }

    var adapter: BxFortyFiveDaysAdapter? = null
    private var disposable: Disposable? = null
    private var areaCode: String? = null

    override fun initView() {
        areaCode = intent?.getStringExtra(EXTRA_AREA_CODE)
        // A missing or empty extra falls back to the current city's area code.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = OsCurrentCity.getInstance().areaCode
        }
        binding.commonTitleLayout.setTitleText("45天天气")
        adapter = BxFortyFiveDaysAdapter(this)
        binding.weatherRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.weatherRecyclerview.adapter = adapter
        binding.jkStatusView.config(
            StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener { requestData() }
                .setOnEmptyRetryClickListener { requestData() }
                .build()
        )
        requestData()
    }

    fun requestData() {
        val retrofit = OsOkHttpWrapper.getInstance().retrofit
        if (retrofit == null) {
            binding.jkStatusView.showErrorView()
            return
        }
        binding.jkStatusView.showLoadingView()
        // Disposing the earlier subscription first means a retry never leaves two requests
        // running, so a slower older answer cannot redraw the list over a newer one.
        disposable?.dispose()
        disposable = retrofit.create(BxFortyFiveDaysApi::class.java)
            .get45DayWeather(areaCode, "d45_weather")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showData(if (response.isSuccess) response.data else null)
            }, {
                // A network or parsing error is handled like an empty answer: showData(null) ends
                // on the error view.
                showData(null)
            })
    }

    fun showData(bean: BxFortyFiveDaysBean?) {
        val items = buildItems(bean)
        if (items.isEmpty()) {
            binding.jkStatusView.showErrorView()
            return
        }
        binding.jkStatusView.setCurViewGone()
        adapter?.replace(items)
    }

    override fun onDestroy() {
        // Disposing before the view is torn down keeps a late answer from touching the binding
        // after destroy.
        disposable?.dispose()
        adapter?.release()
        super.onDestroy()
    }
}
