/*
 * Implements the web-to-native bridge service registered with ARouter, which answers page script
 * calls by reading cached location, request headers and app config, or by opening native screens.
 * init must run first because it looks up the web page service that setCityName forwards
 * "viewpage" events to. Config values are read one at a time: the config bean is serialized to
 * JSON with Gson and a single top-level property is read from it by name. Many interface methods
 * here have empty bodies.
 */
package app.webjs;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.tq.business.rank.BxRankingShareActivity;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.utils.GsonUtils;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.integration.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.shared.NavUtil;
import app.shared.RequestParams;

/**
 * ARouter route path under which callers obtain this implementation; lookups by that exact path
 * depend on it.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements OsAppJsActionService {

    /**
     * Assigned only in init and read by setCityName for viewpage events, so it stays null until
     * init has run.
     */
    public OsWebPageService webPageService;
    // 名称常量
    public static final String LOGIN_PAGE = "loginPage";
    public static final String ADD_CITY_PAGE = "addCityPage";
    public static final String FIFTEEN_WEATHER_DETAIL_PAGE = "fifteenWeatherDetailPage";
    public static final String MINUTE_WATER_PAGE = "minuteWaterPage";
    public static final String AIR_QUALITY_PAGE = "airQualityPage";
    public static final String HOME_PAGE = "homePage";
    public static final String DESK_WIDGETS_SETTING_PAGE = "deskWidgetsSettingPage";
    public static final String FEEDBACK_PAGE = "feedbackPage";
    public static final String ALL_INFO = "all-info";

    @Override
    public void init(Context context) {
        // Resolves the web page service through ARouter by its route; the cast assumes that route
        // yields an OsWebPageService.
        webPageService = (OsWebPageService) ARouter.getInstance().build("/webPage/webpagenew/WebPageService").navigation();
    }



    @Override
    public void saveKeyValue(@Nullable String key, @Nullable String value) {
    }

    @Override
    @Nullable
    public String getStringValue(@Nullable String key) {
        return null;
    }

    @Override
    public void shareContent(ComponentActivity activity, String url, String apiKey) {

    }

    @Override
    public String getSessionId() {
        // Returns the request header JSON built by RequestParams, not a separately stored session
        // value.
        return RequestParams.getHeadersJson();
    }

    @Override
    public void setSessionId(String sessionId) {
    }

    @Override
    public String getCurrentUrl() {
        // Builds a JSON object like {"longitude":...,"latitude":...,"cityName":...} from the
        // cached location on each call, so the result reflects the latest cache.
        JsonObject locationObj = new JsonObject();
        locationObj.addProperty("longitude", OsLbsCache.getLon());
        locationObj.addProperty("latitude", OsLbsCache.getLat());
        locationObj.addProperty("cityName", OsLbsCache.getCity());
        return locationObj.toString();
    }

    @Override
    public void setLocationCode(String currentUrl) {
        // Passes the received string straight to BxRankingShareActivity.start.
        BxRankingShareActivity.start(currentUrl);
    }

    @Override
    public String getLocationCode() {
        return "";
    }

    @Override
    @NonNull
    public JsonObject getUserInfo(@Nullable ComponentActivity activity) {
        return null;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void callJsMethod(@Nullable ComponentActivity activity, @Nullable String methodName) {

    }

    @Override
    public void navigateBack(@Nullable ComponentActivity activity, @Nullable String params) {

    }

    // 实现统计方法
    @Override
    public void setCityName(String json) {
        // Parses the whole payload as a JSON object; malformed input or a root that is not an
        // object throws from Gson here, before any field is read.
        JsonObject jsonParams = new JsonParser().parse(json).getAsJsonObject();

        // 获取关键字段
        String eventType = jsonParams.has("eventType") ?
                jsonParams.get("eventType").getAsString() : "";
        String eventCode = jsonParams.has("eventCode") ?
                jsonParams.get("eventCode").getAsString() : "";
        String eventName = jsonParams.has("eventName") ?
                jsonParams.get("eventName").getAsString() : "";
        String currentPageId = jsonParams.has("currentPageId") ?
                jsonParams.get("currentPageId").getAsString() : "";
        String extraParams = jsonParams.has("extraParams") ?
                jsonParams.get("extraParams").getAsString() : "";

        // Without an eventType nothing is dispatched; for example {"eventCode":"x"} returns here.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }

        // 事件分发
        switch (eventType) {
            case "pageEnd":

                break;

            case "viewpage":
                // Only viewpage events reach the web page service, and it receives the original
                // raw JSON string rather than the parsed fields.
                webPageService.setCurrentPageInfo( json);
                break;

            case "click":

                break;

            case "custom":

                break;
        }
    }

    @Override
    public void setToken(String token) {

    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public void openUrl(ComponentActivity activity, String url) {

    }

    @Override
    @NonNull
    public JsonObject parseJsonParams(@NonNull String jsonStr) {
        return null;
    }

    @Override
    public void onPageCreate(@Nullable ComponentActivity activity) {

    }

    @Override
    @NonNull
    public JsonObject buildPageInfo(@Nullable ComponentActivity activity) {
        return null;
    }

    @Override
    public void onPageResume(ComponentActivity activity) {

    }

    @Override
    public void showToast(@Nullable ComponentActivity activity, @Nullable String message) {

    }

    @Override
    public void showDialog(@Nullable ComponentActivity activity, @Nullable String title, @Nullable String content) {

    }

    @Override
    public void hideLoading(@Nullable ComponentActivity activity) {

    }

    @Override
    @NonNull
    public JsonObject getDeviceInfo(@Nullable ComponentActivity activity) {
        return null;
    }

    @Override
    @Nullable
    public String getAppVersion() {
        return null;
    }

    @Override
    public void registerActivity(ComponentActivity activity) {

    }

    @Override
    public void unregisterActivity(@Nullable ComponentActivity activity) {

    }

    @Override
    public void openPageWithParams(@Nullable ComponentActivity activity, @Nullable String pageName, @Nullable String params, @Nullable String method) {

    }

    @Override
    public void startActivity(@Nullable ComponentActivity activity, @Nullable String pageName, @Nullable String params, @Nullable String method) {

    }

    @Override
    public void removeKey(String cityID) {
        // Opens a web page in whichever activity AppManager reports as current, passing the
        // received cityID value through unchanged.
        NavUtil.openWebPageWithTitle(AppManager.getAppManager().getCurrentActivity(), cityID);
    }

    @Override
    public String encodeParams(String key) {

        // 获取开关配置
        SwitchEntity switchEntity = AppConfig.getInstance().getSwitchEntity();
        try {
            // 将对象转换为 JSON 字符串
            String json = GsonUtils.init().toJson(switchEntity);

            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException for a missing key, and that exception is rethrown
            // unchecked, so callers get a RuntimeException rather than null. Non-string values
            // come back in string form. A null config serializes to "null", which makes the
            // JSONObject constructor throw the same way.
            return jsonObject.getString(key);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    @Override
    public String convertLanguage(String key) {

        // 获取全局配置
        GlobalEntity switchEntity = AppConfig.getInstance().getGlobalEntity();
        try {
            // 将对象转换为 JSON 字符串
            String json = GsonUtils.init().toJson(switchEntity);

            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString(key);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }
}
