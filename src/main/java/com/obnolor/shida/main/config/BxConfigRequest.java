/*
 * Singleton that fetches the app's global and switch configuration from the server, falls back to
 * a locally cached copy when the fetch fails, and also sends the logout and splash-image requests.
 * Config data arrives as an encoded, gzip-compressed string. parseConfigData decodes and parses it
 * into a ConfigResponse, stores the raw string in ConfigCache and pushes its global and switch
 * entities into AppConfig. Each request runs its network call on the io scheduler and delivers its
 * callbacks on the main thread. A separate volatile flag records whether a db file has finished
 * loading.
 */
package com.obnolor.shida.main.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnolor.shida.main.config.listener.BxConfigListener;
import com.obnolor.shida.main.config.listener.BxNewPartConfigRequestCallback;
import com.obnolor.shida.main.modules.flash.entitys.BxSplashEntity;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.ConfigResponse;
import com.comm.common_res.config.cache.ConfigCache;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.http.ApiCreator;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import splash.callback.SplashLoadCallback;

/**
 * Description : 用于配置全局信息
 */

public class BxConfigRequest {

    private static final String TAG = "config_request";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile BxConfigRequest configRequest;
    /**
     * Static and shared by all callers; created in the constructor and created again by getRequest
     * if it is ever null.
     */
    private static BxAppConfigService request;
    private final Gson mGson = new Gson();
    /**
     * Volatile so a write on one thread is seen by readers on another; no request in this class
     * changes it.
     */
    private volatile boolean loadDbFileComplete = false;

    private BxConfigRequest() {
        if (request == null) {
            request = ApiCreator.createApi(BxAppConfigService.class);
        }
    }

