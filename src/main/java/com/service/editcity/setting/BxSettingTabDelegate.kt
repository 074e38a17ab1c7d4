package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.BxEditUpDateEntity
import leftdrawer.LeftDrawerListener

/**
 * 侧边设置代理
 */
interface BxSettingTabDelegate : IProvider {
    /**
     * 提供设置页Fragment
     * @param context 上下文
     */
    fun provideSettingFragment(context: Context): Class<Fragment>

    /**
     * 设置当前功能性Fragment
     * @param fragment fragment
     */
    fun setCurrentFragment(fragment: Fragment)

    /**
     * 设置抽屉拉伸监听
     */
    fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?)

    /**
     * 刷新抽屉页面
     * @param mAttentionList   关注城市数组
     */
    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>)

    /**
     * 抽屉页面，刷新当前页面天气状态
     * @param areaCode
     * @param editUpDateEntity
     */
    fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: BxEditUpDateEntity?)

    /**
     * 定位数据成功之后，更新抽屉页关注城市数据
     */
    fun locationSuccessUpdateAttentionCitys()
}
