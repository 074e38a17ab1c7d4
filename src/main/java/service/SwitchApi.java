/*
 * Retrofit GET call that returns the switch info list as a BaseResponse, tagged with a weather
 * Domain-Name header.
 */
package service;

import com.comm.common_sdk.base.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface SwitchApi {

    @Headers("Domain-Name: weather")
    @GET("/switcherNew/getSwitchInfoList")
    Call<BaseResponse> getSwitchInfoList();
}
