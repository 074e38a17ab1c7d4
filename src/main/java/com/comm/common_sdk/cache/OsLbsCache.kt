/*
 * Stores location details as strings in one MMKV store and reads them back: area code, city,
 * district, address, latitude and longitude. Every getter and setter goes through getMMKV, which
 * opens the store on first use and keeps it in the companion's mmkv field. Getters fall back to an
 * empty string for keys that were never written. getDetailAddress builds its result from two
 * values in the same store.
 */
package com.comm.common_sdk.cache

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

class OsLbsCache {

    companion object {
        @JvmStatic
        fun getAddress(): String? {
            return getMMKV().getString(KEY_AREACODE_DETAILADDRESS, "")
        }
        @JvmStatic
        fun getAreaCode(): String? {
            return getMMKV().getString(KEY_LBS_AREACODE, "")
        }
        @JvmStatic
        fun getCity(): String? {
            return getMMKV().getString(KEY_LBS_CITY, "")
        }
        @JvmStatic
        fun getDetailAddress(): String? {
            // Example: district "A" and address "B" give "A B". An empty address gives just "A",
            // and a null district then becomes "".
            return if (!TextUtils.isEmpty(getAddress())) {
                getDistrictName() + " " + getAddress()
            } else getDistrictName() ?: ""
        }
        @JvmStatic
        fun getDistrictName(): String? {
            return getMMKV().getString(KEY_LBS_DISTRICT, "")
        }
        /**
         * Latitude and longitude use literal keys instead of the constants below, so renaming a
         * key means changing both the getter and the setter.
         */
        @JvmStatic
        fun getLat(): String? {
            return getMMKV().getString("lat", "")
        }
        @JvmStatic
        fun getLon(): String? {
            return getMMKV().getString("lon", "")
        }
        @JvmStatic
        fun saveAddress(areaInfo: String?) {
            getMMKV().putString(KEY_AREACODE_DETAILADDRESS, areaInfo)
        }
        @JvmStatic
        fun saveAreaCode(areaInfo: String?) {
            getMMKV().putString(KEY_LBS_AREACODE, areaInfo)
        }

        @JvmStatic
        fun saveCity(areaInfo: String?) {
            getMMKV().putString(KEY_LBS_CITY, areaInfo)
        }

        @JvmStatic
        fun saveDistrictName(areaInfo: String?) {
            getMMKV().putString(KEY_LBS_DISTRICT,areaInfo)
        }

        @JvmStatic
        fun saveLat(value: String?) {
            getMMKV().putString("lat", value)
        }
        @JvmStatic
        fun saveLon(value: String?) {
            getMMKV().putString("lon", value)
        }
        private const val KEY_LBS_AREACODE = "key_lbs_areacode"
        private const val KEY_LBS_DISTRICT = "key_lbs_district"
        private const val KEY_LBS_CITY = "key_lbs_city"
        //具体地址
        private const val KEY_AREACODE_DETAILADDRESS = "key_areacode_detailaddress"
        private const val KEY_ADDRESS_INFO = "area_info"

        /**
         * Public and nullable. Assigning it from outside replaces the store that every accessor
         * uses.
         */
        var mmkv:MMKV? = null
        private const val FILE_NAME = "os_lbs_cache"

        private fun getMMKV(): MMKV {
            // Opens the store by its ID with mode 0 only while mmkv is still null. MMKV must
            // already be initialised in the process.
            mmkv = mmkv ?: MMKV.mmkvWithID(FILE_NAME, 0)
            return  mmkv!!
        }



    }
}
