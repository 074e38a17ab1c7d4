/*
 * OkHttp interceptor that passes each call to the shared ResponseSignUtils instance and returns
 * its response.
 */
package com.comm.common_sdk.core

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class GlobalResponseHandlerImpl(private val mContext: Context) : Interceptor {
    private var count = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        return ResponseSignUtils.instance?.getResponse(chain)!!
    }


}
