/*
 * Fragment that shows one life-index detail item handed to it through its arguments. It fills in
 * the name, icon, weather summary, advice and note. It also shows the currently selected city from
 * WeatherDataHelper and an update time that comes from the injected presenter. Dagger injection
 * has to run through setupFragmentComponent before initData can read that time. The other
 * lifecycle hooks do nothing.
 */
package com.module.livinindex.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obnolor.shida.R
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.WeatherIconUtils
import com.comm.common_res.view.FontSizeTextView
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.marquee.BxMarqueeTextView
import com.zalrilor.libary.utils.TsTimeUtils
import com.jess.arms.di.component.AppComponent
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.di.component.DaggerBxLifeIndexDetailFragmentComponent
import com.module.livinindex.di.module.BxLifeIndexDetailFragmentModule
import com.module.livinindex.presenter.BxLifeIndexDetailFragmentPresenter
import com.service.weather.data.WeatherCityParamModel
import upgrade.mvp.UpgradeContract
import java.util.Date

class BxLifeIndexDetailFragment : AppBaseFragment<BxLifeIndexDetailFragmentPresenter?>(),
    UpgradeContract.UpgradeView {

    /**
     * Stays null when no item was passed in, and then initData leaves every view as the layout
     * defines it.
     */
    var detailBean: LifeIndexDetailBeanItem?=null

    companion object{
        /**
         * Stores the item under lifeDetailData, the same key initData reads, so the two keys must
         * stay in step.
         */
        fun newInstance(detailBean: LifeIndexDetailBeanItem): BxLifeIndexDetailFragment {
            val bxLifeIndexDetailFragment = BxLifeIndexDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("lifeDetailData",detailBean)
            bxLifeIndexDetailFragment.arguments = bundle
            return bxLifeIndexDetailFragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // This is a nullable cast, so missing arguments or a missing key give null instead of an
        // exception. requireView throws unless the fragment's view already exists when this runs.
        detailBean  = arguments?.getSerializable("lifeDetailData") as LifeIndexDetailBeanItem?
        if (detailBean==null){
            return
        }
        /**
         * 生活指数类型对应的图标
         */
        val textLifeName = requireView().findViewById<FontSizeTextView>(R.id.li_tv_name)
        textLifeName.text = detailBean!!.brief
        val tIconUrl = detailBean!!.iconUrl
        Glide.with(mContext!!).load(tIconUrl).into(requireView().findViewById<View>(R.id.imageLifeIcon) as ImageView)

        // Enlarges only the location and weather lines. Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so
        // the sizes are 16dp and 18dp.
        if (FontSizeHelper.get().isBigFontSize) {
            val textLifeLocation =
                requireView().findViewById<BxMarqueeTextView>(R.id.life_tv_location)
            textLifeLocation.setTextSize(1, 16f)
            val tvWeatherLiderMsg =
                requireView().findViewById<BxMarqueeTextView>(R.id.li_tv_weather)
            tvWeatherLiderMsg.setTextSize(1, 18f)
        }
        // 定位城市在名称后显示定位图标
        val cityPageBean: WeatherCityParamModel? =
            WeatherDataHelper.get().getCurrentSelectCityInfo()
        // An icon is shown only when the selected city is the located city. Otherwise any earlier
        // drawable is cleared.
        val locationImg: Drawable?
        if (cityPageBean != null && cityPageBean.isLocationCity) {
            locationImg = mContext?.resources?.getDrawable(R.mipmap.comm_title_location_black)
            val imgWidth = locationImg?.minimumWidth
            val imgHeight = locationImg?.minimumHeight
            if (imgWidth != null && imgHeight != null) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set from its minimum size first.
                locationImg?.setBounds(0, 0, imgWidth, imgHeight)
                requireView().findViewById<BxMarqueeTextView>(R.id.life_tv_location)
                    .setCompoundDrawables(null, null, locationImg, null)
            }
        } else {
            locationImg = null
            requireView().findViewById<BxMarqueeTextView>(R.id.life_tv_location)
                .setCompoundDrawables(null, null, null, null)
        }
        (requireView().findViewById<View>(R.id.life_tv_location) as TextView).text =
            cityPageBean?.cityName ?: ""
        (requireView().findViewById<View>(R.id.textUpdateTime) as TextView).text =
            TsTimeUtils.getHhMmByDate(mPresenter?.getSystemServiceTimeLong()?.let { Date(it) }) + "更新"
        // When both halves map to the same text, for example both 晴, one word is shown. When they
        // differ, for example 晴 and 多云, it becomes 晴转多云.
        val dayWeather: String = WeatherIconUtils.getWeather(detailBean!!.daySkycon)
        val nightWeather: String = WeatherIconUtils.getWeather(detailBean!!.nightSkycon)
        var textValueWeather = dayWeather
        if (!TextUtils.equals(dayWeather, nightWeather)) {
            textValueWeather = "$dayWeather" + "转" + nightWeather
        }
        // With a minimum of 12 and a maximum of 20 this gives "晴 12° ~ 20° " followed by the wind
        // direction and power joined with no space.
        val textValueTemperature: String = "${detailBean!!.minTemperature}°"
        (requireView().findViewById<View>(R.id.li_tv_weather) as TextView).text =
            "$textValueWeather $textValueTemperature ~ ${detailBean!!.maxTemperature}°" +
                    " ${detailBean!!.windDirection}${detailBean!!.windPower}"
        val textLifeRemind = requireView().findViewById<View>(R.id.li_tv_remind) as FontSizeTextView
        textLifeRemind.text = detailBean!!.details

        val mRootViewBaike = requireView().findViewById<TextView>(R.id.life_tv_baike_remind)
        mRootViewBaike.text  = detailBean!!.note

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passes this fragment to the module as its UpgradeView, so the presenter injected here
        // talks back to this fragment.
        DaggerBxLifeIndexDetailFragmentComponent.builder()
            .appComponent(appComponent)
            .bxLifeIndexDetailFragmentModule(BxLifeIndexDetailFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.bx_fragment_life_index_detail
    }

    /**
     * This and the empty overrides below have no effect, and all drawing happens in initData.
     */
    override fun setupView(view: android.view.View?) {
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }

}
