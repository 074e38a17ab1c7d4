/*
 * Declares a single no-argument callback, onNextOption, that returns nothing.
 */
package com.module.video.listener

/**
 * 视频页广告回调
 */
interface BxVideoAdCallback {
    fun onNextOption()
}
