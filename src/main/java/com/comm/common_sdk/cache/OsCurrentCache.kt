/*
 * Small MMKV-backed store for the carousel's image index and last show time, kept in its own file
 * and opened lazily.
 */
package com.comm.common_sdk.cache

import com.tencent.mmkv.MMKV

/**
 * 管家页的轮播记录：当前图片序号和上次展示时间
 */
class OsCurrentCache {

    companion object {
        const val KEY_CURRENT_IMAGE = "key_current_image"
        const val KEY_LAST_TIME = "key_last_time"

        private const val FILE_NAME = "os_current_cache"
        private var mmkv: MMKV? = null

        private fun getMMKV(): MMKV {
            // The store is opened on the first read or write and reused after that, so nothing
            // touches MMKV storage until a value is needed.
            mmkv = mmkv ?: MMKV.mmkvWithID(FILE_NAME, 0)
            return mmkv!!
        }

        /**
         * 0 when never saved.
         */
        @JvmStatic
        fun getInt(key: String): Int {
            return getMMKV().getInt(key, 0)
        }

        @JvmStatic
        fun putInt(key: String, value: Int) {
            getMMKV().putInt(key, value)
        }

        @JvmStatic
        fun getLong(key: String, defValue: Long): Long {
            // The caller supplies the value returned when the key was never written.
            return getMMKV().getLong(key, defValue)
        }

        @JvmStatic
        fun putLong(key: String, value: Long) {
            getMMKV().putLong(key, value)
        }
    }
}
