/*
 * ARouter contract through which other modules reach the city editor. Callers get its layout
 * (which may be null), read the followed cities, push refreshed weather for one city, attach a
 * left-drawer listener and close the editor.
 */
package com.service.editcity

import android.content.Context
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import leftdrawer.LeftDrawerListener

/**
 * 编辑城市模块对外提供的能力。
 */
interface BxEditCityServerDelegate : IProvider {
    fun getEditCityLayout(context: Context): FrameLayout?
    fun getCityList(): List<AttentionCityEntity>?
    fun refreshCityWeather(areaCode: String?, cityBean: AttentionCityEntity?)
    fun finishEditCity()
    fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?)
    fun updateLeftDrawerUI(cityList: List<AttentionCityEntity>?)
}
