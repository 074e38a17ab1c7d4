package com.module.fishing.api

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.BxSelnoZoBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BxSelnoZoApi {

    /** The angling sites near the place in map (areaCode, lon, lat) with their days (key fish_farm). */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    fun getSelnoZoData(
        @Query("keys") keys: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<BxSelnoZoBean>>
}
