/*
 * Declares the ARouter provider that other modules call for main-screen work: tab selection,
 * weather refresh, upgrade checks, background and hot-start status, the feedback entry, desktop
 * widget data and the OAID. Only signatures appear here, so results, threading and any needed call
 * order come from the implementing class.
 */
package com.service.main

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.listener.OsShowNewDialogCallback

interface ObnoLorMainService : IProvider {

    /**
     * Returns the selected tab as a string, the same form that setSelectTab takes.
     */
    fun currentSelectTab(): String

    /**
     * 设置当前选中的tab
     */
    fun setSelectTab(value: String)

    /**
     * Takes the weather as a raw JSON string tied to one area code, not as a parsed object.
     */
    fun refreshTodayWeather(areaCode: String, weatherJson: String)

    /**
     * The caller passes whether the user started this check and an OsShowNewDialogCallback.
     */
    fun checkUpgrade(
        activity: FragmentActivity, isUserManualCheck: Boolean,
        callback: OsShowNewDialogCallback
    )

    fun requestAPiData(context: Context)

    /**
     * 是否在后台运行
     */
    fun getBackgroundStatus(): Boolean

    /**
     * 主页切换到Home tab
     */
    fun requestSwitchToHomeTab()

    /**
     * 点击拍照返回结果
     */
    fun taskPhotoResult(requestCode: Int, resultCode: Int)

    fun reportTag()

    fun saveIsneedStopYuyinPlay()

    /**
     * 获取OAID
     */
    fun getOaid(): String

    /**
     * 获取主页DrawerLayout
     */
    fun getMainDrawerLayout(): DrawerLayout?

    fun getFeedBackView(activity: FragmentActivity): ViewGroup?

    /**
     * 跳转到反馈页面
     * @param context 上下文
     */
    fun startFeedbackActivity(context: Context, parentId: Int)

    /**
     * 判断是否是热启动
     */
    fun isHotStart(): Boolean

    /**
     * 第一次添加桌面小卡片
     */
    fun firstAddWidgetRequest(application: Application)

    /**
     * 刷新桌面小卡片的数据
     */
    fun refreshWidgetData(context: Context)

    /**
     * Takes a single flag for whether the tab is shown or hidden.
     */
    fun onTabVisibility(show: Boolean)
}
