/*
 * Reports whether this app may draw over other apps; a null context counts as not allowed.
 */
package com.jalriria.component.regular.utils

import android.content.Context
import android.provider.Settings

/**
 * 悬浮窗权限。
 */
object OsSuspendedWindowUtils {

    @JvmStatic
    fun isOpenSuspendedWindowPermission(context: Context?): Boolean {
        if (context == null) return false
        return Settings.canDrawOverlays(context)
    }
}
