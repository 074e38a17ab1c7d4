/*
 * Single-method listener with no default body, so implementers must supply close.
 */
package com.service.video.listener

/**
 * 视频浮窗关闭监听。
 */
interface BxBannerListener {
    fun close()
}
