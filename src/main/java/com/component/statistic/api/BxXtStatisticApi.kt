package com.component.statistic.api

import android.app.Application
import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent

/**
 * @des 统计上报入口：事件交给友盟统计（MobclickAgent）
 */
object BxXtStatisticApi {
    private const val TAG = "BxXtStatisticApi"

    private var sContext: Context? = null
    private var sChannel: String? = null

    /**
     * Keeps the application context for the reports below. A second call replaces both values.
     */
    @JvmStatic
    fun init(application: Application?, context: Context?, channel: String?) {
        sContext = application?.applicationContext ?: context?.applicationContext
        sChannel = channel
        Log.w(TAG, "init channel = $channel")
    }

    /**
     * 用户同意隐私政策
     */
    @JvmStatic
    fun onAfterPrivacy(extra: Map<String, Any?>?) {
        report("after_privacy", extra)
    }

    /**
     * 授权结果
     */
    @JvmStatic
    fun onGrand(extra: Map<String, Any?>?) {
        report("permission_grand", extra)
    }

    @JvmStatic
    fun onDataEvent(eventCode: String?, customMap: Map<*, *>?) {
        report(eventCode, customMap)
    }

    @JvmStatic
    fun onClick(eventCode: String?, events: Map<String, Any?>?) {
        report(eventCode, events)
    }

    @JvmStatic
    fun onCustom(eventCode: String?, customMap: Map<String, Any?>?) {
        report(eventCode, customMap)
    }

    @JvmStatic
    fun onShow(eventCode: String?, events: Map<String, Any?>?) {
        report(eventCode, events)
    }

    @JvmStatic
    fun onSlide(eventCode: String?, events: Map<String, Any?>?) {
        report(eventCode, events)
    }

    @JvmStatic
    fun onViewPageStart(pageId: String?) {
        if (pageId.isNullOrEmpty()) return
        MobclickAgent.onPageStart(pageId)
    }

    /**
     * Umeng pages carry no source; the source page goes along as a custom event.
     */
    @JvmStatic
    fun onViewPageEnd(pageId: String?, sourcePageId: String?) {
        if (pageId.isNullOrEmpty()) return
        MobclickAgent.onPageEnd(pageId)
        if (!sourcePageId.isNullOrEmpty()) {
            report("page_end", mapOf("page_id" to pageId, "source_page_id" to sourcePageId))
        }
    }

    /**
     * Null values are dropped and every other value goes as its string. Nothing is sent before
     * init or without an event code.
     */
    private fun report(eventCode: String?, events: Map<*, *>?) {
        val context = sContext ?: return
        if (eventCode.isNullOrEmpty()) return
        val map = HashMap<String, Any>()
        events?.forEach { (key, value) ->
            if (key != null && value != null) {
                map[key.toString()] = value.toString()
            }
        }
        if (!sChannel.isNullOrEmpty()) {
            map["channel"] = sChannel!!
        }
        MobclickAgent.onEventObject(context, eventCode, map)
    }
}
