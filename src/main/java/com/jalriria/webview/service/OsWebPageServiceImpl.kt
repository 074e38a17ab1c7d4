/*
 * Stores what the page reports: the raw page-info JSON with its currentPageId extracted, a weak
 * reference to the hosting Activity, and the ad positions and views for the page's list. Each
 * setter replaces the previous values outright.
 */
package com.jalriria.webview.service

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebPageService
import com.google.gson.JsonParser
import com.zalrilor.libary.utils.log.TsLog
import java.lang.ref.WeakReference

/**
 * 记下网页上报的当前页面（pageId 等）、网页所在的 Activity 和要插入网页列表的广告视图。
 */
@Route(path = "/webPage/webpagenew/WebPageService")
class OsWebPageServiceImpl : OsWebPageService {

    /** 网页最近一次上报的页面信息（JSON 字符串） */
    var currentPageInfo: String? = null
        private set

    /** 上报信息中的 currentPageId */
    var currentPageId: String? = null
        private set

    private var activityRef: WeakReference<Activity>? = null

    /** 广告插入的位置与对应视图 */
    var adIndexes: Array<Int> = emptyArray()
        private set
    var adViews: List<View?> = emptyList()
        private set

    override fun init(context: Context?) {
    }

    override fun setCurrentPageInfo(pageInfo: String?) {
        currentPageInfo = pageInfo
        // For {"currentPageId":"home"} the id becomes home. A null pageInfo, parsed as an empty
        // string, malformed JSON, a non-object or an object-valued id leaves it null, while the
        // raw text is still kept.
        currentPageId = try {
            val json = JsonParser.parseString(pageInfo ?: "").asJsonObject
            if (json.has("currentPageId")) json.get("currentPageId").asString else null
        } catch (e: Exception) {
            null
        }
        TsLog.d(TAG, "page info: $pageInfo")
    }

    override fun setActivity(activity: Activity?) {
        // The weak reference lets the Activity be collected once it is gone; getActivity then
        // returns null.
        activityRef = activity?.let { WeakReference(it) }
    }

    fun getActivity(): Activity? = activityRef?.get()

    override fun setListAd(indexes: Array<Int>?, adView1: View?, adView2: View?, adView3: View?) {
        adIndexes = indexes ?: emptyArray()
        // Always three views, possibly null, whatever the number of indexes.
        adViews = listOf(adView1, adView2, adView3)
    }

    companion object {
        private const val TAG = "OsWebPageService"
    }
}
