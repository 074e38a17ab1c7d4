package com.module.weathernews.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.BxHotInforItemBean;
import com.module.weathernews.bean.BxNewsTabChannelBean;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The news backend: channels, articles of a channel a page at a time, and the video list with
 * its play addresses.
 */
public interface BxNewsService {

    /**
     * Articles of a channel. channelId is the channel (or "6" angling, "3" life detail); keyWord
     * narrows to articles holding it; requestType is 2 for a first page and 1 for a later one.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/information/list")
    Flowable<BaseResponse<List<BxHotInforItemBean>>> getInformationData(
            @Query("id") String id,
            @Query("channelId") String channelId,
            @Query("orderType") int orderType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("keyWord") String keyWord,
            @Query("requestType") int requestType);

    /** The news channels, in tab order. */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/information/channel/list")
    Observable<BaseResponse<List<BxNewsTabChannelBean>>> getChannels();

    /** A page of the video list; the data is the list as gzip+Base64 JSON text. */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/video/list")
    Observable<BaseResponse<String>> requestVideoData(@Query("startIndex") int startIndex,
                                                      @Query("page") int page);

    /**
     * The play address of a video: {"retcode":"200","data":...} where data is the AES-encrypted
     * JSON array [{"uri":...}].
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/video/playUrl")
    Observable<ResponseBody> getVideoUrl(@Query("videoId") String videoId);
}
