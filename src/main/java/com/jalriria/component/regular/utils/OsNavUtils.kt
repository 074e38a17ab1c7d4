/*
 * Opens system settings screens for this app: the overlay permission page and the app details
 * page.
 */
package com.jalriria.component.regular.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 打开系统设置页。
 */
object OsNavUtils {

    /**
     * 悬浮窗权限设置页
     */
    @JvmStatic
    fun startSuspendedWindowActivity(activity: Activity?) {
        // A null activity opens nothing and reports nothing.
        if (activity == null) return
        // The package URI opens this app's own page rather than the list of all apps.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        // startActivity throws when no activity can handle the intent; here the error is only
        // printed, so the caller gets no signal.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 应用详情设置页（权限设置）
     */
    @JvmStatic
    fun startSettingActivity(activity: Activity?) {
        if (activity == null) return
        // Uri.fromParts builds the same package:name form that the overlay page gets from
        // Uri.parse.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