    /**
     * 缓存配置
     */
    private void doConfigCache() {
        //读取缓存配置文件
        String config = ConfigCache.getInstance().getConfig();
        // Any failure, including an empty or undecodable cache, is only printed, so AppConfig
        // keeps whatever values it already held.
        try {
            parseConfigData(config);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取实例对象
     *
     * @return 单例对象
     */
    public static BxConfigRequest getInstance() {
        if (configRequest == null) {
            synchronized (BxConfigRequest.class) {
                if (configRequest == null) {
                    configRequest = new BxConfigRequest();
                }
            }
        }
        return configRequest;
    }

    private BxAppConfigService getRequest() {
        if (request == null) {
            request = ApiCreator.createApi(BxAppConfigService.class);
        }
        return request;
    }

    /**
     * 解析配置数据
     *
     * @param configString 压缩编码后的配置数据
     */
    private void parseConfigData(String configString) throws Exception {
        //解码
        byte[] decode = GZipUtils.decode(configString);
        //解压缩
        String result = GZipUtils.decompress(decode);
        // Empty decompression output counts as a failure and throws before the cache or AppConfig
        // are touched.
        if (TextUtils.isEmpty(result)) {
            TsLog.e(TAG, "解密配置失败 数据为空...");
            throw new Exception("解密配置失败");
        }

        ConfigResponse response;
        try {
            response = mGson.fromJson(result, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            TsLog.e(TAG, "解析配置失败 gson转换异常...");
            throw new Exception("解析配置失败");
        }
        // Checked separately because Gson returns null rather than throwing for input such as a
        // JSON null literal.
        if (response == null) {
            TsLog.e(TAG, "2解析配置失败...");
            throw new Exception("解析配置失败");
        }
        //缓存起来
        ConfigCache.getInstance().putConfig(configString);
        //存储到app config
        AppConfig.getInstance().setGlobalEntity(response.globalEntity);
        // Reached only after decode, decompress and parse all succeeded, so the cache write above
        // never stores a string that failed to parse; when called from doConfigCache, the cached
        // string is simply written back.
        AppConfig.getInstance().setSwitchEntity(response.switchEntity);
    }

    /**
     * 判断是否load db 文件
     *
     * @return 是否加载完成
     */
    public boolean isLoadDbFileComplete() {
        return loadDbFileComplete;
    }

    /**
     * 请求APP 全局配置信息开关配置等
     */
    public void requestConfigData(Context context, final BxConfigListener listener) {
        // Screen size feeds the body: for a 1080 by 2340 screen, switcherName becomes "1080x2340"
        // alongside screenWidth 1080 and screenHeight 2340.
        int width = TsDisplayUtils.getWidthPixels(context);
        int height = TsDisplayUtils.getHeightPixels(context);
        //这里需要请求多个
        String[] keys = {"gp", "sp"};
        Map<String, Object> params = new HashMap<>();
        params.put("switcherName", width + "x" + height);
        params.put("screenWidth", width);
        params.put("screenHeight", height);
        params.put("imageDate", TsTimeUtils.getCurrentYYYYMMDD());
        // Gson serializes the String array as a JSON array, so configKeys is sent as ["gp","sp"].
        params.put("configKeys", keys);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                mGson.toJson(params));
        // onSubscribe keeps no Disposable, so nothing here can cancel the request, and the
        // listener is held until the request finishes.
        getRequest().requestConfigData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        // A null response returns without calling the listener, so the caller gets
                        // neither success nor failure in that case.
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            String data = response.getData();
                            if (!TextUtils.isEmpty(data)) {
                                TsLog.w(TAG, "全局和开关配置：" + data);
                                // The try also covers onConfigSuccess, so an exception thrown by
                                // the listener lands in the catch and is reported as a failure
                                // after the cache fallback.
                                try {
                                    parseConfigData(data);
                                    if (listener != null) {
                                        listener.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Every failure path loads the cached config first and then
                                    // reports the fixed code 444, so onConfigFailed can fire even
                                    // when cached values were applied, and the code does not tell
                                    // causes apart.
                                    doConfigCache();
                                    if (listener != null) {
                                        listener.onConfigFailed(444);
                                    }
                                }
                            } else {
                                doConfigCache();
                                if (listener != null) {
                                    listener.onConfigFailed(444);
                                }
                            }
                        } else {
                            doConfigCache();
                            if (listener != null) {
                                listener.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or transport errors take the same cache-then-444 path as an
                        // unsuccessful response.
                        doConfigCache();
                        if (listener != null) {
                            listener.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestLogout(Context context, @Nullable BxNewPartConfigRequestCallback newPartConfigRequestCallback) {
        if (context == null) {
            return;
        }
        // Uses the static request field directly rather than getRequest; the constructor sets it
        // before any instance method can run. The context argument is only checked for null.
        request.requestLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // A null or unsuccessful response and an onError call both end in
                        // onFailed; the callback may be null and is then skipped.
                        if (baseResponse == null || !baseResponse.isSuccess()) {
                            TsLog.e(TAG, "请求新 配置失败...");
                            if (newPartConfigRequestCallback != null) {
                                newPartConfigRequestCallback.onFailed();
                            }
                            return;
                        }

                        if (newPartConfigRequestCallback != null) {
                            newPartConfigRequestCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TsLog.e(TAG, "->requestAdsenseV2AllData()请求失败：" + e.getMessage());

                        if (newPartConfigRequestCallback != null) {
                            newPartConfigRequestCallback.onFailed();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取闪屏图片
     */
    public void requestSplashImage(Lifecycleable lifecycleable, final SplashLoadCallback listener) {
        // A null lifecycle owner returns without calling the listener.
        if (lifecycleable == null) {
            return;
        }
        // Binding to the lifecycle disposes the subscription when the bound component's lifecycle
        // ends, after which neither onLoadSuccess nor onLoadError is called.
        getRequest().getStartImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleable))
                .subscribe(new Observer<BaseResponse<BxSplashEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<BxSplashEntity> baseResponse) {
                        if (baseResponse == null || !baseResponse.isSuccess()) {
                            if (listener != null) {
                                listener.onLoadError();
                            }
                            return;
                        }
                        BxSplashEntity splashEntity = baseResponse.getData();
                        // A successful response without data is treated like a failed one.
                        if (splashEntity == null) {
                            if (listener != null) {
                                listener.onLoadError();
                            }
                            return;
                        } else {
                            if (listener != null) {
                                listener.onLoadSuccess(splashEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onLoadError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns this so calls can be chained; this setter is the only place in the class where the
     * flag changes.
     */
    public BxConfigRequest setLoadDbFileComplete(boolean loadDbFileComplete) {
        this.loadDbFileComplete = loadDbFileComplete;
        return this;
    }
}
