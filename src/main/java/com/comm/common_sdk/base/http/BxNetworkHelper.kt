/*
 * Sets up the shared HTTP manager in one builder chain: it clears interceptors, sets the weather
 * URL as the default base URL, adds the logging interceptor, and registers named domains.
 * GlobalHttpHandlerImpl switches on these same names from each request's Domain-Name header.
 */
package com.comm.common_sdk.base.http

import com.zalrilor.netlibrary.OsHttpManager
import app.net2.ApiLogInterceptor

object BxNetworkHelper {
    @JvmStatic
    fun initNetwork() {
        try {
            OsHttpManager.getInstance()!!
                .clearInterceptors()
                .setDefaultBaseUrl(ApiManage.weatherURL) //默认baseUrl
                .setDebug(false)
                .addInterceptor(ApiLogInterceptor.getInstance())
                .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                .addRequestDomain("yidian", "")
                .addRequestDomain("xiaoman", "")
                .addRequestDomain("weather", ApiManage.weatherURL)
                .addRequestDomain("weather-mock", ApiManage.mockWeatherUrl)
                .addRequestDomain("health-mock", ApiManage.mockHealthWeatherUrl)
                .addRequestDomain("user", ApiManage.loginURL)
                .addRequestDomain(
                    "tencent_medical_dictionary",
                    ApiManage.tencentMedicalUrl
                )
                .build()
        } catch (throwable: Exception) {
            // Errors are only printed, so startup goes on with whatever the manager was left
            // holding.
            throwable.printStackTrace()
        }
    }
}
