/*
 * ARouter contract of the news feed module. Callers build a feed layout for an activity, a
 * fragment or a single info page, each registered under a flag string, and later pass the same
 * flag to look up its RecyclerView or attach scroll, request and last-item hooks. Only the
 * abstract methods need an implementation. Every method with a body either forwards to one of them
 * under another name or does nothing, and its getters return null. So an implementer that
 * overrides only the abstract set serves every caller.
 */
package com.service.news

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.news.listener.BxOnDataLoadListener
import com.service.news.listener.BxOnScrollCallbackListener
import newslistener.SingleNewsRequestListener

/**
 * 信息流模块对外提供的能力。每个信息流布局以 flag 登记，后续按 flag 查找。
 * 带默认实现的方法是同一能力在各调用方处的别名。
 */
interface BxNewsServerDelegate : IProvider {

    fun saveLocationInfo(province: String?, city: String?, area: String?)

    fun saveAreaCode(areaCode: String?, parentAreaCode: String?)

    fun applySourceTag(id: String?, isStartRequest: Boolean)

    /**
     * Unlike the create methods, layoutStyle is a String here. openVideo and openVideoDetail route
     * their pageId, type and videoId into the layoutStyle, position and targetChannelID slots, in
     * that order.
     */
    fun scrollToChannel(layoutStyle: String?, position: Int, targetChannelID: String?)

    /** 列表最后一个可见项是否为资讯 */
    fun setLastViewHolderIsNews(flag: String?, board: Boolean)

    /** flag 对应信息流当前的列表 */
    fun getNewsRecyclerView(flag: String?): RecyclerView?

    fun createActivityNewsLayout(parentActivity: FragmentActivity, topChannelID: String?, layoutStyle: Int, flag: String?, isSupportSticker: Boolean): FrameLayout?

    fun createFragmentNewsLayout(parentFragment: Fragment?, channelID: String?, layoutStyle: Int, flag: String?, isSupportSticker: Boolean): FrameLayout?

    fun setScrollCallback(flag: String?, listener: BxOnScrollCallbackListener?)

    /**
     * Unlike the activity and fragment variants, takes an optional Context and Lifecycle and names
     * the page by name, id, version and source strings. createNewsPageView forwards here
     * unchanged.
     */
    fun createInfoNewsLayout(context: Context?, newsName: String?, newsID: String?, currentVersion: String?, newsFrom: String?, flag: String?, lifecycle: Lifecycle?): FrameLayout?

    fun createInfoNewsLayoutWithListener(context: Context?, channelName: String?, channelID: String?, currentPageId: String?, infoType: String?, currentNewsFlag: String?, lifecycle: Lifecycle?, listener: BxOnDataLoadListener?): FrameLayout?

    fun setSingleNewsRequestListener(flag: String?, requestListener: SingleNewsRequestListener?)

    /**
     * Stored from an Int, yet getTabPosition returns a nullable String, so code reading it back
     * must parse it. setNewsPosition forwards here.
     */
    fun saveTabPosition(position: Int)

    /**
     * getTabName and its alias getNewsChannel are the readers of this value.
     */
    fun saveTabName(name: String?)

    fun getTabName(): String?

    fun getTabPosition(): String?

    fun fetchIp(context: Context?, model: Int): String?

    fun getHotNewsFragment(): Fragment?

    // ---- 调用方使用的别名 ----

    fun getRecyclerView(flag: String?): RecyclerView? = getNewsRecyclerView(flag)

    /**
     * Like getRecyclerView, a plain forward to getNewsRecyclerView with the same flag, so all
     * three names give whatever that method gives.
     */
    fun getCurrentRecyclerView(flag: String?): RecyclerView? = getNewsRecyclerView(flag)

    /**
     * createNewsLayout and createActivityNewsView both forward unchanged to
     * createActivityNewsLayout. Overriding one alias on its own would make the names behave
     * differently.
     */
    fun createNewsLayout(parentActivity: FragmentActivity, topChannelID: String?, layoutStyle: Int, flag: String?, isSupportSticker: Boolean): FrameLayout? =
        createActivityNewsLayout(parentActivity, topChannelID, layoutStyle, flag, isSupportSticker)

    fun createActivityNewsView(parentActivity: FragmentActivity, topChannelID: String?, layoutStyle: Int, flag: String?, isSupportSticker: Boolean): FrameLayout? =
        createActivityNewsLayout(parentActivity, topChannelID, layoutStyle, flag, isSupportSticker)

