/*
 * Singleton that wraps a settings-tab delegate obtained through ARouter and adapts app data for
 * it. The delegate is looked up on demand and kept only once a lookup returns one, so every call
 * retries until it is registered. When there is none, methods return early, return null or do
 * nothing. Today's weather is copied into a BxEditUpDateEntity before the left drawer is
 * refreshed. The add-city screen is opened by route path with a bundle instead of through the
 * delegate.
 */
package com.obnolor.shida.tq.plugs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.BxEditUpDateEntity
import com.service.editcity.setting.BxSettingTabDelegate
import leftdrawer.LeftDrawerListener
import kotlin.LazyThreadSafetyMode

class BxSettingTabDelegateService private constructor(){

    companion object{
        /**
         * SYNCHRONIZED lazy makes concurrent first accesses share one instance.
         */
        val INSTENCE: BxSettingTabDelegateService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BxSettingTabDelegateService()
        }
    }

    private var settingTabDelegate: BxSettingTabDelegate? = null


    /**
     * A null result is not stored, so the ARouter lookup repeats on each call until an
     * implementation exists; the check and assignment are not synchronized.
     */
    private  fun getSettingTabDelegate(): BxSettingTabDelegate? {
        if (settingTabDelegate == null) {
            val settingTabDelegate: BxSettingTabDelegate? = ARouter.getInstance().navigation(BxSettingTabDelegate::class.java)
            this.settingTabDelegate = settingTabDelegate
        }
        return this.settingTabDelegate
    }


    /**
     * 获取设置页Fragment
     */
    fun getSettingTabFragment(mContext: Context?):Class<Fragment>? {

        // Yields null when no delegate exists; with a delegate, a null mContext throws
        // NullPointerException at the !! assertion.
        return if (getSettingTabDelegate() != null) {
            getSettingTabDelegate()?.provideSettingFragment(mContext!!)
        } else {
            null
        }
    }


    fun goToAddCityActivity(showSoftKeyBoard: Boolean, list: List<AttentionCityEntity>?) {
        try {
            val bundle = Bundle()
            // fragment_size is set only for a non-null list, so a null list leaves the key absent
            // rather than writing 0.
            if (list != null) {
                bundle.putInt("fragment_size", list.size)
            }
            bundle.putBoolean("isShowSoftKeyBoard", showSoftKeyBoard)
            ARouter.getInstance()
                .build("/editModule/addCityActivity")
                .with(bundle)
                .navigation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun locationSuccessUpdateAttentionCitys() {

        getSettingTabDelegate()?.locationSuccessUpdateAttentionCitys()
    }

    fun refreshLeftViewTodayWeather(areaCode: String?, currentCityTodayWeather: D45WeatherX?) {
        if(getSettingTabDelegate() == null){
            return
        }

        // Stays null when no weather is given, and the delegate is still called with that null.
        var weather:BxEditUpDateEntity? = null
        if(currentCityTodayWeather != null){
            weather = BxEditUpDateEntity().apply {
                this.isToday = currentCityTodayWeather.isToday()
                this.setDate(currentCityTodayWeather.date)
                this.maxTemp = currentCityTodayWeather.getMaxTemp()
                this.minTemp = currentCityTodayWeather.getMinTemp()
                // The sky value follows the time of day: when isNight() is true the night value is
                // stored, otherwise the day value.
                this.skyDayValue = if(currentCityTodayWeather.isNight())currentCityTodayWeather.getSkyNightValue() else currentCityTodayWeather.getSkyDayValue()
            }
        }


        getSettingTabDelegate()?.refreshLeftViewTodayWeather(areaCode,weather)
    }

    /**
     * 注册左侧栏监听事件
     */
    fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        getSettingTabDelegate()?.apply {
            setLeftDrawerListener(leftDrawerListener)
        }
    }


    /**
     * 更新左侧的栏目的UI。
     */
    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {

        getSettingTabDelegate()?.apply {
            updateLeftDrawerUI(mAttentionList)
        }
    }
}
