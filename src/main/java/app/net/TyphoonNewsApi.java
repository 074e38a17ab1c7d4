/*
 * Retrofit interface for two endpoints: typhoon data, returned as an Observable, and a paged news
 * list, returned as a Flowable. Each response is wrapped in BaseResponse. Each method carries its
 * own Domain-Name header value, which differs between the two endpoints.
 */
package app.net;

import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxAskNewsBean;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonEntity;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 台风
 */
public interface TyphoonNewsApi {


    /**
     * The keys query parameter is sent alongside every entry of the params map, which Retrofit
     * adds as extra query parameters.
     */
    @GET("/weatherdataapi/base/v1")
    @Headers({"Domain-Name: weather-mock"})
    Observable<BaseResponse<BxTyphoonEntity>> getTyphoonInfo(@Query("keys") String keys, @QueryMap Map<String, String> params);


    /**
     * 资讯列表
     */
    @Headers({"Domain-Name: information"})
    @GET("/information/v2/list")
    Flowable<BaseResponse<List<BxAskNewsBean>>> getAskNewsList(
            @Query("query") String query,
            @Query("newsType") int newsType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


}
