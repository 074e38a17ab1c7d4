/*
 * Declares three no-argument hooks named onResume, onPause and onDestory.
 */
package com.module.video.listener

/**
 * 视频生命周期方法
 */
interface BxVideoLifecycle {
    fun onResume()
    fun onPause()

    fun onDestory()
}
