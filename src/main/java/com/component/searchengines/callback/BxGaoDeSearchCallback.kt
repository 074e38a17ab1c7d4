/*
 * Receives the place list of a search; the list is null when the search could not run.
 */
package com.component.searchengines.callback

import com.amap.api.services.core.PoiItem

/**
 * 地点搜索结果回调
 */
interface BxGaoDeSearchCallback {
    fun onResult(poiItems: List<PoiItem>?)
}
