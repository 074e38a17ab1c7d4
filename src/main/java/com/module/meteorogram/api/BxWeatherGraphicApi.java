/*
 * Retrofit interface for the minutely rain request: a GET on /weatherdataapi/base/v1 with the area
 * code and the requested keys as query parameters, answered as a BaseResponse wrapping
 * BxGraphicWeatherBean.
 */
package com.module.meteorogram.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.meteorogram.bean.BxGraphicWeatherBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface BxWeatherGraphicApi {

    /** The minutely precipitation of the area (key minutes_rain). */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<BxGraphicWeatherBean>> getMinutelyRain(
            @Query("areaCode") String areaCode,
            @Query("keys") String keys);
}
