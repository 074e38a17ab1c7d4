/*
 * Creates a Retrofit service for an interface after reconfiguring the shared HTTP manager, and
 * returns null for a null class or when no Retrofit instance is available.
 */
package com.comm.common_sdk.base.http

import com.zalrilor.netlibrary.OsHttpManager
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.base.BaseApplication
import app.net2.ApiLogInterceptor

object ApiCreator {
    @JvmStatic
    fun <T> createApi(clazz: Class<T>?): T? {
        if (null == clazz) return null
        // Every call clears and re-adds the interceptors and re-reads ApiManage.weatherURL, so
        // each new service uses the current base URL; the !! throws if the manager instance is
        // null.
        OsHttpManager.getInstance()!!.apply {
            setApplicationContext(BaseApplication.getContext())
                .clearInterceptors()
                .setDefaultBaseUrl(ApiManage.weatherURL)
                .addInterceptor(ApiLogInterceptor.getInstance())
                .build()
        }
        val retrofit = OsOkHttpWrapper.getInstance().retrofit
        retrofit?.apply {
            return create(clazz)
        }
        return null
    }
}
