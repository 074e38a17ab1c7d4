package serviceapi;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The weather video list, a page at a time; the answer is the list as JSON text.
 */
public interface VideoApi {

    @GET("/weatapi/video/getList")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> requestVideoData(
            @Query("startIndex") int startIndex,
            @Query("page") int page
    );
}
