/*
 * Assembles the common fields sent with network requests. getHeadersJson serializes
 * RequestHeaderHelper's header map with the custom user agent added. buildCommonJson builds a Gson
 * object of app, device and channel attributes and a Blowfish-encrypted request id, reading the
 * clock once so "timestamp" and "request-id" describe the same moment. toRequestBodies converts a
 * string map into multipart RequestBody parts.
 */
package app.shared;

import android.util.ArrayMap;

import com.obnolor.shida.tq.app.BxMainApp;
import com.comm.common_sdk.base.http.RequestHeaderHelper;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsSystemUtil;
import com.zalrilor.libary.utils.blowfish.TsBlowFishUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RequestParams {

    public static String getHeadersJson() {
        ArrayMap<String, String> ArrayMap = RequestHeaderHelper.getInstance().getHeadersMap(null, null);
        // Any "ua" value supplied by the helper is replaced by the value from
        // UserAgent.buildUserAgent.
        ArrayMap.put("ua", UserAgent.buildUserAgent());
        return new JSONObject(ArrayMap).toString();
    }

    public static JsonObject buildCommonJson() {

        long timestamp = System.currentTimeMillis();

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("source", "3");
        jsonObject.addProperty("timestamp", timestamp + "");
        jsonObject.addProperty("uuid", UuidUtil.getUuidFromApp());
        jsonObject.addProperty("version", TsAppInfoUtils.getVersionName());
        jsonObject.addProperty("ua", UserAgent.buildUserAgent());
        jsonObject.addProperty("request-id", encodeRequestId(timestamp));

        jsonObject.addProperty("deviceType", "Android");
        jsonObject.addProperty("sdk-version", TsSystemUtil.getSDK() + "");
        jsonObject.addProperty("os-version", "0");
        String channelName = BxMainApp.getChannelName();
        jsonObject.addProperty("channel", channelName);
        // 去除渠道名中的数字
        String channelParent = (channelName.equals("wt_360") || channelName.equals("jwt_360") || channelName.equals("fwt_360")) ? channelName : channelName.replaceAll("[^\\D.]*", "");
        jsonObject.addProperty("channel-parent", channelParent);
        jsonObject.addProperty("versionCode", TsAppInfoUtils.getVersionCode() + "");
        jsonObject.addProperty("phone-model", TsSystemUtil.getSystemModel());
        jsonObject.addProperty("app-id", "YOUR_APP_ID");
        return jsonObject;
    }

    public static String encodeRequestId(long timestamp) {
        // The plaintext has the form app id, "$0$", then the timestamp, and it is encrypted with a
        // fixed key.
        return TsBlowFishUtils.encryptString("YOUR_BLOWFISH_KEY", "YOUR_APP_ID$0" + "$" + timestamp);
    }

    public static Map<String, RequestBody> toRequestBodies(Map<String, String> params) {
        MediaType MULTIPART = MediaType.parse("multipart/form-data");
        Map<String, RequestBody> requestBodies = new HashMap<>();
        for (String key : params.keySet()) {
            // A null value becomes an empty part rather than being passed to RequestBody.create,
            // so every key in the input map appears in the result.
            RequestBody requestBody = RequestBody.create(MULTIPART, params.get(key) == null ? "" : params.get(key));
            requestBodies.put(key, requestBody);
        }
        return requestBodies;
    }
}
