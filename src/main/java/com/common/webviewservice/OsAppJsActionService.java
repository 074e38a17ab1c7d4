/*
 * Declares the native actions a web page's JavaScript bridge can call: navigation and routing,
 * toasts and dialogs, key-value storage, and token, session, city and location values. It also
 * covers user, device and page info returned as Gson JsonObject. Extending ARouter's IProvider
 * lets an implementation be registered under a route and fetched as a service. No behaviour is
 * defined here, so everything below depends on the implementing class.
 */
package com.common.webviewservice;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 处理JS回调方法接口
 */
public interface OsAppJsActionService extends IProvider {

    /**
     * Both the hosting activity and the method path may be null, so an implementation has to
     * handle a call that arrives with no page attached.
     */
    void callJsMethod(@Nullable ComponentActivity activity, @Nullable String fullMethodPath);

    /**
     * Unlike most methods here, openUrl carries no nullability annotation on either argument.
     */
    void openUrl(ComponentActivity activity, String url);

    void showToast(@Nullable ComponentActivity activity, @Nullable String message);

    void showDialog(@Nullable ComponentActivity activity, @Nullable String title, @Nullable String content);

    void startActivity(@Nullable ComponentActivity activity, @Nullable String routePath, @Nullable String routeKey, @Nullable String routeParams);

    void openPageWithParams(@Nullable ComponentActivity activity, @Nullable String routePath, @Nullable String routeKey, @Nullable String routeParams);

    void navigateBack(@Nullable ComponentActivity activity, @Nullable String animate);

    void setLocationCode(@Nullable String locationCode);

    void setToken(@Nullable String token);

    void setCityName(@Nullable String cityName);

    @Nullable
    String getLocationCode();

    @Nullable
    String getToken();

    @Nullable
    String getStringValue(@Nullable String key);

    void saveKeyValue(@Nullable String key, @Nullable String value);

    void clearCache();

    @NotNull
    JsonObject getUserInfo(@Nullable ComponentActivity activity);

    @NotNull
    JsonObject getDeviceInfo(@Nullable ComponentActivity activity);

    @Nullable
    String getAppVersion();

    @NotNull
    JsonObject buildPageInfo(@Nullable ComponentActivity activity);

    @Nullable
    String getCurrentUrl();

    void hideLoading(@Nullable ComponentActivity activity);

    void onPageCreate(@Nullable ComponentActivity activity);

    void onPageResume(ComponentActivity activity);

    void removeKey(@Nullable String key);

    void registerActivity(ComponentActivity activity);

    /**
     * unregisterActivity accepts null, while registerActivity and onPageResume carry no annotation
     * on their activity.
     */
    void unregisterActivity(@Nullable ComponentActivity activity);

    void setSessionId(@Nullable String sessionId);

    @Nullable
    String getSessionId();

    String encodeParams(String params);

    /**
     * The input is non-null and so is the result, so an implementation needs some object to return
     * for text that fails to parse.
     */
    @NotNull
    JsonObject parseJsonParams(@NotNull String jsonString);

    void shareContent(ComponentActivity activity, String platform, String content);

    String convertLanguage(String info);
}
