/*
 * Hooks into each outgoing request and, based on its Domain-Name header, points the shared OkHttp
 * wrapper at the matching base URL. It then swaps the request's headers for a fresh set from
 * RequestHeaderHelper. Requests whose Domain-Name is missing or not recognized pass through
 * unchanged. On the response side, responses are returned as they are, but the Date header from
 * one host is recorded into Constants.SERVER_TIME.
 */
package com.comm.common_sdk.base.http

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.comm.common_sdk.utils.UaUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.http.GlobalHttpHandler
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GlobalHttpHandlerImpl(private val context: Context) : GlobalHttpHandler {

    /**
     * Works on chain.request(); Request.Builder.headers() replaces the whole header set, so
     * headers set earlier are dropped in favour of the regenerated ones, apart from those added
     * after it.
     */
    override fun onHttpRequestBefore(
        chain: Interceptor.Chain,
        request: Request
    ): Request {
        var request: Request? = chain.request()
        val headers: Headers? = request?.headers
        if (headers != null) {
            // Yields the last value for that name, or null if absent; null and empty both skip
            // every branch below.
            val domainName = headers["Domain-Name"]
            TsLog.e("", "onHttpRequestBefore Domain-Name:$domainName")
            if (!TextUtils.isEmpty(domainName)) {
                // Seven names are handled here; any other value returns the request untouched.
                when (domainName) {
                    "weather" -> {
                        // The base URL is switched first, and the original URL's encoded path,
                        // which always starts with "/", is passed on so getHeadersMap adds a sign
                        // header computed over it.
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.weatherURL)
                        // getHeads re-adds Domain-Name with the same value, so the rebuilt request
                        // still carries it.
                        request = request!!.newBuilder()
                            .headers(
                                RequestHeaderHelper.getInstance()!!.getHeads("weather", request.url.encodedPath)
                            )
                            .addHeader("appSign", "")
                            .build()

                    }
                    "tencent_medical_dictionary" -> {
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.tencentMedicalUrl)
                        // Medical requests get the shorter set from getMedicalHeader, which has no
                        // sign, token, location or channel headers.
                        request = request!!.newBuilder()
                            .headers(RequestHeaderHelper.getInstance()!!.getMedicalHeader("tencent_medical_dictionary"))
                            .build()
                    }
                    "weather-mock" -> {
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.mockWeatherUrl)
                        request = request!!.newBuilder()
                            .headers(RequestHeaderHelper.getInstance()!!.getHeads("weather-mock", request.url.encodedPath))
                            .build()
                    }
                    "health-mock" -> {
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.mockHealthWeatherUrl)
                        request = request!!.newBuilder()
                            .headers(RequestHeaderHelper.getInstance()!!.getHeads("health-mock", request.url.encodedPath))
                            .build()
                    }
                    "newsUrl" -> {
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.newsUrl)
                        // Besides the shared set, this branch appends a ua header.
                        request = request!!.newBuilder()
                            .headers(RequestHeaderHelper.getInstance()!!.getHeads("newsUrl", request.url.encodedPath))
                            .addHeader(
                                "ua",
                                UaUtils.getUa()
                            )
                            .addHeader("appSign", "")
                            .build()
                    }
                    "information" -> {
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.xinTuURL)
                        request = request!!.newBuilder()
                            .headers(RequestHeaderHelper.getInstance()!!.getHeads("information", request.url.encodedPath))
                            .build()
                        // Logs the rebuilt URL, which at this point still holds the original host
                        // and path.
                        TsLog.e("dongInfo", "url:"+request.url)

                    }
                    "user" -> {
                        OsOkHttpWrapper.getInstance()
                            .updateBaseUrl(ApiManage.loginURL)
                        TsLog.e("", "onHttpRequestBefore Domain-Name user ----->>>>")
                        request = request!!.newBuilder()
                            .headers(RequestHeaderHelper.getInstance()!!.getHeads("user", request.url.encodedPath))
                            .addHeader("appSign", "")
                            .build()

                        // Logs every header of the rebuilt user request; only the access-token
                        // value is masked, and the rest, such as customer-id, are logged as is.
                        val headerss = request.headers
                        for (name in headerss.names()) {
                            val value = if (name == "access-token") "***" else headerss.get(name)
                            Log.w("dkk", "$name = $value")
                        }
                    }
                }
            }
        } else {
            request = null
        }
        return request!!
    }

    /**
     * Returns the response unchanged; its only side effect is updating Constants.SERVER_TIME.
     */
    override fun onHttpResultResponse(
        httpResult: String?,
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        response.request.let { request ->
            response.headers.let { headers ->
                val urlString = request.url.toString()
                // Only URLs containing this host fragment update the server time, so responses
                // from other hosts never overwrite it.
                if (!TextUtils.isEmpty(urlString) && urlString.contains("weather-api.example")) {
                    // OkHttp parses the HTTP Date header into a java.util.Date and returns null
                    // when it is missing or can't be parsed; in that case the previous SERVER_TIME
                    // stays.
                    val date = headers.getDate("Date")
                    if (date != null) {
                        Constants.SERVER_TIME =
                            date.time
                    }
                }
            }
        }
        return response
    }
}