    /**
     * createFragmentNewsView and getDefaultNewsLayout both forward to createFragmentNewsLayout.
     * parentFragment may be null here, unlike the non-null parentActivity of the activity
     * variants.
     */
    fun createFragmentNewsView(parentFragment: Fragment?, channelID: String?, layoutStyle: Int, flag: String?, isSupportSticker: Boolean): FrameLayout? =
        createFragmentNewsLayout(parentFragment, channelID, layoutStyle, flag, isSupportSticker)

    fun getDefaultNewsLayout(parentFragment: Fragment?, channelID: String?, layoutStyle: Int, flag: String?, isSupportSticker: Boolean): FrameLayout? =
        createFragmentNewsLayout(parentFragment, channelID, layoutStyle, flag, isSupportSticker)

    fun createNewsPageView(context: Context?, newsName: String?, newsID: String?, currentVersion: String?, newsFrom: String?, flag: String?, lifecycle: Lifecycle?): FrameLayout? =
        createInfoNewsLayout(context, newsName, newsID, currentVersion, newsFrom, flag, lifecycle)

    /**
     * Forwards all eight arguments in order to createInfoNewsLayoutWithListener, so each keeps its
     * position, and the listener may be null.
     */
    fun getSingleNewsLayout(context: Context?, channelName: String?, channelID: String?, currentPageId: String?, infoType: String?, currentNewsFlag: String?, lifecycle: Lifecycle?, listener: BxOnDataLoadListener?): FrameLayout? =
        createInfoNewsLayoutWithListener(context, channelName, channelID, currentPageId, infoType, currentNewsFlag, lifecycle, listener)

    /**
     * setSingleNewsListener and setNewsCallback both forward to setSingleNewsRequestListener with
     * the same flag and listener.
     */
    fun setSingleNewsListener(flag: String?, requestListener: SingleNewsRequestListener?) =
        setSingleNewsRequestListener(flag, requestListener)

    fun setNewsCallback(flag: String?, requestListener: SingleNewsRequestListener?) =
        setSingleNewsRequestListener(flag, requestListener)

    /**
     * setOnScrollCallbackListener and addScrollCallback both go through the same setScrollCallback
     * call, whatever that does with a listener already set for the flag.
     */
    fun setOnScrollCallbackListener(flag: String?, listener: BxOnScrollCallbackListener?) =
        setScrollCallback(flag, listener)

    fun addScrollCallback(flag: String?, listener: BxOnScrollCallbackListener?) =
        setScrollCallback(flag, listener)

    /**
     * setNewsVideoFlag and setFlag pass isNews on as the board argument of
     * setLastViewHolderIsNews.
     */
    fun setNewsVideoFlag(flag: String?, isNews: Boolean) = setLastViewHolderIsNews(flag, isNews)

    fun setFlag(flag: String?, isNews: Boolean) = setLastViewHolderIsNews(flag, isNews)

    fun setNewsPosition(position: Int) = saveTabPosition(position)

    fun getNewsChannel(): String? = getTabName()

    /** Shows the video in the video channel of the layout of flag pageId (as scrollToChannel). */
    fun openVideo(pageId: String?, type: Int, videoId: String?) = scrollToChannel(pageId, type, videoId)

    /**
     * Same forward as openVideo, so both names give the same result.
     */
    fun openVideoDetail(pageId: String?, type: Int, videoId: String?) = scrollToChannel(pageId, type, videoId)

    // ---- 本信息流实现不提供的能力：默认不做任何事 ----

    fun setNewsBackground(flag: String?, isNews: Boolean) {}

    /**
     * Like the other bodies in this group, the default ignores its arguments, so a caller sees no
     * effect unless an implementer overrides it.
     */
    fun setRefreshEnabled(flag: String?, enabled: Boolean) {}

    fun setNewsVisible(flag: String?, isHeadInfoHide: Boolean) {}

    fun refreshNewsChannel(channel: String?) {}

    fun updateNewsItem(newsKey: String?, type: String?) {}

    fun notifyNewsEvent(logDate: String?, trigger: String?, behaviorType: String?) {}

    /**
     * Both getters default to null, so callers must handle null when nothing overrides them.
     */
    fun getNewsSource(): String? = null

    fun getNewsTitle(context: Context?, channel: Int): String? = null

}
