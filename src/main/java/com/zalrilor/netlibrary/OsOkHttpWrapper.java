/*
 * build() runs under this object's lock and replaces the client and Retrofit together. It adds the
 * manager's interceptors in list order, then an optional logging interceptor, then the domain
 * registrations, then RetrofitUrlManager's wrapping, and last a Retrofit on the resulting client.
 * The client, Retrofit and base url are read and written only in synchronized methods, so a reader
 * never sees a new client while the Retrofit is still being made.
 */
package com.zalrilor.netlibrary;

import android.text.TextUtils;

import com.zalrilor.libary.utils.log.TsLog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared OkHttp client and Retrofit (Gson bodies, RxJava 2 calls). OsHttpManager.build()
 * makes them; the client sends each request that carries a Domain-Name header to that domain's
 * registered url. getRetrofit() is null until the first build.
 */
public class OsOkHttpWrapper {

    /**
     * Applied to each of connect, read and write, so a stalled call fails after 15 seconds in that
     * phase.
     */
    private static final long TIMEOUT_SECONDS = 15;

    private static volatile OsOkHttpWrapper instance;

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String baseUrl;

    public static OsOkHttpWrapper getInstance() {
        if (instance == null) {
            synchronized (OsOkHttpWrapper.class) {
                if (instance == null) {
                    instance = new OsOkHttpWrapper();
                }
            }
        }
        return instance;
    }

    synchronized void build(OsHttpManager manager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        for (Interceptor interceptor : manager.interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (manager.isDebug()) {
            // Added after the app's interceptors, so it logs the request as they left it (method,
            // url and status code); it exists only when debug was on at build time.
            builder.addInterceptor(chain -> {
                okhttp3.Response response = chain.proceed(chain.request());
                TsLog.d("OsOkHttp", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        for (Map.Entry<String, String> domain : manager.getRequestDomains().entrySet()) {
            // Entries with an empty or unparseable url are skipped; nothing here removes a domain
            // put by an earlier build.
            if (!TextUtils.isEmpty(domain.getValue()) && HttpUrl.parse(domain.getValue()) != null) {
                RetrofitUrlManager.getInstance().putDomain(domain.getKey(), domain.getValue());
            }
        }
        // with(builder) adds the interceptor that rewrites Domain-Name requests to their
        // registered urls before the client is built.
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();
        // An empty manager url keeps the base url from an earlier build or from updateBaseUrl.
        if (!TextUtils.isEmpty(manager.getDefaultBaseUrl())) {
            baseUrl = manager.getDefaultBaseUrl();
        }
        retrofit = newRetrofit(baseUrl);
    }

    private Retrofit newRetrofit(String url) {
        // Falls back to the current Retrofit, which is null before any successful build; for
        // example, a first build with no base url leaves getRetrofit() null.
        if (okHttpClient == null || TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            return retrofit;
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Points the Retrofit at another base url; services created after this use it. An unchanged
     * or unparseable url leaves everything as it is.
     */
    public synchronized void updateBaseUrl(String url) {
        // Before any build the client is null, so a valid new url is stored in baseUrl while
        // retrofit stays null; the next build uses that url if the manager has none.
        if (TextUtils.isEmpty(url) || url.equals(baseUrl) || HttpUrl.parse(url) == null) {
            return;
        }
        baseUrl = url;
        retrofit = newRetrofit(url);
    }

    public synchronized Retrofit getRetrofit() {
        return retrofit;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }
}
