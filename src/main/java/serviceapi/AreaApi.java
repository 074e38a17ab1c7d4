package serviceapi;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Area lookups of the weather backend. The String answers are gzip-compressed, base64-encoded
 * JSON (see GZipUtils.decompress).
 */
public interface AreaApi {

    /**
     * The area (areaCode, parentAreaCode...) at a position.
     */
    @GET("/weatapi/area/getAreaCode")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> getAreaCode(
            @Query("lon") String lon,
            @Query("lat") String lat
    );

    /**
     * Today's weather of the followed areas, areaCodes joined by commas; the answer's "today"
     * holds the list.
     */
    @GET("/weatapi/area/attention")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<AttentionResponse>> searchCity(
            @Query("areaCodes") String areaCodes
    );

    /**
     * Events of this day in history.
     */
    @GET("/weatapi/area/historyToday")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> getAreaList();
}
