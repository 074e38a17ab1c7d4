package com.module.fortyfivedays.util

/**
 * Result of a calendar data lookup.
 */
interface BxDataCallback<T> {
    fun onSuccess(festivalBean: T)

    fun onFail(code: String?, message: String?)
}
