/*
 * Builds one RxErrorHandler for the given context with a response error listener. build() returns
 * that same instance on every call instead of creating a new one.
 */
package com.comm.common_sdk.base.http

import android.content.Context
import com.zalrilor.netlibrary.callback.OsResponseErrorListenerImpl as ResponseErrorListenerImpl
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CustomRxErrorHandler(context: Context?) {
    var errorHandler: RxErrorHandler

    init {
        errorHandler = RxErrorHandler.builder()
            .with(context)
            .responseErrorListener(ResponseErrorListenerImpl())
            .build()
    }

    fun build(): RxErrorHandler {
        return errorHandler
    }
}
