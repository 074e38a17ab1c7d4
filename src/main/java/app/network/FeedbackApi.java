/*
 * Declares the Retrofit endpoints for image upload, feedback submission and a switcher query, and
 * every method sends the "Domain-Name: weather" header. Upload and feedback methods take prebuilt
 * RequestBody parts, so callers encode the content themselves. Observable methods fit RxJava
 * chains, while Call methods are run by the caller with execute or enqueue.
 */
package app.network;

import com.obnolor.shida.main.modules.feedback.bean.BxQQGroupEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface FeedbackApi {

    public static final String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    /**
     * Same upload path as uploadImageCall; this one emits the parsed response as an Observable,
     * the other returns a Call.
     */
    @Multipart
    @Headers("Domain-Name: weather")
    @POST("/weatapi/file/upload")
    Observable<UploadImageResponse<List>> uploadImage(@PartMap Map<String, RequestBody> map);

    @POST("/weatapi/file/upload")
    @Multipart
    @Headers("Domain-Name: weather")
    Call<BaseResponse> uploadImageCall(@PartMap Map<String, RequestBody> map);

    @POST("/weatapi/refa/feedback/save")
    @Headers("Domain-Name: weather")
    Call<BaseResponse> feedbackSuggestByService(@Body RequestBody bodyBean);

    @POST("/weatapi/feedback/save")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> submitFeedback(@Body RequestBody bodyBean);

    @GET("/weatapi/cms/switcher/queryDist")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<BxQQGroupEntity>> queryDistSwitcher(@Query("switcherType") String switcherType, @Query("deviceType") String deviceType);

}
