// Stand-in for MVPArms (com.jess.arms) RequestInterceptor: the OkHttp interceptor that runs the
// GlobalHttpHandler around each call and logs requests/responses at the configured level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1_000_000L + "ms)");
        }
        // MVPArms reads the body only for text-like types such as JSON or XML and passes null
        // otherwise, but this stub peeks every body, whatever its type.
        if (mHandler != null) {
            // peekBody leaves the body unread for Retrofit.
            String bodyString = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    public static boolean isJson(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("json");
    }
}
