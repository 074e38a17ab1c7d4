/*
 * Declares a Retrofit POST that sends a prepared request body to the feedback save path on the
 * host chosen by the "weather" domain header, returning the wrapped string result as an RxJava
 * Observable.
 */
package com.obnolor.shida.tq.business.feedback;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BxVoiceFeedBackService {
    @Headers("Domain-Name: weather")
    @POST("/weatapi/refa/feedback/save")
    Observable<BaseResponse<String>> feedbackSuggestByService(@Body RequestBody body);
}
