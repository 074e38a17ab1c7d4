package com.module.weatherlist.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weatherlist.bean.BxRankEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The ranking requests of the weather lists.
 */
public interface BxRankService {

    /**
     * Temperature ranking of the cities around the area: type 1 ranks by the day's maximum from
     * the highest, type 2 by the minimum from the lowest.
     */
    @GET("/weatapi/rank/temperature")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<BxRankEntity>> getTempRank(
            @Query("areaCode") String areaCode,
            @Query("type") int type);

    /**
     * Air-quality ranking: sort "asc" from the cleanest air, "desc" from the most polluted.
     */
    @GET("/weatapi/rank/aqi")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<BxRankEntity>> getAqiRank(
            @Query("areaCode") String areaCode,
            @Query("sort") String sort);
}
