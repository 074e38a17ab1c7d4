/*
 * Builds a device identifier. The value stored under HEAD_DEVICE_ID is used first. If none is
 * stored, a telephony ID is tried. If that is empty or fails, the stored "mOaid" string is used on
 * API 29+, and then ANDROID_ID. The result is kept in sDeviceID and saved back only when it is
 * neither empty nor "unknown".
 */
package com.comm.common_sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.zalrilor.libary.TsCommonLibrary
import com.zalrilor.libary.utils.TsMmkvUtils

object AndroidUtil {

    const val HEAD_DEVICE_ID = "head_device_id"
    var haveLiuhai = false
    private var sDeviceID: String? = null

    /**
     * Does nothing when sDeviceID is already set, so a telephony ID read just before is kept.
     * Because getAndroidId never returns empty, sDeviceID ends up non-empty.
     */
    private fun setDeviceID(ctx: Context) {
        if (TextUtils.isEmpty(sDeviceID)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sDeviceID = TsMmkvUtils.getInstance().getString("mOaid", "")
            }
            if (TextUtils.isEmpty(sDeviceID)) {
                sDeviceID = getAndroidId(ctx)
            }
        }
    }


    /**
     * Any exception, null or empty value becomes the single sentinel "unknown", which getDeviceID
     * tests for.
     */
    fun getAndroidId(context: Context): String {
        var androidId = "unknown"
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignored: Exception) {
        }

        return if (androidId.isNullOrEmpty()) {
            "unknown"
        } else androidId

    }

    @SuppressLint("MissingPermission")
    fun getDeviceID(): String? {
        val context = TsCommonLibrary.getInstance().context
        var deviceId: String?
        deviceId = TsMmkvUtils.getInstance().getString(HEAD_DEVICE_ID, "")
        // A stored "unknown" is treated like a missing value, so a failed lookup is retried on the
        // next call.
        if (TextUtils.isEmpty(deviceId) || "unknown" == deviceId) {
            try {
                val tm = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // IMEI on API 26+, slot 0 on 23–25, the legacy ID below that. Any exception here
                // jumps to the catch, which uses the same fallback chain.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    sDeviceID = tm.imei
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    sDeviceID = tm.getDeviceId(0)
                } else {
                    sDeviceID = tm.deviceId
                }
                setDeviceID(context)
                deviceId = sDeviceID
            } catch (e: Exception) {
                setDeviceID(context!!)
                deviceId = sDeviceID
            } finally {
                // Runs on both paths. "unknown" is never saved, so a later call will try again.
                if (!TextUtils.isEmpty(sDeviceID) && "unknown" != sDeviceID) {
                    TsMmkvUtils.getInstance().putString(HEAD_DEVICE_ID, sDeviceID)
                }
            }
        } else {
            sDeviceID = deviceId
        }
        // Example: nothing stored, telephony throws, no "mOaid", ANDROID_ID fails. The call
        // returns "unknown" and saves nothing.
        return deviceId
    }


}
