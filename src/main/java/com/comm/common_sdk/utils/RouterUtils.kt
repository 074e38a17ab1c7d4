/*
 * Opens a page by its ARouter path, optionally carrying a Bundle of extras; a null or empty path
 * does nothing. The two-argument form passes no bundle.
 */
package com.comm.common_sdk.utils

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面跳转：按路由路径打开页面
 */
object RouterUtils {
    @JvmStatic
    fun navigation(context: Context?, path: String?) {
        navigation(context, path, null)
    }

    @JvmStatic
    fun navigation(context: Context?, path: String?, bundle: Bundle?) {
        if (path.isNullOrEmpty()) return
        val postcard = ARouter.getInstance().build(path)
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation(context)
    }
}
