/*
 * Base activity for business screens that adds ARouter field injection, slide transitions on open
 * and close, and a white light status bar applied after each layout is set. It also adds
 * statistics hooks on pause and resume and a toast reset on destroy.
 */
package com.comm.common_sdk.base.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.common_sdk.utils.ShareService
import com.comm.common_sdk.utils.SystemUtil
import com.zalrilor.libary.utils.TsToastUtils

/**
 * 业务相关基类，不要在这个类中处理工具类
 */
abstract class BaseBusinessActivity : AppCompatActivity() {

    /**
     * Both steps below run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only API 26 is checked, where the platform rejects a fixed orientation on translucent or
        // floating activities.
        if (Build.VERSION.SDK_INT == 26) {
            if (SystemUtil.isTranslucentOrFloating(this)) {
                SystemUtil.fixOrientation(this)
            }
        }
        // Filling ARouter-annotated fields here means they are set by the time a subclass's
        // onCreate continues after its super call.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.common_activity_slide_in_right,
            R.anim.common_activity_slide_out_left
        )
    }

    override fun onPause() {
        super.onPause()
        ShareService.statisticPause(this)
    }

    override fun onResume() {
        super.onResume()
        ShareService.statisticResume(this)
    }

    override fun finish() {
        super.finish()
        // Plays the reverse slide on close with platform animations rather than the app's opening
        // ones.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun setContentView(layoutResID: Int) {
        try {
            super.setContentView(layoutResID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even if inflation threw, so the status bar is styled whether or not the layout
        // loaded.
        setStatusBar()
    }

    /**
     * Open so subclasses can restyle the status bar; the full-screen flag comes from
     * isUseFullScreenMode, which is final and returns false.
     */
    open fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode())
    }

    fun isUseFullScreenMode(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        TsToastUtils.reset()
    }


}
