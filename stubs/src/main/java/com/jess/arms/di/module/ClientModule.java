// Stand-in for MVPArms (com.jess.arms) ClientModule: holds the OkHttp and RxCache configuration hooks.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;

public final class ClientModule {

    private ClientModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** May return a ready RxCache; null lets the framework build one from the builder. */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
