/*
 * Declares Retrofit calls for a weather endpoint and a video list endpoint, and every call sends
 * the Domain-Name header "weather-mock". The two weather calls share a path and query parameters.
 * One suspends for coroutines, and the other returns an RxJava Observable.
 */
package com.obnolor.shida.tq.business.typhoon.mvp

import com.obnolor.shida.tq.main.bean.ObnoLorBean
import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BxWaterService {
    /**
     * Retrofit leaves out query parameters whose value is null; isGps is an Int, so it is always
     * sent.
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestWaterData(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String?
    ): BaseResponse<ObnoLorBean>?

    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    fun requestWeatherGroupData(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String?
    ): Observable<BaseResponse<ObnoLorBean>>?

    @GET("/weatapi/video/getList")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestVideoData(): BaseResponse<String>?
}
