/*
 * Builds the header sets that GlobalHttpHandlerImpl attaches to outgoing requests. getHeadersMap
 * collects the full set into a map: device, app, location, channel, signature and stored login
 * values. getHeads turns that map into OkHttp Headers, and getMedicalHeader builds a smaller fixed
 * set. The singleton comes from getInstance, and the companion caches device and app values once
 * they are non-empty, so later requests skip those lookups. The weather service delegate is looked
 * up through ARouter on first use and then reused.
 */
package com.comm.common_sdk.base.http

import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.common_sdk.utils.AndroidUtil
import com.comm.common_sdk.utils.ChannelUtil
import com.comm.common_sdk.utils.SignInnerUtil
import com.comm.common_sdk.utils.SignUtil
import com.comm.common_sdk.utils.SystemUtil
import com.comm.common_sdk.utils.UuidHelpUtil
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.blowfish.TsBlowFishUtils
import com.service.weather.service.ObnoLorServerDelegate
import okhttp3.Headers

class RequestHeaderHelper private constructor() {
    private var mWeatherServerDelegate: ObnoLorServerDelegate? = null

    /**
     * Encrypts a string made of the product id and the timestamp under a key built from the
     * product id alone, so the id changes every millisecond, but two calls in the same millisecond
     * give the same id.
     */
    private fun getRequestId(timeStamp: Long): String {
        val password = "${getProductId()}$0"
        val data = "${getProductId()}$0$${timeStamp}"
        val requestId = TsBlowFishUtils.encryptString(password, data)
        return requestId
    }


    /**
     * Fills the map in two stages. If the inner try fails, only the rest of the city, sign,
     * channel and OS-version headers is lost. If the outer try fails, the map holds whatever was
     * added up to that point. Either way, nothing is thrown to the caller.
     */
    fun getHeadersMap(domainName: String?, path: String?): ArrayMap<String, String?> {
        val headers: ArrayMap<String, String?> = ArrayMap()
        try {
            // One timestamp feeds request-id, sign and the timestamp header, so all three carry
            // the same value.
            val timeStamp = System.currentTimeMillis()
            if (!TextUtils.isEmpty(domainName)) {
                headers["Domain-Name"] = domainName
            }
            headers["Content-Type"] = "application/json;charset=utf-8"
            headers["request-id"] = getRequestId(timeStamp)
            headers["deviceType"] = Constants.DEVICE_TYPE
            headers["os-version"] = Constants.OS_VERSION
            headers["uuid"] = getUuid()
            headers["device-id"] = AndroidUtil.getDeviceID()
            headers["sdk-version"] = SystemUtil.getSDK().toString() + ""
            headers["phone-model"] = getPhoneModel()
            headers["net"] = TsNetworkUtils.getInstance().getNetworkType()
            try {
                // With no weather service, the code starts out empty and the check below puts in
                // the fixed default; a null current city makes the !! throw, which ends the inner
                // stage.
                var cityCode = this.getWeatherService()?.let { it.getCurrentCityInfo()!!.areaCode } ?: ""
                if (TextUtils.isEmpty(cityCode)) {
                    cityCode = "c1101"
                }
                headers["area-code"] = cityCode
                // These describe OsCurrentCity, which may differ from area-code above, since that
                // one comes from the weather service.
                headers["area-code_current"] = OsCurrentCity.getInstance().areaCode
                headers["isPosition_current"] =
                    if (OsCurrentCity.getInstance().isPosition) "1" else "0"
                headers["longitude_current"] = OsCurrentCity.getInstance().longitude
                headers["latitude_current"] = OsCurrentCity.getInstance().latitude
                val secret =
                    SignInnerUtil.instance.getAuthKey(TsContextUtils.getContext())
                // The sign is added only for a non-empty path and is computed over area code,
                // timestamp, auth secret and path joined in exactly this format, so the string
                // must not be reordered.
                if (!TextUtils.isEmpty(path)) {
                    val sign = SignUtil.sign(
                        "areaCode=$cityCode,timestamp=$timeStamp,secret=$secret,path=$path"
                    )
                    headers["sign"] = sign
                }
                val channelName = ChannelUtil.getChannel()
                headers["channel"] = channelName
                //360渠道统一归属为 bxtq_360，其他渠道去掉名称中的数字
                headers["channel-parent"] = if (channelName == "bxtq_360" || channelName == "rqtq64_360")
                    "bxtq_360" else channelName.replace("[^\\D.]*".toRegex(), "")
                // For example, release 13.1.2 gives phone-version 13.1.2 and phone-version-parent
                // 13.0; a release with no dot, such as 14, gives 14.0.
                var androidVersion = Build.VERSION.RELEASE
                headers["phone-version"] = androidVersion + ""
                val index = androidVersion.indexOf(".")
                if (index != -1) {
                    androidVersion = androidVersion.substring(0, index)
                }
                headers["phone-version-parent"] = androidVersion + ".0"
            } catch (throwable: Exception) {
            }
            headers["version"] = getVersionName()
            headers["versionCode"] =
                TsAppInfoUtils.getVersionCode().toString() + ""
            headers["app-name-code"] = "1"
            headers["timestamp"] = timeStamp.toString()
            headers["GMT-TimeZone"] = TsTimeUtils.getGmtTimeZone().toString() + ""
            headers["package-name"] = getPackageName()
            headers["app-id"] = getProductId()
            // Login values are read from MMKV on every call and sent as empty strings when nothing
            // is stored.
            val mmkvInstance = TsMmkvUtils.getInstance()
            headers["access-token"] =
                mmkvInstance.getString("access-token", "")
            headers["customer-id"] =
                mmkvInstance.getString("customer-id", "")
            headers["env"] = ""
            headers["group"] = ""
            headers["platform-id"] = ""
            headers["source"] = "3"
            headers["language"] = getLanguage()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }

        return headers
    }

