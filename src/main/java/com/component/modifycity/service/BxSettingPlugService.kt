/*
 * Forwards settings-page actions, such as logout, update checks, page navigation and notification
 * refresh, to a BxSettingTabCallBackDelegate found through ARouter. The lookup runs lazily on
 * first use. Each method uses a safe call, so it does nothing if no implementation was found.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.editcity.setting.BxSettingTabCallBackDelegate

object BxSettingPlugService {


    /**
     * A lazy delegate caches a null result too, so if no implementation is found at first access,
     * none is looked up again.
     */
    private val settingTabCallBackDelegate: BxSettingTabCallBackDelegate? by lazy {
        ARouter.getInstance().navigation(BxSettingTabCallBackDelegate::class.java)
    }

    fun appLogout(activity: FragmentActivity) {
        settingTabCallBackDelegate?.appLogout(activity)
    }

    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.checkAppUpdate(activity)
    }

    fun gotoPrivacyAgreementActivity(context: Context) {
        settingTabCallBackDelegate?.gotoPrivacyAgreementActivity(context)
    }

    fun gotoWebpageActivity(context: Context, url: String) {
        settingTabCallBackDelegate?.gotoWebpageActivity(context, url)
    }

    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.refreshWeatherNotify()
    }

    fun reportTag() {
        settingTabCallBackDelegate?.reportTag()
    }
}
