/*
 * Declares the callbacks a video page implements. They cover playback status and completion keyed
 * by item index, volume and video seek progress, and scroll state changes. They also cover clicks
 * on the play, full-screen, order, definition and frame views, plus feedback. Click handlers
 * receive the tapped View, which may be null.
 */
package com.module.video.listener

import android.view.View

import com.service.video.bean.BxVideoBean

/**
 * 页面视频展示回调
 */
interface BxVideoCallback {
    fun onPlayStatus(index: Int, type: Int, mVideoBean: BxVideoBean?)
    fun onPlayComplete(index: Int)
    fun onVoiceSeek(progress: Int)

    fun onClickActiveItem(index: Int)
    fun onPlayOrPauseClick(v: View?)
    fun onFullPlayOrPauseClick(v: View?)
    fun onFullFrameClick(v: View?)
    fun onEnterFullClick(v: View?)
    fun onQuitFullClick(v: View?)
    fun onFullBackClick(v: View?)
    fun onScrollStateChanged(state: Int)
    fun onVideoSeekChanged(progress: Int)
    fun onFullVideoSeekChanged(progress: Int)
    fun onEnterFull()
    fun onQuitFull()
    fun onFullBackPressed()

    //是否循环播放
    fun onOrderClick(orderView: View?, orderTips: View?)

    fun onFeedback()

    fun onDefinitionClick(definitionView: View?)
    fun onFrameClick(frameView: View?)

    //更新当前tab是否可以获取更多数据
    fun onClickTabForMore()
}
