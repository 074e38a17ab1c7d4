/*
 * Retrofit interface for the 45-day forecast. The Domain-Name header selects the base URL
 * configured under weather-mock, and a null areaCode leaves that query parameter out.
 */
package com.module.fortyfivedays.api

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fortyfivedays.mvp.entity.BxFortyFiveDaysBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BxFortyFiveDaysApi {

    /** The 45 days of the area with their trends (key d45_weather). */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    fun get45DayWeather(
        @Query("areaCode") areaCode: String?,
        @Query("keys") keys: String
    ): Observable<BaseResponse<BxFortyFiveDaysBean>>
}
