package com.service.video

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.bean.BxBannerBean
import com.service.video.bean.BxVideoWeatherBean
import com.service.video.listener.BxBannerListener

/**
 * 视频服务业务
 */
interface BxVideoService : IProvider {
    /**
     * 获取视频列表fragment
     *
     * @param context Context
     */
    fun getVideoListFragment(context: Context): Class<Fragment>

    /**
     * Returns an instance that may be null, whereas getVideoListFragment always returns a class.
     * Callers must check for null before attaching the fragment.
     */
    fun getFragment(): Fragment?

    /**
     * 跳到视频列表的fragment
     *
     * @param context     Context
     * @param publishDate 发布日期
     * @param property    类型
     * @param autoPlay    是否自动播放
     */
    fun gotoVideoListActivity(
        context: Context, publishDate: String?, property: String?,

        autoPlay: Boolean = false
    )

    /**
     * Description:根据[BxVideoWeatherBean]创建天气视频
     *
     * @param context  上下文
     * @param hashCode 幂等标识(当前页面标识)
     * @param videoWeatherBean 天气视频数据
     */
    fun getWeatherVideoView(
        context: Context, hashCode: String,
        videoWeatherBean: BxVideoWeatherBean
    ): ViewGroup

    /**
     * 获取浮窗
     *
     * @param context       Context
     * @param bannerBean    BxBannerBean
     * @param closeListener BxBannerListener
     */
    fun getWeatherVideoBanner(
        context: Context, bannerBean: BxBannerBean,
        closeListener: BxBannerListener
    ): ViewGroup
}
