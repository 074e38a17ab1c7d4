/*
 * Passes main-screen requests to a main-service implementation that ARouter looks up by interface
 * type and resolves on first use. Most methods call through that nullable service, so when no
 * implementation is registered they do nothing, and getters fall back to false, an empty string or
 * null. Weather objects are turned into JSON before they reach the service, so the service
 * receives a string. startMainActivity goes through an ARouter route path instead, and
 * checkUpgrade throws rather than skipping silently.
 */
package com.obnolor.shida.tq.plugs

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.tq.app.BxMainApp
import com.comm.common_res.entity.D45WeatherX
import com.zalrilor.libary.utils.TsGsonUtils
import com.service.main.ObnoLorMainService
import com.service.upgrade.listener.OsShowNewDialogCallback
import kotlin.jvm.JvmOverloads

object BxMainPlugin {

    /**
     * lazy caches whatever navigation returns, including null, so a missing service is looked up
     * once and never retried in this process.
     */
    private val mainServiceDelegate: ObnoLorMainService? by lazy {
        ARouter.getInstance().navigation(ObnoLorMainService::class.java)
    }

    /**
     * JvmOverloads generates Java overloads, so Java callers can omit flag, params or both and get
     * the defaults.
     */
    @JvmOverloads
    fun startMainActivity(flag: Int = 4194304, params: Bundle = Bundle()) {

        // The flag is passed unchanged to addFlags, the bundle is attached as extras, and
        // navigation uses the context from BxMainApp rather than a caller's activity.
        ARouter.getInstance()
            .build("/main/MainActivity")
            .addFlags(flag)
            .with(params)
            .navigation(BxMainApp.getContext())

    }

    fun isHotStart(): Boolean = mainServiceDelegate?.isHotStart() ?: false

    /**
     * 当前天气情况的刷新接口
     */
    fun refreshTodayWeather(areaCode: String, d45WeatherX: D45WeatherX) {
        // The service takes the weather as a JSON string, so the entity is serialized here first.
        val result = TsGsonUtils.toJson(d45WeatherX)
        mainServiceDelegate?.refreshTodayWeather(areaCode, result)
    }

    fun requestAPiData(context: Context) {
        mainServiceDelegate?.requestAPiData(context)
    }

    fun reportTag() {
        mainServiceDelegate?.reportTag()
    }

    /**
     * 切换到首页tab
     */
    fun requestSwitchToHomeTab() {
        mainServiceDelegate?.requestSwitchToHomeTab()
    }

    /**
     * 首次添加小组件请求
     */
    fun firstAddWidgetRequest(application: Application) {
        mainServiceDelegate?.firstAddWidgetRequest(application)
    }

    /**
     * 保存是否需要停止语音播放
     */
    fun saveIsneedStopYuyinPlay() {
        mainServiceDelegate?.saveIsneedStopYuyinPlay()
    }

    /**
     * 获取左侧栏对象
     */
    fun getMainDrawerLayout(): DrawerLayout? = mainServiceDelegate?.getMainDrawerLayout()

    fun getOaid(): String {

        // An empty string stands for both a missing service and a null result from it.
        return mainServiceDelegate?.getOaid() ?: ""
    }

    fun getCurrentSelectTab(): String {

        return mainServiceDelegate?.currentSelectTab() ?: ""
    }

    fun setCurrentSelectTab(value: String) {

        mainServiceDelegate?.setSelectTab(value)
    }


    fun getBackgroundStatus(): Boolean {

        // false is returned when the service is absent, so callers cannot tell that case from a
        // real false status.
        return mainServiceDelegate?.getBackgroundStatus() ?: false
    }

    fun refreshWidgetData(context: Context) {
        mainServiceDelegate?.refreshWidgetData(context)
    }

    /**
     * 检测新版本
     */
    @Throws(java.lang.Exception::class)
    fun checkUpgrade(activity: FragmentActivity, isUserManualCheck: Boolean, callback: OsShowNewDialogCallback) {
        // Unlike the other methods, a missing service is reported as an exception here; @Throws
        // declares it as checked for Java callers.
        if (mainServiceDelegate == null) {
            throw Exception("not init Upgrade Exception")
        }
        mainServiceDelegate?.apply {
            checkUpgrade(activity, isUserManualCheck, callback)
        }
    }

    /**
     * 首页显示隐藏状态回调
     */
    fun onTabVisibility(isShow: Boolean) {
        mainServiceDelegate?.onTabVisibility(isShow)
    }
}
