package com.module.video.listener

import com.service.video.bean.BxVideoBean

/**
 * 当前item对外提供的功能
 */
interface BxVideoItemControl {
    // 播放下一视频
    fun onNextVideo(): Boolean

    // 播放上一视频
    fun onPreVideo(): Boolean

    /**
     * Takes no bean. hasPreview and hasNext return a nullable bean, not a Boolean, so callers must
     * null-check it.
     */
    fun onUpdateVideo()

    // 获取上一个视频
    fun hasPreview(): BxVideoBean?

    // 获取下一个视频
    fun hasNext(): BxVideoBean?

    // 重置上一个视频
    fun onResetPreVideo()

    // 重置下一个视频
    fun onResetNextVideo()

    // 是否播放中
    fun isPlaying(): Boolean

    // 播放视频
    fun onPlayVideo()

    // 暂停视频
    fun onPauseVideo()

    // 重置视频
    fun onResetVideo()

    // 暂停or播放
    fun onPlayOrPause()

    // 播放控制区域手动调用播放
    fun playVideo()

    // 更新序播控制
    fun updatePlaytypeUI(isSequence: Boolean)

    // 更新音量seekbar
    fun onUpdateVoiceSeekbar()
}
