/*
 * Null-or-empty checks for collections and lists; a null argument counts as empty.
 */
package com.comm.common_sdk.utils

/**
 * 集合判空
 */
object CollectionUtil {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

    @JvmStatic
    fun isListNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }
}
