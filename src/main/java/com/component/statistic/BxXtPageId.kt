/*
 * Holds one shared record of the current page id and the one before it.
 */
package com.component.statistic

import kotlin.jvm.JvmStatic

/**
 * @des 用于存储当前页面和上次页面的pageid
 */
class BxXtPageId private constructor() {
    private var sPageId: String? = null
    private var sLastPageId: String? = null
    fun getPageId(): String? {
        return sPageId
    }

    /**
     * Shifts the current id into the last slot before storing the new one, so setting "A" then "B"
     * leaves current "B" and last "A".
     */
    fun setPageId(pageId: String?) {
        sLastPageId = sPageId
        sPageId = pageId
    }
    fun getLastPageId(): String? {
        return sLastPageId
    }

    object PageIdHolder {
        val holder = BxXtPageId()
    }

    companion object {
        @JvmStatic
        val instance: BxXtPageId = PageIdHolder.holder
    }
}
