/*
 * Singleton gate for the video page's ad positions, each checked through
 * AdEngineChecker.isSupported. requestAd loads at most one ad, chosen by fixed priority: the
 * interstitial first, then the native fullscreen, then the paste slot. isFullScreen is shared
 * state that the caller sets and requestAd passes on to the interstitial loader. Interstitial and
 * exit ads are handed to their own helper objects.
 */
package com.module.video.helper

import android.app.Activity

import com.module.video.listener.BxVideoAdCallback

class BxVideoAdHelper {

    /**
     * A Kotlin object is created on first access, so the single instance is built the first time
     * getInstance is called.
     */
    object VideoHolder {
        val INSTANCE = BxVideoAdHelper()
    }

    companion object {
        fun getInstance(): BxVideoAdHelper? = VideoHolder.INSTANCE
    }

    private fun VideoAdHelper() {}

    // 是否是全屏
    var isFullScreen = false
    fun checkAd(): Boolean {
        val videoAd = checkAd("bx_video_videoview_video")
        val insertAd = checkAd("bx_video_videoview_insert")
        val fullVideoAd = checkAd("bx_video_videoview_fullscreen")
        return videoAd || insertAd || fullVideoAd
    }

    /**
     * 请求广告
     */
    fun requestAd(
        activity: Activity,
        content:String? = "全国天气预报视频",
        callback: BxVideoAdCallback?,
    ) {

        val videoAd = checkAd("bx_video_videoview_video")
        val insertAd = checkAd("bx_video_videoview_insert")
        val fullVideoAd = checkAd("bx_video_videoview_fullscreen")

        // Example: if both the interstitial and paste slots are supported, only the interstitial
        // loads and the other branches are skipped.
        if (insertAd){
            //插全屏广告
            loadInsertAd(activity,"bx_video_videoview_insert", callback = callback, title = "即将为您播放",content = content, videoIsFull = isFullScreen)
        } else if (fullVideoAd){
            //原生全屏广告
            loadVideoAd(activity,"bx_video_videoview_fullscreen", callback = callback)
        } else if (videoAd){
            //原声贴片广告
            loadVideoAd(activity,"bx_video_videoview_video", callback = callback)
        }
    }

    // 检查广告
    fun checkAd(adPosition: String):Boolean {
        return AdEngineChecker.getInstance().isSupported(adPosition)
    }

    //原声
    fun loadVideoAd(activity: Activity, adPostion:String?, callback: BxVideoAdCallback?) {
    }

    //插屏
    fun loadInsertAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String? = "全国天气预报视频",
        videoIsFull:Boolean, // 视频是否是全屏
        callback: BxVideoAdCallback? = null,
    ) {
        BxVideoInsertAdHelper.loadAd(activity,adPosition,title,content,videoIsFull,callback)
    }

    //退出广告
    fun loadExitAd(activity: Activity, adPosition: String?){

        BxVideoExitAdHelper.loadAd(activity,adPosition)
    }
}
