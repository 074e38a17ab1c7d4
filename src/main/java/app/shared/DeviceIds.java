/*
 * Reads device identifiers through Android system services and returns an empty or null string
 * instead of throwing when a lookup fails. getDeviceUniqueId picks one of three TelephonyManager
 * readers by API level: below 23 the no-argument getDeviceId, from 23 to 25 getDeviceId for slot
 * 0, and from 26 getImei for slot 0. getDeviceFingerprint joins the Android ID with the hardware
 * serial when a usable serial exists. Without the needed phone permission the framework throws a
 * SecurityException, which is a RuntimeException, and the catch blocks turn it into the default
 * value.
 */
package app.shared;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceIds {

    /**
     * 获取 Android ID
     */
    public static String getAndroidId(Context cxt) {
        // Starts as "" so a failed lookup returns an empty string rather than null.
        String id = "";
        try {
            id = Settings.Secure.getString(cxt.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Ignore
        }
        return id;
    }

    /**
     * 获取手机IMEI或者MEID唯一标识
     */
    public static String getDeviceUniqueId(Context context) {
        String deviceId = "";
        try {
            // Each branch calls a reader whose framework method exists from that API level on.
            // Only the pre-23 branch can hand back null, because getDeviceIdLegacy starts from
            // null while the other readers start from "".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                deviceId = DeviceIds.getDeviceIdLegacy(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                deviceId = DeviceIds.getDeviceIdApi23(context);
            } else {
                deviceId = DeviceIds.getImeiApi26(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * Api 26 以上获取deviceId方法
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.O)
    public static String getImeiApi26(Context context) {
        String deviceId = "";
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Slot 0 is the first SIM slot, so on multi-SIM devices only that slot's identifier is
            // read.
            int slotIndex = 0;// 卡槽索引
            deviceId = tm.getImei(slotIndex);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * Api 23 以上获取deviceId方法
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    public static String getDeviceIdApi23(Context context) {
        String deviceId = "";
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int slotId = 0;// 卡槽索引
            tm.getDeviceId(slotId);
            deviceId = tm.getDeviceId(slotId);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * Api 23 以下获取deviceId方法
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdLegacy(Context context) {
        // Starts as null, unlike the other readers, so a failure or missing service here makes
        // getDeviceUniqueId return null on pre-23 devices.
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                deviceId = tm.getDeviceId();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 获取设备序列号，API 28 及以上返回空字符串
     */
    public static String getSerial() {
        String serial = "";
        // Below API 28 this reads the Build.SERIAL field, which can hold the literal "unknown"
        // that getDeviceFingerprint filters out.
        if (Build.VERSION.SDK_INT < 28) {
            serial = Build.SERIAL;
        }
        return serial;
    }

    /**
     * 组合 Android ID 与设备序列号
     */
    public static String getDeviceFingerprint(Context context) {
        String androidId = getAndroidId(context);
        String serial = getSerial();
        // For example, Android ID "abc" with serial "XYZ" gives "abc_XYZ". An empty or "unknown"
        // serial leaves just the Android ID, which is itself "" if its lookup threw.
        if (!TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial)) {
            return androidId + "_" + serial;
        }
        return androidId;
    }

}
