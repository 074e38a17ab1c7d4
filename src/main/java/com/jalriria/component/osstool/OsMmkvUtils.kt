/*
 * A singleton key-value store backed by an MMKV instance with its own id. init must run
 * MMKV.initialize before the first read or write. If opening the store fails, reads return the
 * given default and writes are silently dropped.
 */
package com.jalriria.component.osstool

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * osstool 组件的键值存储（MMKV，独立的 id）。
 */
class OsMmkvUtils private constructor() {

    /**
     * The lazy delegate evaluates once, so a failure to open is remembered as null for the rest of
     * the process.
     */
    private val mmkv: MMKV? by lazy {
        try {
            MMKV.mmkvWithID(MMKV_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getString(key: String, defaultValue: String?): String? {
        // The elvis operator also returns the default when the store is missing or holds a null
        // string.
        return mmkv?.decodeString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String?) {
        mmkv?.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    }

    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    companion object {
        private const val MMKV_ID = "osstools"

        @Volatile
        private var instance: OsMmkvUtils? = null

        @JvmStatic
        fun init(application: Application) {
            MMKV.initialize(application)
        }

        @JvmStatic
        fun getInstance(): OsMmkvUtils? {
            if (instance == null) {
                synchronized(OsMmkvUtils::class.java) {
                    if (instance == null) {
                        instance = OsMmkvUtils()
                    }
                }
            }
            return instance
        }
    }
}
