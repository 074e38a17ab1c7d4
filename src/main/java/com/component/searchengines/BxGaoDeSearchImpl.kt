/*
 * Serves city-name search and nearest-area lookup from BxXtWeatherCityDb, registered with ARouter
 * at the path on the class. Both queries run on one background thread, so they run one at a time
 * in the order submitted, and their results are posted to the main thread. searchCity delivers
 * null only when no context is available. requestAreaCode also delivers null for coordinates that
 * do not parse as numbers, or when no area is found.
 */
package com.component.searchengines

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.component.searchengines.db.BxXtWeatherCityDb
import com.service.gaodesearch.BxGaoDeSearchService
import com.zalrilor.libary.TsCommonLibrary
import java.util.concurrent.Executors

/**
 * 城市搜索服务：按名称在基础城市库中搜索城市（结果带经纬度），按经纬度取最近地区的地区码。
 * 查询在后台线程进行，结果在主线程回调。
 */
@Route(path = "/gaoDeSearch/service")
class BxGaoDeSearchImpl : BxGaoDeSearchService {

    /**
     * The application context is kept so that no Activity is held. Until init runs, cityDb falls
     * back to the library's shared context.
     */
    private var context: Context? = null
    /**
     * A daemon thread, so pending queries do not keep the JVM from exiting.
     */
    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "gaode-search").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    private fun cityDb(): BxXtWeatherCityDb? {
        val ctx = context ?: TsCommonLibrary.getInstance().context ?: return null
        return BxXtWeatherCityDb.get(ctx)
    }

    override fun searchCity(cityName: String, callback: (List<Any?>?) -> Unit) {
        // Leading and trailing spaces are dropped. A name of only spaces becomes empty, and the
        // database search returns an empty list for it.
        val keyword = cityName.trim()
        executor.execute {
            val result = cityDb()?.search(keyword)
            mainHandler.post { callback(result) }
        }
    }

    override fun requestAreaCode(longitude: String?, latitude: String?, callback: (AreaCodeResponse?) -> Unit) {
        val lon = longitude?.toDoubleOrNull()
        val lat = latitude?.toDoubleOrNull()
        if (lon == null || lat == null) {
            // Coordinates that do not parse are answered at once on the caller's thread, while
            // every other result arrives through the main handler.
            callback(null)
            return
        }
        executor.execute {
            val area = cityDb()?.nearest(lon, lat)
            // Only the area code and its parent code are copied into the response.
            val response = area?.let {
                AreaCodeResponse().apply {
                    areaCode = it.areaCode
                    parentAreaCode = it.parentAreaCode
                }
            }
            mainHandler.post { callback(response) }
        }
    }
}
