/*
 * Retrofit interface for the weather city endpoints. Each method returns an RxJava Observable of
 * BaseResponse and carries the same Domain-Name header. The area-info and search calls return
 * their body as a nullable String rather than as a typed entity.
 */
package com.component.modifycity.service

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.BxRecommendAreaResponseEntityNew

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/*
* 城市天气service接口
* */
interface BxCityService {

    /**
     * Sent as a POST with no body and no parameters.
     */
    @POST("/weatapi/city/recommendAreaConfig")
    @Headers("Domain-Name: weather")
    open fun getRecommendArea(): Observable<BaseResponse<List<BxRecommendAreaResponseEntityNew>>>?

    @GET("/weatapi/city/get")
    @Headers("Domain-Name: weather")
    fun getAreaInfo(@Query("areaCode") areaCode: String): Observable<BaseResponse<String?>?>?

    @GET("/weatapi/city/search")
    @Headers("Domain-Name: weather")
    fun requestSearchCity(@Query("cityName") cityName: String): Observable<BaseResponse<String?>?>?
}
