/*
 * ARouter contract of the upgrade module. initUpgrade takes the app name code, channel and debug
 * and log switches. checkUpgrade reports through an optional OsShowNewCallback, and the button
 * methods relay the user's choice in the upgrade dialog.
 */
package com.service.upgrade.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.listener.OsShowNewCallback
import com.service.upgrade.listener.OsUpgradeImageUploadCallback
import java.io.File

/**
 * 升级模块对外提供的能力。
 */
interface OsUpgradeServiceDelegate : IProvider {
    fun initUpgrade(context: Context, appNameCode: String, channelName: String, isDebug: Boolean, isLog: Boolean)
    fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, callback: OsShowNewCallback?)
    fun onClickNextTimeManualCheckButton()
    fun onClickFreeFlowUpdateButton()
    fun onClickImmediatelyUpdateButton(frontDownload: String?)
    fun onRefuseButton()
    fun onCloseButton()
    /**
     * The only button handler that takes a Context and returns a Boolean.
     */
    fun onClickNextTimeButton(context: Context?): Boolean
    fun registerNetChangeReceiver(context: Context)
    fun unRegisterNetChangeReceiver(context: Context)
    fun uploadImages(files: List<File>?, callback: OsUpgradeImageUploadCallback?)
}
