// Stand-in for MVPArms (com.jess.arms): hand-written AppComponent built from the GlobalConfigModule.
// Each object is made once, on first use.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {

    private static final int TIME_OUT_SECONDS = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;

    private Gson mGson;
    private OkHttpClient mOkHttpClient;
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;
    private ImageLoader mImageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager().init(mApplication);
    }

    @Override
    public synchronized Gson gson() {
        if (mGson == null) {
            GsonBuilder builder = new GsonBuilder();
            if (mConfig.provideGsonConfiguration() != null) {
                mConfig.provideGsonConfiguration().configGson(mApplication, builder);
            }
            mGson = builder.create();
        }
        return mGson;
    }

    /**
     * The handler's interceptor goes first, then the configured interceptors, then whatever the
     * OkHttp hook adds (RetrofitUrlManager's base-URL switch, where the project installs it).
     */
    public synchronized OkHttpClient okHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.provideGlobalHttpHandler(),
                            mConfig.providePrintHttpLogLevel()));
            for (Interceptor interceptor : mConfig.provideInterceptors()) {
                builder.addInterceptor(interceptor);
            }
            // MVPArms adds its RequestInterceptor as a network interceptor, but this stub adds it
            // as an application interceptor, so it runs before the configured interceptors and
            // also sees responses served from the OkHttp cache.
            if (mConfig.provideOkhttpConfiguration() != null) {
                mConfig.provideOkhttpConfiguration().configOkhttp(mApplication, builder);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (mRepositoryManager == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.provideBaseUrl())
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build();
            // Unlike MVPArms, whose RepositoryManager also gets an RxCache, this stub builds none,
            // so the RxCache hook in GlobalConfigModule is never read.
            mRepositoryManager = new RepositoryManager(retrofit);
        }
        return mRepositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (mRxErrorHandler == null) {
            mRxErrorHandler = RxErrorHandler.builder()
                    .with(mApplication)
                    .responseErrorListener(mConfig.provideResponseErrorListener())
                    .build();
        }
        return mRxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(mConfig.provideImageLoaderStrategy());
        }
        return mImageLoader;
    }
}
