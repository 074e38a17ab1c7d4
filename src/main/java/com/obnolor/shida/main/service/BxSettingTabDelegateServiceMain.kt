/*
 * Gives the main module access to the setting tab delegate found through ARouter, plus navigation
 * to the add-city screen. The delegate is fetched on demand and cached once found, so a null
 * lookup is tried again on the next call. Weather for the left drawer is converted from
 * D45WeatherX into a BxEditUpDateEntity before it is handed on. Callers use the single instance
 * from the companion.
 */
package com.obnolor.shida.main.service

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.zalrilor.libary.utils.log.TsLog
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.BxEditUpDateEntity
import com.service.editcity.setting.BxSettingTabDelegate
import leftdrawer.LeftDrawerListener
import kotlin.LazyThreadSafetyMode

class BxSettingTabDelegateServiceMain private constructor() {
    private var settingTabDelegate: BxSettingTabDelegate? = null
    /**
     * Only a non-null result is kept; while the delegate is missing, every call repeats the
     * ARouter lookup.
     */
    private fun getSettingTabDelegate(): BxSettingTabDelegate? {
        if (null == settingTabDelegate) {
            settingTabDelegate = ARouter.getInstance()
                .navigation(BxSettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    fun getSettingTabFragment(mContext: Context?): Class<Fragment>? {
        if (null != getSettingTabDelegate()) {
            val modifySettingTabDelegate = getSettingTabDelegate()
            if (null != modifySettingTabDelegate) {
                // mContext is asserted non-null, so a null context throws here once a delegate
                // exists.
                return modifySettingTabDelegate.provideSettingFragment(mContext!!)
            }
        }
        return null
    }

    //跳转到添加城市页面
    fun goToAddCityActivity(showSoftKeyBoard: Boolean, mListData: List<AttentionCityEntity?>?) {
        try {
            val args = Bundle()
            if (mListData != null) {
                // The size counts null entries too; with a null list the key is left out entirely.
                args.putInt("fragment_size", mListData.size)
            }
            args.putBoolean("isShowSoftKeyBoard", showSoftKeyBoard)
            ARouter.getInstance().build("/editModule/addCityActivity")
                .with(args)
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshLeftViewTodayWeather(areaCode: String?, data: D45WeatherX?) {
        if (getSettingTabDelegate() == null) {
            return
        }
        var updateEntity: BxEditUpDateEntity? = null
        data?.let {
            updateEntity = BxEditUpDateEntity().apply {
                this.isToday = it.isToday()
                this.setDate(it.date)
                this.maxTemp = it.getMaxTemp()
                this.minTemp = it.getMinTemp()
                this.sunSetTime = it.getSunsetLong()
                this.sunRiseTime = it.getSunriseLong()
                // skyDayValue carries the night sky value when isNight() is true; for example, at
                // night it holds getSkyNightValue(), not the day value.
                this.skyDayValue = if (it.isNight()) {
                    it.getSkyNightValue()
                } else {
                    it.getSkyDayValue()
                }
                TsLog.e("SettingFragment", "===11111==" + this.skyDayValue + "========" + it.isNight())
            }

        }
        // With null data, the delegate still receives the area code, paired with a null entity.
        getSettingTabDelegate()?.refreshLeftViewTodayWeather(areaCode, updateEntity)
    }

    fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        getSettingTabDelegate()?.setLeftDrawerListener(leftDrawerListener)
    }


    companion object {
        /**
         * SYNCHRONIZED lazy builds the instance exactly once, even when it is first touched from
         * several threads.
         */
        val instance: BxSettingTabDelegateServiceMain by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BxSettingTabDelegateServiceMain()
        }
    }
}
