package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 侧边设置回调监听
 */
interface BxSettingTabCallBackDelegate : IProvider {
    /***
     * 设置页 - 埋点事件
     */
    fun reportTag()

    /**
     * 设置页 - 检查应用更新
     */
    fun checkAppUpdate(activity: FragmentActivity)

    /**
     * 设置页 - 退出登录
     */
    fun appLogout(activity: FragmentActivity)

    /**
     * 设置页 - 跳转网页
     * @param context 环境
     * @param url     链接地址
     */
    fun gotoWebpageActivity(context: Context, url: String)

    /**
     * 设置页 - 去隐私权限页面
     * @param context 环境
     */
    fun gotoPrivacyAgreementActivity(context: Context)


    /**
     * 设置页 - 刷新天气推送通知
     */
    fun refreshWeatherNotify()
}
