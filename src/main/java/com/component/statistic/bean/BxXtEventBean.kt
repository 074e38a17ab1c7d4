/*
 * Carries the fields of one analytics event and turns the non-empty ones into the parameter map
 * that BxXtStatistic sends.
 */
package com.component.statistic.bean

import android.text.TextUtils

import java.util.HashMap

import kotlin.jvm.JvmField

/**
 * @des 统计数据基本信息
 */
class BxXtEventBean {

    @JvmField
    var eventCode // 事件标识
            : String? = null

    @JvmField
    var eventName // 事件名称
            : String? = null

    @JvmField
    var pageTitle // 页面标题
            : String? = null

    @JvmField
    var pageId : String? = null // 页面ID

    @JvmField
    var elementPosition // 控件位置
            : String? = null

    @JvmField
    var elementType // 控件类型
            : String? = null

    @JvmField
    var elementContent // 控件内容
            : String? = null

    @JvmField
    var clickContent // 点击内容
            : String? = null

    @JvmField
    var source_from_page // 来源于该页面的标记
            : String? = null

    /**
     * There is one map per bean, reused by every getEvents call and returned directly, so callers
     * share it and can change it.
     */
    private val parameters = HashMap<String, Any?>(5)

    /**
     * Adds only fields that are neither null nor empty, and eventCode, eventName and elementType
     * are never put in. Entries are never removed, so a field emptied after a call keeps its old
     * value: with pageId "home", then null, the map still holds page_id "home".
     */
    fun getEvents(): HashMap<String, Any?> {
        if (!TextUtils.isEmpty(pageId)) {
            parameters["page_id"] = pageId
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            parameters["page_title"] = pageTitle
        }
        if (!TextUtils.isEmpty(elementPosition)) {
            parameters["element_position"] = elementPosition
        }

        if (!TextUtils.isEmpty(elementContent)) {
            parameters["element_content"] = elementContent
        }

        if (!TextUtils.isEmpty(clickContent)) {
            parameters["click_content"] = clickContent
        }

        if (!TextUtils.isEmpty(source_from_page)) {
            parameters["source_from_page"] = source_from_page
        }
        return parameters
    }
}
