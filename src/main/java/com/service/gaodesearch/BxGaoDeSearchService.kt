/*
 * ARouter contract for map lookups; both calls answer through a lambda whose argument may be null,
 * not through a return value.
 */
package com.service.gaodesearch

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_sdk.base.response.AreaCodeResponse

/**
 * 地图搜索城市：按名称搜索城市，按经纬度查询地区码。
 */
interface BxGaoDeSearchService : IProvider {
    fun searchCity(cityName: String, callback: (List<Any?>?) -> Unit)
    fun requestAreaCode(longitude: String?, latitude: String?, callback: (AreaCodeResponse?) -> Unit)
}