    /**
     * path must be non-null here even though getHeadersMap accepts null; null map values are sent
     * as empty strings because the builder takes only non-null values.
     */
    fun getHeads(domainName: String?, path: String?): Headers {
        val builder = Headers.Builder()
        val map = getHeadersMap(domainName, path!!)
        for (key in map.keys) {
            builder.add(key, map[key] ?: "")
        }
        return builder.build()
    }


    /**
     * Builds a fixed set that does not go through getHeadersMap's try blocks; Domain-Name is
     * always added, with an empty value when domainName is null.
     */
    fun getMedicalHeader(domainName: String?): Headers {
        val builder = Headers.Builder()
        val timeStamp = System.currentTimeMillis()
        builder.add("Domain-Name", domainName ?: "")
        builder.add("Content-Type", "application/json;charset=utf-8")
        builder.add("request-id", getRequestId(timeStamp))
        builder.add("deviceType", Constants.DEVICE_TYPE)
        builder.add("os-version", Constants.OS_VERSION)
        builder.add("uuid", getUuid())
        builder.add("sdk-version", SystemUtil.getSDK().toString() + "")
        builder.add("phone-model", getPhoneModel())
        builder.add("flag", "0")
        builder.add("version", "1.0.0")
        return builder.build()
    }

    /**
     * Resolves the delegate through ARouter on the first call and keeps it; as long as the lookup
     * returns null, it is tried again on each call.
     */
    fun getWeatherService(): ObnoLorServerDelegate? {
        if (mWeatherServerDelegate == null) {
            mWeatherServerDelegate =
                ARouter.getInstance().navigation(ObnoLorServerDelegate::class.java)
        }
        return mWeatherServerDelegate
    }

    fun get(): String {
        return "amlrZXRpYW5xaQ=="
    }

    companion object {
        private var requestHeaderHelper: RequestHeaderHelper? = null

        private var sVersionName: String? = null
        private var uuid: String = ""
        private var phoneModel: String = ""
        private var packageName: String = ""
        private var language: String = ""

        /**
         * Creates the instance on the first call; the return type is nullable, but the value
         * returned is never null.
         */
        @JvmStatic
        fun getInstance(): RequestHeaderHelper? {
            if (requestHeaderHelper == null) {
                requestHeaderHelper = RequestHeaderHelper()
            }
            return requestHeaderHelper
        }

        /**
         * Like the getters below, this caches the first non-empty result in its companion field; a
         * null or empty result is looked up again on the next call.
         */
        fun getLanguage(): String {
            if (TextUtils.isEmpty(language)) {
                language = SystemUtil.getSystemLanguage()
            }
            return language
        }

        fun getPackageName(): String {
            if (TextUtils.isEmpty(packageName)) {
                packageName = TsAppInfoUtils.getPackageName()
            }
            return packageName
        }

        fun getPhoneModel(): String {
            if (TextUtils.isEmpty(phoneModel)) {
                phoneModel = SystemUtil.getSystemModel()
            }
            return phoneModel
        }

        /**
         * Exceptions from the lookup are swallowed, leaving uuid empty so the next call tries
         * again.
         */
        fun getUuid(): String {
            if (TextUtils.isEmpty(uuid)) {
                try {
                    uuid = UuidHelpUtil.getUuid() ?: ""
                } catch (throwable: Exception) {
                }
            }

            return uuid
        }

        fun getVersionName(): String? {
            if (TextUtils.isEmpty(sVersionName)) {
                sVersionName = TsAppInfoUtils.getVersionName()
            }
            return sVersionName
        }
    }

    /**
     * Used as the app-id header and as the sole input of the request-id key.
     */
    fun getProductId(): String {
        return "1120"
    }
}
