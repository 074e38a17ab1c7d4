/*
 * Builds the common request parameters from the shared current city, through the one instance that
 * get() returns.
 */
package com.comm.common_res.helper

import android.text.TextUtils
import com.comm.common_sdk.instance.OsCurrentCity

/**
 * 请求公共参数：当前城市的区域编码和经纬度
 */
class RequestParamHelper private constructor() {

    /**
     * A new map on every read: areaCode, and lon/lat when the current city has them.
     */
    val requestParam: MutableMap<String, String>
        get() {
            val city = OsCurrentCity.getInstance()
            val map: MutableMap<String, String> = HashMap()
            // A null area code is sent as an empty value, so the areaCode key is always present.
            map["areaCode"] = city.areaCode ?: ""
            // Coordinates go in only as a pair; if either one is empty, neither is added.
            if (!TextUtils.isEmpty(city.longitude) && !TextUtils.isEmpty(city.latitude)) {
                map["lon"] = city.longitude
                map["lat"] = city.latitude
            }
            return map
        }

    companion object {
        private val instance = RequestParamHelper()

        fun get(): RequestParamHelper {
            return instance
        }
    }
}
