/*
 * Callback interface whose single method reports that loading feed data failed.
 */
package com.service.news.listener

/**
 * 拉取信息流数据监听
 */
interface BxOnDataLoadListener {
    fun onLoadFailed()
}
