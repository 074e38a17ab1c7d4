/*
 * Turns city database search results into the map SDK's PoiItem type. One lazily created instance
 * runs each search on its single background thread and hands the converted list to a
 * BxGaoDeSearchCallback on the main thread.
 */
package com.component.searchengines.manager

import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.PoiItem
import com.component.searchengines.callback.BxGaoDeSearchCallback
import com.component.searchengines.db.BxXtWeatherCityDb
import com.zalrilor.libary.TsCommonLibrary
import java.util.concurrent.Executors

/**
 * 按关键字搜索地点：在基础城市库中查找，结果为地点（id 为地区码，标题为地区名，摘要为完整名称），
 * 在主线程回调。
 */
class BxXtGaoDeSearchManager private constructor() {

    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "city-search").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun search(keyWord: String, callback: BxGaoDeSearchCallback?) {
        val context = TsCommonLibrary.getInstance().context
        if (context == null) {
            // Without the library context, the callback gets null immediately on the calling
            // thread.
            callback?.onResult(null)
            return
        }
        executor.execute {
            // The keyword is not trimmed here. An empty keyword yields an empty list, not null.
            val poiItems = BxXtWeatherCityDb.get(context).search(keyWord)
                .map { PoiItem(it.areaCode, it.areaName, it.showName) }
            mainHandler.post { callback?.onResult(poiItems) }
        }
    }

    companion object {
        @JvmStatic
        val instance: BxXtGaoDeSearchManager by lazy { BxXtGaoDeSearchManager() }
    }
}
