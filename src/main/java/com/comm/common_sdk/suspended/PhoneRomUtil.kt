/*
 * Tells device brands apart by comparing Build.BRAND to fixed lowercase brand strings through the
 * private check method. Every is-property reads the brand again on each access instead of caching
 * it. Some properties accept two brand strings as one family. The model property works
 * differently: it compares Build.MODEL against two exact model codes.
 */
package com.comm.common_sdk.suspended

import android.os.Build
import android.text.TextUtils

/**
 * 描述: 手机系统工具类
 */
object PhoneRomUtil {

    const val PHONE_OPPO = "oppo"
    const val PHONE_VIVO = "vivo"
    const val PHONE_MEIZU = "meizu"
    const val PHONE_HUAWEI1 = "huawei"
    const val PHONE_HUAWEI2 = "honor"
    const val PHONE_XIAOMI_1 = "xiaomi"
    const val PHONE_XIAOMI_2 = "redmi"
    const val PHONE_LEMOBILE_1 = "lemobile"
    const val PHONE_LEMOBILE_2 = "letv"
    const val PHONE_ONEPLUS = "oneplus"
    const val PHONE_SONY = "sony"
    const val PHONE_HTC = "htc"
    const val PHONE_LENOVO = "lenovo"
    const val PHONE_SAMSUNG = "samsung"
    const val PHONE_NOKIA = "nokia"
    const val PHONE_OPPO_REALME = "realme"

    @JvmStatic
    val isXiaoMi: Boolean
        get() = check(PHONE_XIAOMI_1) || check(PHONE_XIAOMI_2)


    @JvmStatic
    val isHuaWei: Boolean
        get() = check(PHONE_HUAWEI1) || check(PHONE_HUAWEI2)


    @JvmStatic
    val isOppo: Boolean
        get() = check(PHONE_OPPO) || check(PHONE_OPPO_REALME)


    @JvmStatic
    val isMeizu: Boolean
        get() = check(PHONE_MEIZU)


    @JvmStatic
    val isVivo: Boolean
        get() = check(PHONE_VIVO)




    /**
     * Compares the whole string, ignoring case. "Xiaomi" matches "xiaomi", but "xiaomi2" does not.
     * An empty brand always gives false.
     */
    private fun check(phoneBrand: String): Boolean {
        val rom = Build.BRAND
        return !TextUtils.isEmpty(rom) && rom.equals(phoneBrand, ignoreCase = true)
    }

    @JvmStatic
    val isHtc: Boolean
        get() = check(PHONE_HTC)

    @JvmStatic
    val isLenovo: Boolean
        get() = check(PHONE_LENOVO)

    @JvmStatic
    val isSamsung: Boolean
        get() = check(PHONE_SAMSUNG)

    @JvmStatic
    val isOneplus: Boolean
        get() = check(PHONE_ONEPLUS)

    @JvmStatic
    val isSony: Boolean
        get() = check(PHONE_SONY)

    @JvmStatic
    val isNokia: Boolean
        get() = check(PHONE_NOKIA)

    /**
     * 按具体机型判断
     */
    @JvmStatic
    val isHwMate10OrYj: Boolean
        get() {
            // Only these two exact model codes match, ignoring case. Any other model, even a close
            // variant, gives false.
            val model = Build.MODEL
            return model.equals("ALP-L29",true)||model.equals("IN2020",true)
        }

}
