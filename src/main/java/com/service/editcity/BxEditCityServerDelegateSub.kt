/*
 * Reverse ARouter contract: the city-editing module calls these methods to reach the main app for
 * its context, navigation, the feedback screen, saving a city and location work.
 */
package com.service.editcity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.callback.BxAddCityListener

/**
 * 主模块提供给编辑城市模块的能力。
 */
interface BxEditCityServerDelegateSub : IProvider {
    fun getAppContext(): Context?
    fun backToMain(context: Context)
    fun postLocationCityChange(cityName: String?, areaCode: String?)
    fun startFeedbackActivity(context: Context)
    fun saveCityInfo(cityBean: AttentionCityEntity?)
    fun destroyLocation()
    fun getLocationDetailAddress(): String?
    fun getLocationDistrict(): String?
    fun onCityEdited()
    fun onEditCityStart(context: Context)
    fun clearLocationCache()
    /**
     * Needs a FragmentActivity rather than a plain Context; the listener may be null.
     */
    fun requestLocation(activity: FragmentActivity, listener: BxAddCityListener?)
}
