/*
 * Returns a device id string, keeping a generated one in MMKV under the key "UuidKey". The two
 * methods differ in lookup order: getUuid prefers the cached value, while getUuidFromApp prefers
 * DeviceIds.getDeviceFingerprint. Both are static synchronized, so they share the class lock and
 * only one thread at a time can generate and store a new id.
 */
package app.shared;

import android.content.Context;
import android.text.TextUtils;

import com.obnolor.shida.tq.app.BxMainApp;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;

public class UuidUtil {

    public static final String TAG = "UuidHelpUtil";

    /**
     * 获取uuid：优先读取缓存，其次取设备标识，都没有时随机生成并缓存
     */
    public synchronized static String getUuid(Context context) {
        // A fingerprint found on this path is returned but not cached; only a generated id is
        // written back.
        String uuid = TsMmkvUtils.getInstance().getString("UuidKey", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid =  DeviceIds.getDeviceFingerprint(context);
            if (TextUtils.isEmpty(uuid)) {
                TsLog.d(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                // The generated id is "ts", then the time string from
                // getCurrentSimpleYYYYMMDDHHMM, an underscore, and the result of
                // randomWithDigits(8).
                uuid = "ts" + TsTimeUtils.getCurrentSimpleYYYYMMDDHHMM() + "_" + RandomNumber.randomWithDigits(8);
                TsMmkvUtils.getInstance().putString("UuidKey",uuid);
            }
        }

        return uuid;
    }

    /**
     * 获取uuid：优先取设备标识，其次读取缓存，都没有时随机生成并缓存
     */
    public synchronized static String getUuidFromApp() {
        Context context = BxMainApp.getContext();
        String uuid = "";
        // Without an application context the result is the empty string, and nothing is read or
        // written.
        if (context != null) {
            uuid =  DeviceIds.getDeviceFingerprint(context);
            if (TextUtils.isEmpty(uuid)) {
                uuid = TsMmkvUtils.getInstance().getString("UuidKey", "");
                if (TextUtils.isEmpty(uuid)) {
                    TsLog.d(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                    uuid = "ts" + TsTimeUtils.getCurrentSimpleYYYYMMDDHHMM() + "_" + RandomNumber.randomWithDigits(8);
                    TsMmkvUtils.getInstance().putString("UuidKey",uuid);
                }
            }
        }
        return uuid;
    }

}
