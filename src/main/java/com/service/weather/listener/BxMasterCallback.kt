/*
 * Declares a result listener for a realtime weather request.
 */
package com.service.weather.listener

import com.service.weather.data.BxRealtimeModel

/**
 * One method takes a realtime model on success and the other takes no data on failure.
 */
interface BxMasterCallback {
    fun onSuccess(info: BxRealtimeModel)
    fun onFailed()
}
