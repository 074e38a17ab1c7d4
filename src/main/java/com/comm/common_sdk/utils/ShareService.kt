/*
 * Wraps the Umeng analytics and share SDK: a pre-init that records the app key, a full init that
 * reuses that key, reporting of page resume and pause, and forwarding of activity results to the
 * share API. umengPreInit has to run before init, or init passes a null app key.
 */
package com.comm.common_sdk.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI

/**
 * 友盟：预初始化、初始化、页面统计和分享回调
 */
object ShareService {
    /**
     * Written only by umengPreInit and read by init.
     */
    private var sAppKey: String? = null

    /**
     * Before the user agrees to the privacy policy only the pre-init runs.
     */
    fun umengPreInit(context: Context?, appKey: String?, channel: String?) {
        if (context == null) return
        sAppKey = appKey
        UMConfigure.preInit(context, appKey, channel)
    }

    fun init(application: Application?, channel: String?) {
        if (application == null) return
        UMConfigure.init(application, sAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    @JvmStatic
    fun statisticResume(activity: Activity?) {
        if (activity == null) return
        // Each resume report should be paired with statisticPause for the same activity, as
        // BaseBusinessActivity does from its onResume and onPause.
        MobclickAgent.onResume(activity)
    }

    @JvmStatic
    fun statisticPause(activity: Activity?) {
        if (activity == null) return
        MobclickAgent.onPause(activity)
    }

    /**
     * Share flows that return through an activity result are finished here.
     */
    fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (activity == null) return
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }
}
