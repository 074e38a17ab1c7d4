/*
 * Declares Retrofit suspend endpoints on one weather data GET path, each returning a nullable
 * BaseResponse wrapping ObnoLorBean. The two calls differ only in which query parameters they
 * send.
 */
package com.obnolor.shida.tq.business.weatherdetail.api

import com.obnolor.shida.tq.main.bean.ObnoLorBean
import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ObnoLorService {

    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestWeatherData(
        @Query("keys") keys: String?, @QueryMap map: Map<String?, String?>?
    ): BaseResponse<ObnoLorBean?>?


    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestWeatherGroupData(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps : Int,
        @Query("keys") keys: String?
    ): BaseResponse<ObnoLorBean>?


}
