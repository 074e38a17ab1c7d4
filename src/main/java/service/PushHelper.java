/*
 * Handles an activity opened from a notification tap: it recovers the notification's type and
 * payload and reports the click with a channel name. handleIntent first uses plain type and
 * pushData extras. Otherwise it parses JSON from the intent's data URI or its JMessageExtra extra,
 * unwraps n_extras and stores msg_content and type. Callers read the results through getType and
 * getPushData after handleIntent returns.
 */
package service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obnolor.shida.main.jpush.BxPushService;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送助手类
 */
public class PushHelper {
    public static final String TAG = "PushHelper";
    public String type = null;
    public String pushData = null;

    public String getPushData() {
        return pushData;
    }

    public void handleIntent(Activity activity, Intent intent) {
        TsLog.d(TAG, "用户点击打开了通知");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            pushData = bundle.getString("pushData");
            // When both extras are present, the click is reported under the default channel and
            // JSON parsing is skipped. If either is empty, the fields still keep the bundle's
            // values.
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(pushData)) {
                reportClick("jPush");
                return;
            }
        } else {
            // This runs only when there are no extras at all; a bundle with empty values skips the
            // check.
            finishIfFlagged(activity, intent);
        }

        // 如果 Intent 中有 Url Scheme 传递的   扩展参数的时候，这个代表数据在哪里
        String data = null;
        if (intent.getData() != null) {
            data = intent.getData().toString();
        }
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }
        TsLog.d(TAG, "PushHelperdata:" + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);

            String extras;
            String channel;

            // A non-empty m_content holds n_extras one level deeper and gets a fixed channel,
            // without the opened-notification report.
            String m_content = jsonObject.optString("m_content");
            if (!TextUtils.isEmpty(m_content)) {
                channel = "meizu";
                extras = new JSONObject(m_content).optString("n_extras");
            } else {
                extras = jsonObject.optString("n_extras");
                String msgId = jsonObject.optString("msg_id");
                // optInt gives 0 for a missing key, which maps to the default channel. The byte
                // cast keeps only the low eight bits, so 264 becomes 8.
                byte romType = (byte) jsonObject.optInt("rom_type");
                BxPushService.INSTANCE.reportNotificationOpened(activity, msgId, romType);
                channel = romTypeToChannel(romType);
            }

            // An empty or malformed n_extras throws here, after the opened report above has
            // already been sent.
            JSONObject nExtras = new JSONObject(extras);
            pushData = nExtras.optString("msg_content");
            type = nExtras.optString("type");
            reportClick(channel);
        } catch (JSONException e) {
            TsLog.w(TAG, "parse notification error");
        }
    }

    public void finishIfFlagged(Activity activity, Intent intent) {
        // Activity 是被带到前台时直接结束
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            activity.finish();
        }
    }

    public final void reportClick(String channel) {
        BxXtStatisticHelper.pushClick("desk", channel, "");
    }

    public String getType() {
        return type;
    }

    /**
     * Codes 1 to 5 and 8 name specific channels; any other code, such as 0, 6 or 7, falls back to
     * the default channel.
     */
    public final String romTypeToChannel(byte romType) {
        switch (romType) {
            case 1:
                return "xiaomi";
            case 2:
                return "huawei";
            case 3:
                return "meizu";
            case 4:
                return "oppo";
            case 8:
                return "fcm";
            case 5:
                return "vivo";
            default:
        }
        return "jPush";
    }
}
