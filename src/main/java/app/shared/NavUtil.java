/*
 * Launches screens and posts navigation events. Most web page helpers fill a Bundle with url,
 * title and style flags and pass it to RouterUtils with the web page route; the variants differ in
 * which keys they add and which context they use. Settings helpers build system settings intents
 * and start them for a result on the given context, which must be an Activity. Weather helpers
 * post refresh events to the default EventBus.
 */
package app.shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.mvp.ui.activity.BxAirQualityActivity;
import com.obnolor.shida.tq.constant.BxGlobalConstant;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.entity.event.XwWeatherDetailRefEvent;
import com.comm.common_sdk.utils.RouterUtils;
import com.component.statistic.event.BxXtMainTabItem;

import org.simple.eventbus.EventBus;

public class NavUtil {
    public static final String TAG = "NavUtil";

    public static boolean initialized = false;

    // --- Weather refresh event navigation ---

    public static void postWeatherRefreshEvent(String areaCode, String cityName, String data) {
        // Fills a detail refresh event with the area, the city and the date argument, and fixes
        // the temperature at "0". It posts this event first, then a home tab event for EVERY_TAB.
        XwWeatherDetailRefEvent event = new XwWeatherDetailRefEvent();
        event.setAreaCode(areaCode);
        event.setCityName(cityName);
        event.setDate(data);
        event.setTemperature("0");
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new XwHomeTabEvent(BxXtMainTabItem.EVERY_TAB));
    }

    public static void postWeatherRefreshEventWithScroll(String areaCode, String cityName,
                                                         String data, int scrollIndex) {
        // Makes the same two posts as postWeatherRefreshEvent, with scrollIndex also stored as the
        // event's scroll position.
        XwWeatherDetailRefEvent event = new XwWeatherDetailRefEvent();
        event.setAreaCode(areaCode);
        event.setCityName(cityName);
        event.setDate(data);
        event.setScrollPosition(scrollIndex);
        event.setTemperature("0");
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new XwHomeTabEvent(BxXtMainTabItem.EVERY_TAB));
    }

    public static void postEmptyWeatherRefreshEvent() {
        // Posts a refresh event with no fields set and posts no tab event.
        EventBus.getDefault().post(new XwWeatherDetailRefEvent());
    }

    // --- WebPage navigation ---

    /**
     * Navigate to web page via ARouter "/webPage/webpagenew/webpageactivity"
     */
    public static void openWebPage(String url, String title) {
        // Opens the standard web page with full screen off.
        openWebPageWithFlags(url, title, true, false);
    }

    public static void openWebPageWithAd(String url, String title, String adPosition) {
        // Delegates with full screen off and adds the ad position to the bundle.
        openWebPageWithAdPosition(url, title, adPosition);
    }

    public static void navigateToWebPage(String path, String url, String title, boolean disabled, boolean isFullScreen) {
        // The bundle always carries light font and blue style. Navigation uses the context from
        // BxMainApp.getContext(), so callers need no context of their own.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isFullScreen", isFullScreen);
        RouterUtils.navigation(BxMainApp.getContext(), "/webPage/webpagenew/webpageactivity", bundle);
    }

    public static void navigateToWebPageWithAdPosition(String path, String url, String title, boolean showPoweredBy, boolean isFullScreen, String adPosition) {
        // Builds the same bundle as navigateToWebPage, plus adPosition.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isFullScreen", isFullScreen);
        bundle.putString("adPosition", adPosition);
        RouterUtils.navigation(BxMainApp.getContext(), "/webPage/webpagenew/webpageactivity", bundle);
    }

    public static void openWebPageWithFlags(String url, String title, boolean disabled, boolean isFullScreen) {
        navigateToWebPage("/webPage/webpagenew/webpageactivity", url, title, disabled, isFullScreen);
    }

    public static void openWebPageWithAdPosition(String url, String title, String adPosition) {
        navigateToWebPageWithAdPosition("/webPage/webpagenew/webpageactivity", url, title, true, false, adPosition);
    }

    // --- Settings navigation ---

    public static void openAppSettings(Context context) {
        if (context == null) return;
        // Opens this app's details page in system settings. The context is cast to Activity, so
        // any other context type throws ClassCastException, and the result comes back with request
        // code 200.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    public static void openWebPageWithoutTitle(String url) {
        // Goes through ARouter directly with its own route and sends only the url, so no title or
        // style flags reach the page.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ARouter.getInstance()
                .build("/webPage/webpagenew/WebPageWithoutTitleActivity")
                .with(bundle)
                .navigation();
    }

    /**
     * Navigate to web page with the title bar shown and an empty title
     */
    public static void openWebPageWithTitle(Context context, String url) {
        openWebPageWithTitleBar(context, "", url, true);
    }

    /**
     * Navigate to web page with the title bar shown
     */
    public static void openWebPageWithUrlAndTitle(Context context, String title, String url) {
        openWebPageWithTitleBar(context, title, url, true);
    }

    public static void openWebPageWithTitleBar(Context context, String title, String url, boolean showTitleBar) {
        navigateWebPage(context, url, title, showTitleBar, false, true);
    }

    public static void navigateWebPage(Context service, String url, String title, boolean showTitleBar, boolean disabled, boolean darkFont) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // A null or empty title leaves the title key out of the bundle, so openWebPageOptions,
        // which passes "", sends no title.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putBoolean("isShowTitleBar", showTitleBar);
        bundle.putBoolean("isDarkFont", true);
        bundle.putBoolean("isBlueStyle", true);
        // Unlike navigateToWebPage, this routes with the caller's context and adds isShowTitleBar.
        RouterUtils.navigation(service, "/webPage/webpagenew/webpageactivity", bundle);
    }

    /**
     * Navigate to web page without a title
     */
    public static void openWebPageOptions(Context context, String url, boolean showTitleBar,
                                           boolean use24hFlag, boolean allowClose) {
        navigateWebPage(context, url, "", showTitleBar, use24hFlag, allowClose);
    }

    /**
     * Navigate to web page with current page and from-source page IDs and fixed colors
     */
    public static void openWebPageWithPageIds(Context context, String url, String title,
                                               String currentPageId, String fromSourcePageId) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // Unlike the other web page helpers, this one also sets a shadow, explicit colors and both
        // page IDs.
        bundle.putBoolean("isDarkFont", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isShowShadow", true);
        // These are color resource IDs, not resolved color values, so the receiving page has to
        // resolve them.
        bundle.putInt("titleColor", R.color.color_262626);
        bundle.putInt("statusColor", R.color.color_F6F6F6);
        bundle.putInt("titleBarColor", R.color.color_F6F6F6);
        bundle.putString("fromSourcePageId", fromSourcePageId);
        bundle.putString("currentPageId", currentPageId);
        RouterUtils.navigation(context, "/webPage/webpagenew/webpageactivity", bundle);
    }

    /**
     * Navigate to WebPage with light font, no shadow.
     */
    public static void openWebPageLight(Context context, String title, String url) {
        // A null context returns without navigating; the bundle is the same as the one
        // openWebPageLightAlt builds.
        if (context == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        RouterUtils.navigation(context, "/webPage/webpagenew/webpageactivity", bundle);
    }

    /**
     * Navigate to WebPage with light font, no shadow.
     */
    public static void openWebPageLightAlt(Context context, String title, String url) {
        // Identical to openWebPageLight.
        if (context == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        RouterUtils.navigation(context, "/webPage/webpagenew/webpageactivity", bundle);
    }

    /**
     * Navigate to the privacy policy page, with shadow.
     */
    public static void openPrivacyPolicy(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("url", BxGlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
        // The context is used to load the title string, so it must not be null; the URL comes from
        // a global constant.
        bundle.putString("title", context.getResources().getString(R.string.h5_privacy_policy));
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isShowShadow", true);
        RouterUtils.navigation(context, "/webPage/webpagenew/webpageactivity", bundle);
    }

    /**
     * Navigate to the user protocol page, with shadow.
     */
    public static void openUserProtocol(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("url", BxGlobalConstant.PRIVACY_USER_H5);
        // Same as openPrivacyPolicy but with the user protocol URL and title.
        bundle.putString("title", context.getResources().getString(R.string.h5_user_protocol));
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isShowShadow", true);
        RouterUtils.navigation(context, "/webPage/webpagenew/webpageactivity", bundle);
    }

    // --- Additional Settings navigation ---

    /**
     * Open app details settings with request code 1356
     */
    public static void openAppSettingsForResult(Context context) {
        if (context == null) return;
        // Same as openAppSettings but with request code 1356. openLocationSettings and
        // openAirplaneModeSettings use the same code, so a result handler cannot tell these three
        // apart by code alone.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * Open Location Settings with request code 1356
     */
    public static void openLocationSettings(Context context) {
        if (context == null) return;
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * Open Airplane Mode Settings with request code 1356
     */
    public static void openAirplaneModeSettings(Context context) {
        if (context == null) return;
        // A null context returns without starting anything; any other context must be an Activity.
        Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * Open Date Settings with request code 1248
     */
    public static void openDateSettings(Context context) {
        if (context == null) return;
        // Uses request code 1248, distinct from the 1356 shared by the other settings screens.
        Intent intent = new Intent("android.settings.DATE_SETTINGS");
        ((Activity) context).startActivityForResult(intent, 1248);
    }

    // --- AirQuality native navigation ---

    /**
     * Open native AirQualityActivity directly
     */
    public static void openAirQuality(Context context, String areaCode, String cityName) {
        BxAirQualityActivity.start(context);
    }

    // --- Native activity navigation ---

    /**
     * Open the flash activity in a new task
     */
    public static void openFlashActivity() {
        // No context is passed to navigation, and FLAG_ACTIVITY_NEW_TASK lets the launch work when
        // it does not come from an Activity. The intent also carries ACTION_VIEW.
        ARouter.getInstance()
                .build("/main/FlashActivity")
                .withAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}
