/*
 * Declares what the app provides to web pages: status bar styling, ads, page statistics,
 * navigation, ranking sharing, APK download and a network error view. Because it extends
 * IProvider, callers obtain the implementation through ARouter.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.listener.OsErrorReLoadListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 应用为网页页面提供的服务：状态栏、广告、统计、页面跳转、排行分享、下载
 */
public interface OsAppWebPageService extends IProvider {

    void loadAdView(Activity activity, int heightPx, int adCount, String adConfigId);

    void setBottomOptionView(Activity activity, ViewGroup container, String adConfigId, String sourcePeriod);

    void setStatusBar(Activity activity, int level);

    void setCommonStatusBar(@NotNull Activity activity);

    void backStatistic(String title, String sourceFrom, boolean adStatistic);

    void pauseStatistic(String title, String sourceFrom);

    void resumeStatistic(String title, String sourceFrom);

    void exitData(boolean backStatus);

    /**
     * Nullable, so callers must handle the case where no city is returned.
     */
    @Nullable
    String getCurrentCity();

    /**
     * Both the context and the URL may be null.
     */
    void goWebPageActivity(@Nullable Context context, @Nullable String url);

    void shareWeatherRanking(@Nullable String url);

    void downloadApk(@Nullable String downloadUrl);

    /**
     * The listener must not be null.
     */
    View getNetErrorView(Context context, @NotNull OsErrorReLoadListener reLoadListener);
}
