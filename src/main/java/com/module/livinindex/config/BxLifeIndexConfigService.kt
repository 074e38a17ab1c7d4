/*
 * Declares the Retrofit endpoints for the life-index feature as RxJava Observables. The list and
 * fish-farm calls share one path and are told apart only by the keys query; the detail call uses
 * its own path and takes areaCode and livingCode. Every call sends a Domain-Name header of
 * weather-mock. Null arguments are left out of the query, as Retrofit does for @Query.
 */
package com.module.livinindex.config

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BxLifeIndexConfigService {

    @Headers("Domain-Name:weather-mock")
    @GET("/weatherdataapi/base/v1")
    fun getFishInfoBean(@Query("keys") keys: String?, @QueryMap areaCodeBean: MutableMap<String, String>): Observable<BaseResponse<FishInfoBean?>?>


    //生活指数列表
    @Headers("Domain-Name:weather-mock")
    @GET("/weatherdataapi/base/v1")
    fun getLifeIndexListApi(
        @Query("keys") keys: String?,
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?
    ): Observable<BaseResponse<LifeIndexRootBean>>?


    //生活指数详情
    @Headers("Domain-Name:weather-mock")
    @GET("/weatherdataapi/base/v1/living")
    fun getLifeIndexDetailApi(
        @Query("areaCode") areaCode: String?,
        @Query("livingCode") livingCode: String?,
    ): Observable<BaseResponse<LifeIndexDetailBean>>?
}
