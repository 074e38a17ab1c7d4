/*
 * Registers with ARouter under /video/service as the module's BxVideoService. It hands out weather
 * video views, a bottom banner view, the list fragment class and a launcher for the video
 * activity. Weather video views are cached in videoViewMap under a key supplied by the caller, so
 * repeated requests with the same key refresh and reuse one view. The banner view is built once
 * and then shared. This class never empties videoViewMap.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.BxVideoActivity
import com.module.video.fragment.BxVideoFragment
import com.module.video.widget.BxVideoBottomView
import com.module.video.widget.BxVideoView
import com.service.video.BxVideoService
import com.service.video.bean.BxBannerBean
import com.service.video.bean.BxVideoWeatherBean
import com.service.video.listener.BxBannerListener

import java.util.HashMap

@Route(path = "/video/service")
class BxVideoServiceImpl : BxVideoService {
    var videoBottomView: BxVideoBottomView? = null
    private val videoViewMap = HashMap<String, BxVideoView>()

    override fun init(context: Context?) {
    }

    override fun getWeatherVideoView(
        context: Context,
        hashCode: String,
        videoWeatherBean: BxVideoWeatherBean
    ): ViewGroup {
        var videoView: BxVideoView? = videoViewMap[hashCode]
        // A cached view is refreshed with the new bean and returned, so the context argument goes
        // unused and the view keeps the context it was built with.
        videoView?.let {
            it.refreshData(videoWeatherBean)
            return it
        }
        videoView = BxVideoView(context, null, videoWeatherBean)
        videoViewMap[hashCode] = videoView
        return videoView
    }

    override fun getWeatherVideoBanner(
        context: Context,
        bannerBean: BxBannerBean,
        closeListener: BxBannerListener
    ): ViewGroup {
        // Once built, the same banner is returned on every later call, and the bannerBean and
        // closeListener passed then are ignored.
        return if (videoBottomView != null) videoBottomView!!
        else BxVideoBottomView(context, null, bannerBean, closeListener).also {
            videoBottomView = it
        }
    }

    override fun gotoVideoListActivity(
        context: Context,
        publishDate: String?,
        id: String?,
        autoPlay: Boolean
    ) {
        // Any failure to start the activity is only printed, so callers get no signal that nothing
        // opened.
        try {
            val bundle =
                Bundle().apply {
                    putString("Key_Video_PublishDate", publishDate)
                    putString("Key_Video_Id", id)
                    putBoolean("Key_Video_AutoPlay", autoPlay)
                }
            val intent = Intent(context, BxVideoActivity::class.java).apply {
                putExtras(bundle)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cast is unchecked because Kotlin generics are invariant, so Class<BxVideoFragment> is
     * not a Class<Fragment>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getVideoListFragment(context: Context): Class<Fragment> =
        BxVideoFragment::class.java as Class<Fragment>

    override fun getFragment(): Fragment? = null
}
