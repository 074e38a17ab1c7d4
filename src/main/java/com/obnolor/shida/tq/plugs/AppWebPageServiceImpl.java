/*
 * Implements the app side of a web page service that ARouter supplies to other modules. It styles
 * the status bar, reports page statistics, routes to the web page activity and the ranking share
 * screen, builds a retryable network error view, and helps lay out ads. init must run first: it
 * stores the Context used by the statistics and sizing calls and resolves the OsWebPageService
 * that loadAdView and loadAds call into. Ad state lives in public fields: loadAdView records
 * adCount, markAdLoading sets adMode, and loadAds reads both to choose which list slots get an ad.
 * Four lookup methods turn a sourceFrom page key into a statistics event name or description.
 */
package com.obnolor.shida.tq.plugs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.rank.BxRankingShareActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.utils.RouterUtils;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.statusBar.StatusBarUtil2;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.common.webviewservice.listener.OsErrorReLoadListener;
import com.component.statistic.base.BxXtStatistic;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.umeng.analytics.MobclickAgent;

import statusbar.StatusBarFontUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * ARouter creates and finds this implementation by this path, so changing the string breaks every
 * lookup that uses the old path.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class AppWebPageServiceImpl implements OsAppWebPageService {

    /**
     * context and webPageService are filled only by init; loadAdView dereferences webPageService
     * with no null check, so init must be called before it.
     */
    public Context context;
    //广告插件
    public OsWebPageService webPageService;

    /**
     * adView1, adView2 and adView3 are passed to setListAd by loadAds in this order, after the
     * slot index array; they start out null.
     */
    public View adView1;

    public View adView2;

    public View adView3;

    //广告布局模式
    public int adMode = 0;

    public final int defaultTop = 0;

    public final int defaultBottom = 0;

    /**
     * Computed once, when the object is constructed, as 110 dp in pixels from the application
     * context. BxMainApp.getContext() must therefore be ready before this object is created, and
     * the value is not recomputed later.
     */
    public int maxHeightPx = TsDisplayUtils.dip2px(BxMainApp.getContext(), 110);

    public boolean adLoaded;

    /**
     * Written by loadAdView; loadAds returns at once while it is zero or negative.
     */
    public int adCount;

    public AppWebPageServiceImpl() {
    }

    @Override
    public void init(Context context) {
        this.context = context;
        webPageService = (OsWebPageService) ARouter.getInstance().build("/webPage/webpagenew/WebPageService")
                .navigation(context);
    }

    /**
     * Binds the resolved web page service to the given activity and stores adCount for loadAds;
     * heightPx and adConfigId are not read here.
     */
    @Override
    public void loadAdView(Activity activity, int heightPx, int adCount, String adConfigId) {
        webPageService.setActivity(activity);
        this.adCount = adCount;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    /**
     * Sets adMode to 1. loadAds adds a slot only when adMode is 2, so after this call it sends an
     * empty index list.
     */
    public final void markAdLoading(Activity activity, String adConfigId) {
        adMode = 1;
    }

    /**
     * 加载广告
     */
    public final void loadAds() {
        // With adCount at zero or below, nothing is sent to the web page service, not even an
        // empty slot array.
        if (adCount <= 0) {
            return;
        }
        List<Integer> indexList = new ArrayList<>();
        // Only counts from 1 to 4 reach setListAd. For example, adCount 3 with adMode 2 gives
        // indexList [1], which is sent as Integer[]{1} along with adView1..3. The same count with
        // adMode 0 or 1 sends an empty array.
        if (adCount >= 1 && adCount < 5) {
            if (adMode == 2) {
                indexList.add(1);
            }
            // toArray with an array of the list's size copies the list into a new Integer[], which
            // is the form setListAd accepts.
            Integer[] dataArray = indexList.toArray(new Integer[indexList.size()]);
            webPageService.setListAd(dataArray, adView1, adView2, adView3);
        }
        if (adCount >= 5 && adCount < 8) {
            if (adMode == 2) {
                indexList.add(1);
            }
        }

        if (adCount >= 8) {
            if (adMode == 2) {
                indexList.add(1);
            }
        }
    }

    /**
     * 调整视图高度
     */
    public final void adjustViewHeight(View adView) {
        // Sets the view's height to 100 dp when its LayoutParams are one of the four listed types,
        // keeping width and margins. Any other type, including plain ViewGroup.LayoutParams or
        // null, leaves the view unchanged. The params are passed back through setLayoutParams so
        // that the view requests a new layout; changing the height field alone would not trigger
        // one.
        if (adView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams LP = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            LP.height = TsDisplayUtils.dip2px(context, 100);
            adView.setLayoutParams(LP);
        } else if (adView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams LP = (LinearLayout.LayoutParams) adView.getLayoutParams();
            LP.height = TsDisplayUtils.dip2px(context, 100);
            adView.setLayoutParams(LP);
        } else if (adView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) adView.getLayoutParams();
            LP.height = TsDisplayUtils.dip2px(context, 100);
            adView.setLayoutParams(LP);
        } else if (adView.getLayoutParams() instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams LP = (GridLayout.LayoutParams) adView.getLayoutParams();
            LP.height = TsDisplayUtils.dip2px(context, 100);
            adView.setLayoutParams(LP);
        }
    }

    public final void resetAdView(View adView) {
    }

    public final void handleAdExpose(Activity activity, String adConfigId) {
    }


    public final void handleAdClose(Activity activity, String adConfigId) {

    }

    public final void handleAdClick(Activity activity, String adConfigId) {

    }

    @Override
    public void setBottomOptionView(Activity activity, ViewGroup container, String adConfigId, String sourcePeriod) {
        if (TextUtils.isEmpty(adConfigId)) {
            return;
        }
        if (TextUtils.isEmpty(sourcePeriod)) {
            return;
        }

    }

    @Override
    public void setStatusBar(Activity activity, int level) {
        // Level 0 first calls setStatusBarTrans, then makes the same color and font calls as level
        // 2. Levels 1 and 2 differ only in the last argument to setStatusBarFont. Any other level
        // changes nothing.
        switch (level) {
            case 0:
                StatusBarUtil2.setStatusBarTrans(activity);
                StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.app_theme_bg_color), 0);
                StatusBarFontUtils.setStatusBarFont(activity, true, false);
                break;
            case 1:
                StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.app_theme_bg_color), 0);
                StatusBarFontUtils.setStatusBarFont(activity, true, true);
                break;
            case 2:
                StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.app_theme_bg_color), 0);
                StatusBarFontUtils.setStatusBarFont(activity, true, false);
                break;
        }
    }

    @Override
    public void setCommonStatusBar(@NonNull Activity activity) {
        // Unlike setStatusBar, this applies the transparent color resource and calls
        // NewStatusBarUtil.setLightStatusBar instead of StatusBarFontUtils.
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.transparent), 0);
        NewStatusBarUtil.setLightStatusBar(activity, false, true);
    }

    @Override
    public void backStatistic(String title, String sourceFrom, boolean adStatistic) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
    }

    /**
     * Maps a page key to the event name recorded when the user leaves that page, e.g. "aqi_page"
     * gives "aqi_back"; any unlisted key gives null. sourceFrom must not be null, because
     * switching on a null String throws NullPointerException.
     */
    public final String getBackEventName(String sourceFrom) {
        String event = null;
        switch (sourceFrom) {
            case "aqi_page":    //aqi 指标页面
                event = "aqi_back";
                break;
            case "pm2.5_page":    //pm2.5 指标页面
                event = "pm2.5_back";
                break;
            case "pm10_page":    //pm10 指标页面
                event = "pm10_back";
                break;
            case "so2_page":    //so2 指标页面
                event = "so2_back";
                break;
            case "no2_page":    //no2 指标页面
                event = "no2_back";
                break;
            case "co_page":    //co 指标页面
                event = "co_back";
                break;
            case "o3_page":    //o3 指标页面
                event = "o3_back";
                break;
            case "typhoon_page":    //台风 指标页面
                event = "typhoon_back";
                break;
            case "lifedetail":  //生活详情
                event = "typhoon_show";
                break;
            case "newsdetail":  //新闻详情
                event = "newsdetail";
                break;
        }
        return event;
    }

    /**
     * Covers only the eight "_page" keys. Unlike getBackEventName, "lifedetail" and "newsdetail"
     * return null here, so a caller that pairs a name with a description must allow a null
     * description. A null key throws, as in the other lookups.
     */
    public final String getBackEventDesc(String sourceFrom) {
        String desc = null;
        switch (sourceFrom) {
            case "aqi_page":
                desc = "AQI\u6307\u6570\u9875\u9762\u8fd4\u56de";
                break;
            case "pm2.5_page":
                desc = "PM2.5\u9875\u9762\u8fd4\u56de";
                break;
            case "pm10_page":
                desc = "PM10\u9875\u9762\u8fd4\u56de";
                break;
            case "so2_page":
                desc = "SO2\u9875\u9762\u8fd4\u56de";
                break;
            case "no2_page":
                desc = "NO2\u9875\u9762\u8fd4\u56de";
                break;
            case "co_page":
                desc = "CO\u9875\u9762\u8fd4\u56de";
                break;
            case "o3_page":
                desc = "O3\u9875\u9762\u8fd4\u56de";
                break;
            case "typhoon_page":
                desc = "\u53f0\u98ce\u9875\u9762\u8fd4\u56de";
                break;
        }
        return desc;
    }

    /**
     * "typhoon_page" falls through to the "lifedetail" case, so both give "typhoon_show". Unknown
     * keys give null, and a null key throws NullPointerException.
     */
    public final String getShowEventName(String sourceFrom) {
        String event = null;
        switch (sourceFrom) {
            case "aqi_page":
                event = "aqi_show";
                break;
            case "pm2.5_page":
                event = "pm2.5_show";
                break;
            case "pm10_page":
                event = "pm10_show";
                break;
            case "so2_page":
                event = "so2_show";
                break;
            case "no2_page":
                event = "no2_show";
                break;
            case "co_page":
                event = "co_show";
                break;
            case "o3_page":
                event = "o3_show";
                break;
            case "typhoon_page":
            case "lifedetail":
                event = "typhoon_show";
                break;
            case "newsdetail":
                event = "newsdetail";
                break;
        }
        return event;
    }

    /**
     * Mirrors getBackEventDesc with the page-shown texts: the same eight keys are covered, and
     * everything else gives null.
     */
    public final String getShowEventDesc(String sourceFrom) {
        String desc = null;
        switch (sourceFrom) {
            case "aqi_page":
                desc = "AQI\u6307\u6570\u9875\u9762\u5c55\u793a";
                break;
            case "pm2.5_page":
                desc = "PM2.5\u9875\u9762\u5c55\u793a";
                break;
            case "pm10_page":
                desc = "PM10\u9875\u9762\u5c55\u793a";
                break;
            case "so2_page":
                desc = "SO2\u9875\u9762\u5c55\u793a";
                break;
            case "no2_page":
                desc = "NO2\u9875\u9762\u5c55\u793a";
                break;
            case "co_page":
                desc = "CO\u9875\u9762\u5c55\u793a";
                break;
            case "o3_page":
                desc = "O3\u9875\u9762\u5c55\u793a";
                break;
            case "typhoon_page":
                desc = "\u53f0\u98ce\u9875\u9762\u5c55\u793a";
                break;
        }
        return desc;
    }

    @Override
    public void pauseStatistic(String title, String sourceFrom) {
        // The session pause is reported on every call. The page-end event needs both title and
        // sourceFrom to be non-empty (TextUtils treats null as empty), and it receives sourceFrom
        // first, then title.
        MobclickAgent.onPause(context);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(sourceFrom)) {
            BxXtStatistic.onViewPageEnd(sourceFrom, title);
        }
    }

    @Override
    public void resumeStatistic(String title, String sourceFrom) {
        // Counterpart of pauseStatistic. The page-start event carries only sourceFrom, yet it
        // still requires a non-empty title, which keeps starts under the same condition as the
        // ends recorded in pauseStatistic.
        MobclickAgent.onResume(context);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(sourceFrom)) {
            BxXtStatistic.onViewPageStart(sourceFrom);
        }
    }

    @Override
    public void exitData(boolean backStatus) {
    }

    @Override
    @Nullable
    public String getCurrentCity() {
        return "";
    }

    @Override
    public void goWebPageActivity(@Nullable Context context, @Nullable String url) {
        // The title is always empty and url is passed on as given, possibly null; the target route
        // receives the keys title, url, isDarkFont and isBlueStyle.
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        bundle.putBoolean("isDarkFont", true);//状态栏文字是否为深色
        bundle.putBoolean("isBlueStyle", true);//是否使用蓝色主题
        RouterUtils.navigation(context, "/webPage/webpagenew/webpageactivity", bundle);
    }

    @Override
    public void shareWeatherRanking(@Nullable String url) {
        // Hands the url, possibly null, straight to BxRankingShareActivity.start; no Context is
        // needed for this call.
        BxRankingShareActivity.start(url);
    }

    @Override
    public void downloadApk(@Nullable String downloadUrl) {
    }

    @Override
    public View getNetErrorView(Context context, @NotNull final OsErrorReLoadListener reLoadListener) {
        // Returns a StatusView already switched to its error state, so the caller only has to add
        // it to a layout.
        StatusView statusView = new StatusView(context);
        statusView.config(new StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener(v -> {
                    // A tap that TsDoubleClickUtils judges too close to the previous one is
                    // dropped, so a quick burst of taps triggers one reload.
                    if (TsDoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Java does not enforce @NotNull, so this check still skips the reload when a
                    // caller passes null.
                    if (reLoadListener != null) {
                        reLoadListener.errorReload();
                    }
                })
                .build());
        statusView.showErrorView();
        return statusView;
    }

}
