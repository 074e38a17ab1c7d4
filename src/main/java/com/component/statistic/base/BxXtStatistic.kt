/*
 * Collects analytics events through static entry points. Each one logs the payload as JSON with a
 * single shared Gson instance and then forwards it to BxXtStatisticApi. Callers pass either a
 * ready map or a BxXtEventBean, whose getEvents builds the parameter map that is sent. A null bean
 * or map is dropped silently, before any logging happens.
 */
package com.component.statistic.base

import android.util.Log

import com.component.statistic.api.BxXtStatisticApi
import com.component.statistic.bean.BxXtEventBean
import com.google.gson.Gson

import java.util.HashMap

import kotlin.jvm.JvmStatic

/**
 * @des 数据统计
 */
class BxXtStatistic {
    /**
     * 权限名称: storage、phone、location
     */
    interface XNPermission {
        companion object {
            const val STORAGE = "storage"
            const val PHONE = "phone"
            const val LOCATION = "location"
        }
    }

    companion object {
        const val TAG = "BxXtStatistic"
        private val gson = Gson()

        /**
         * 用户同意隐私政策
         */
        @JvmStatic
        fun afterPrivacy() {
            Log.w(TAG, "afterPrivacy")
            val extra: HashMap<String, Any?> = HashMap()
            // The timestamp is the current epoch time in milliseconds, sent as a string rather
            // than as a number.
            extra["ts"] = "" + System.currentTimeMillis()
            BxXtStatisticApi.onAfterPrivacy(extra)
        }

        /**
         * 授权结果
         * @param permission 授权的权限: storage、phone、location
         * @param isGrand true/false
         */
        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            // Both the permission name and its result are strings, and isGrand is sent exactly as
            // given, for example "true".
            val extra: HashMap<String, Any?> = HashMap()
            extra["permission"] = permission
            extra["permission_result"] = isGrand
            extra["ts"] = "" + System.currentTimeMillis()
            BxXtStatisticApi.onGrand(extra)
        }

        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            // A null map ends the call with no log and no event, while a null eventCode is still
            // forwarded.
            if (customMap == null) return
            Log.w(TAG, "custom：eventCode = $eventCode ::: ${gson.toJson(customMap)}")
            BxXtStatisticApi.onDataEvent(eventCode, customMap)
        }

        /**
         * 点击事件埋点
         */
        @JvmStatic
        fun onClick(eventBean: BxXtEventBean?) {
            // The log serialises the whole bean, but only its eventCode and the parameter map from
            // getEvents are sent.
            eventBean?.let {
                Log.w(
                    TAG,
                    "onClick：eventCode = ${eventBean.eventCode} ::: ${gson.toJson(eventBean)}"
                )
                BxXtStatisticApi.onClick(it.eventCode, it.getEvents())
            }
        }

        /**
         * 自定义事件埋点
         */
        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any?>?) {
            // Same null rule as onAdEvent, but this map takes string keys only.
            if (customMap == null) return
            Log.w(TAG, "custom：eventCode = $eventCode ::: ${gson.toJson(customMap)}")
            BxXtStatisticApi.onCustom(eventCode, customMap)
        }

        /**
         * 展示(活动展示 / 进入哪个页面) 事件埋点
         */
        @JvmStatic
        fun onShow(eventBean: BxXtEventBean?) {
            // getEvents is called twice, once for the log and once for the send. Both calls fill
            // and return the same map, so the logged and sent parameters match.
            eventBean?.let {
                Log.w(
                    TAG,
                    "onShow：eventBean.eventCode = ${eventBean.eventCode} ::: ${gson.toJson(eventBean.getEvents())}"
                )
                BxXtStatisticApi.onShow(it.eventCode, it.getEvents())
            }
        }

        /**
         * 滑动事件埋点
         */
        @JvmStatic
        fun onSlide(eventBean: BxXtEventBean?) {
            eventBean?.let {
                Log.w(TAG, "onSlide：${gson.toJson(it.getEvents())}")
                BxXtStatisticApi.onSlide(it.eventCode, it.getEvents())
            }
        }

        /**
         * 页面开始
         */
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            // Java callers that pass null for pageId get an exception from Kotlin's null check on
            // entry.
            Log.w(TAG, "onViewPageStart：$pageId")
            BxXtStatisticApi.onViewPageStart(pageId)
        }

        /**
         * 页面结束
         */
        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            // sourcePageId may be null and is forwarded unchanged.
            Log.w(TAG, "onViewPageEnd：$pageId sourcePageId = $sourcePageId")
            BxXtStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }
    }
}
