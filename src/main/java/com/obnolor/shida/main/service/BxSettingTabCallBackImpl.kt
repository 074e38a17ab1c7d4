/*
 * Implements the setting-tab callbacks that the edit-city module reaches through ARouter, mapping
 * each one onto this app's helpers. Logout shows a dialog, sends a logout request and exits the
 * app on success. The update check needs a network connection and then an upgrade permission
 * before the upgrade flow starts. Push tagging, web pages and the notification refresh are single
 * calls.
 */
package com.obnolor.shida.main.service

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.R
import com.obnolor.shida.main.app.BxMainApp
import com.obnolor.shida.main.config.BxConfigRequest
import com.obnolor.shida.main.config.listener.BxNewPartConfigRequestCallback
import com.obnolor.shida.main.constants.BxGlobalConstant
import com.obnolor.shida.main.helper.RegularPermissionHelper
import com.obnolor.shida.main.jpush.BxPushUtils
import com.obnolor.shida.main.updateVersion.ObnoLorUpgradeImp
import com.obnolor.shida.main.updateVersion.UpgradeDialogHelper
import com.jalriria.component.regular.listener.OsDialogCallback
import com.zalrilor.libary.observe.TsMsgMgr
import com.zalrilor.libary.utils.TsToastUtils
import com.service.editcity.setting.BxSettingTabCallBackDelegate
import app.util.AgreementNavigator
import app.util.DeviceInfoUtils
import app.util.NetworkChecker

/**
 * ARouter registers this class under this path, so callers obtain it through the router instead of
 * constructing it.
 */
@Route(path = "/weatherModule/settingCallBack")
class BxSettingTabCallBackImpl : BxSettingTabCallBackDelegate {
    override fun init(context: Context?) {}

    override fun reportTag() {
        BxPushUtils.reportTag()
    }

    override fun gotoPrivacyAgreementActivity(context: Context) {
        AgreementNavigator.openWebPage(context,BxGlobalConstant.PRIVACY_USER_H5)
    }

    override fun gotoWebpageActivity(context: Context, url: String) {
        AgreementNavigator.openWebPage(context,url)
    }

    override fun appLogout(activity: FragmentActivity) {
        RegularPermissionHelper.getInstance().showLogoutDialog(activity,object : OsDialogCallback{
            // The logout request is sent from onNeverClick; onOkClick does nothing.
            override fun onNeverClick(view: View?) {
                BxConfigRequest.getInstance().requestLogout(activity,object : BxNewPartConfigRequestCallback{
                    override fun onSuccess() {
                        // On success the app is exited, identified by the application's package
                        // name.
                        DeviceInfoUtils.exitApp(BxMainApp.sApplication.packageName)
                    }

                    override fun onFailed() {

                    }

                })

            }

            override fun onOkClick(view: View?) {}
        })
    }

    override fun refreshWeatherNotify() {
        // Broadcasts a message keyed msg_update_notification with no payload; subscribers on that
        // key carry out the refresh.
        TsMsgMgr.getInstance().sendMsg("msg_update_notification", null)
    }

    override fun checkAppUpdate(activity: FragmentActivity) {
        if (NetworkChecker.isNetworkConnected(activity)) {
            RegularPermissionHelper.getInstance()
                .requestUpgradePermission(activity, object : OsDialogCallback {
                    override fun onPermissionSuccess() {
                        // The dialog helper gets this activity before checkUpgrade runs, so it
                        // already holds the current screen when the upgrade flow starts.
                        UpgradeDialogHelper.getInstance().setActivity(activity)
                        //升级
                        ObnoLorUpgradeImp.INSTANCE.checkUpgrade(activity, true, null)
                    }

                    override fun onOkClick(view: View?) {}
                })
        } else {
            // With no network, no permission is requested; only a short centered toast is shown.
            TsToastUtils.setToastStrShortCenter(activity.getString(R.string.xt_toast_string_tips_no_net))
        }
    }
}
