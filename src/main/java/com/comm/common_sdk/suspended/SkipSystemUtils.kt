/*
 * Opens the system screen where this app can be allowed to draw over other apps, and falls back to
 * the app's own details screen when that screen cannot be started.
 */
package com.comm.common_sdk.suspended

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 跳转到系统的悬浮窗权限设置页，打不开时退到本应用的详情页
 */
object SkipSystemUtils {
    @JvmStatic
    fun goToSuspendedToastSetting(context: Context?): Boolean {
        if (context == null) return false
        val overlay = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.packageName)
        )
        // NEW_TASK lets a non-activity context, such as the application, start these screens.
        overlay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(overlay)
            return true
        } catch (e: Exception) {
            val details = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName)
            )
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // A failure here is also swallowed, and the result is false whether or not the
                // fallback opened.
                context.startActivity(details)
            } catch (ignored: Exception) {
            }
        }
        // The overlay settings page could not be opened.
        return false
    }
}
