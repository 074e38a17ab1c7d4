/*
 * Runs the weather graphic page. initData binds the tab strip, the time bar and the description
 * text, and reads the wanted tab from the intent extra. It then wires each tab to selectTab and
 * asks the presenter for the current city's minutely rain. The presenter answers through
 * showMinutelyDescription on the main thread. The presenter comes from the Dagger component built
 * in setupActivityComponent.
 */
package com.module.meteorogram.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.widget.title.CommonTitleLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.module.meteorogram.databinding.BxLayoutHomeHealthTabBinding
import com.module.meteorogram.databinding.ObnoLorGraphicMinWaterCustomProgrossBinding
import com.module.meteorogram.di.component.ObnoLorGraphicComponentImpl
import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract
import com.module.meteorogram.mvp.presenter.BxWeatherGraphicPresenter
import com.obnolor.shida.R
import com.service.graphic.utils.BxCheckedUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The weather graphic page: the precipitation, temperature, wind and humidity tabs (the one asked
 * for by the "checked" extra is selected), the next two hours' precipitation text of the current
 * place and the time bar of those two hours.
 */
class BxWeatherGraphicActivity : BaseActivity<BxWeatherGraphicPresenter>(), BxWeatherGraphicContract.View {

    /**
     * Declared lateinit and bound in initData, so selectTab and showMinutelyDescription must not
     * run before initData.
     */
    lateinit var tabs: BxLayoutHomeHealthTabBinding
    lateinit var progress: ObnoLorGraphicMinWaterCustomProgrossBinding
    lateinit var descriptionText: TextView
    /**
     * Starts on the water tab; a missing or empty extra keeps this default.
     */
    var checked: String = BxCheckedUtil.CHECK_WATER

    override fun setupActivityComponent(appComponent: AppComponent) {
        ObnoLorGraphicComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.bx_activity_weather_graphic

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleText("天气图")
        tabs = BxLayoutHomeHealthTabBinding.bind(findViewById(R.id.graphic_tabs))
        progress = ObnoLorGraphicMinWaterCustomProgrossBinding.bind(findViewById(R.id.graphic_progress))
        descriptionText = findViewById(R.id.graphic_description)
        // Only a non-empty extra replaces the default value.
        intent?.getStringExtra(BxCheckedUtil.CHECKED)?.let { if (it.isNotEmpty()) checked = it }
        tabs.firstTabLayout.setOnClickListener { selectTab(BxCheckedUtil.CHECK_WATER) }
        tabs.secondTabLayout.setOnClickListener { selectTab(BxCheckedUtil.CHECK_TEMP) }
        tabs.thirdTabLayout.setOnClickListener { selectTab(BxCheckedUtil.CHECK_WIND) }
        tabs.fourthTabLayout.setOnClickListener { selectTab(BxCheckedUtil.CHECK_HUMIDITY) }
        // Runs after the listeners are set, so the first tab state matches checked even before any
        // click.
        selectTab(checked)
        // The labels run from now to now plus 120 minutes, and the bar's max of 120 spans the same
        // range.
        progress.minWaterTimeView.setTimes(nextTwoHours(Date()))
        progress.seekBar.max = 120
        // With a null presenter no request is made, and showMinutelyDescription is never called.
        mPresenter?.requestMinutelyRain(OsCurrentCity.getInstance().areaCode)
    }

    /** Marks the tab of the checked value as selected. */
    fun selectTab(value: String) {
        checked = value
        // Each pair ties a checked value to its tab title. A value that matches none of the four
        // leaves every title unselected and grey.
        val all = listOf(
            BxCheckedUtil.CHECK_WATER to tabs.tvFirstName,
            BxCheckedUtil.CHECK_TEMP to tabs.tvSecondName,
            BxCheckedUtil.CHECK_WIND to tabs.tvThirdName,
            BxCheckedUtil.CHECK_HUMIDITY to tabs.tvFourthName
        )
        for ((key, name) in all) {
            val selected = key == value
            name.isSelected = selected
            name.setTextColor(
                ContextCompat.getColor(
                    this, if (selected) R.color.app_theme_text_first_level else R.color.app_theme_text_color_40
                )
            )
        }
    }

    override fun showMinutelyDescription(description: String?) {
        // Null or empty text, which the presenter sends on failure, is replaced by the fixed
        // no-data message.
        descriptionText.text = if (TextUtils.isEmpty(description)) "暂无分钟级降水数据" else description
    }

    override fun getActivity(): Activity = this

    /**
     * The loading and message hooks of the view contract do nothing on this page.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {}

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /** now, +30, +60, +90 and +120 minutes as HH:mm. */
        @JvmStatic
        fun nextTwoHours(now: Date): Array<String> {
            // A new formatter is made for each call; HH:mm gives 24-hour time.
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            // i * 30 * 60 * 1000L is i half-hours in milliseconds. At 14:10, i from 0 to 4 gives
            // 14:10, 14:40, 15:10, 15:40 and 16:10.
            return Array(5) { i -> format.format(Date(now.time + i * 30 * 60 * 1000L)) }
        }
    }
}
