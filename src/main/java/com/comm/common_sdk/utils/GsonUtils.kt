/*
 * Wraps one shared Gson instance, handed out by init(), for turning objects into JSON and parsing
 * JSON text into a given class.
 */
package com.comm.common_sdk.utils

import com.google.gson.Gson

/**
 * Gson 工具：init() 给出共用实例
 */
class GsonUtils private constructor() {
    private val gson = Gson()

    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    /**
     * Null or unparsable text gives null.
     */
    fun <T> fromJsonObject(json: String?, clazz: Class<T>): T? {
        // Empty text is treated like null and returns null without calling Gson.
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private val INSTANCE = GsonUtils()

        @JvmStatic
        fun init(): GsonUtils {
            return INSTANCE
        }
    }
}
