/*
 * Inspects each JSON reply and, when its code is 1110, rebuilds the request and sends it once
 * more. The new request gets a timestamp from the server's Date header and a fresh sign.
 * getResponse proceeds the call and peeks the body as text through getResponseString. It then
 * parses that text into BaseResponse and decides whether to resend. One counter is shared by all
 * calls through the singleton and guarded by synchronized methods. It caps resends at two until a
 * reply is let through, which resets it.
 */
package com.comm.common_sdk.core

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.SignUtil
import com.comm.common_sdk.utils.SignInnerUtil
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.jess.arms.http.log.RequestInterceptor
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseSignUtils private constructor() {

    /**
     * Number of resends since the last reset, read and written only under the instance lock.
     */
    private  var count : Int = 0

    companion object {
        var instance = ResponseSignUtils()
    }

    @Synchronized
    private fun tryIncrementCount(): Boolean {
        // Example: counts 0 and 1 pass and become 1 and 2. At 2 it returns false, so the third
        // 1110 in a row is returned unchanged.
        if (count >= 2) return false
        count++
        return true
    }

    @Synchronized
    private fun resetCount() {
        count = 0
    }


    private fun getResponseString(responseBody: ResponseBody?): String {
        if (responseBody == null) {
            return ""
        }
        try {
            val gzippedLength = responseBody.contentLength()
            val source = responseBody.source()
            // Buffers the whole body so the clone below can read it without consuming the source.
            source.request(java.lang.Long.MAX_VALUE)

            val buffer = source.buffer
            var charset: Charset? = StandardCharsets.UTF_8
            val contentType: MediaType? = responseBody.contentType()
            contentType?.let {
                // Uses the charset named in Content-Type and falls back to UTF-8.
                charset = it.charset(StandardCharsets.UTF_8)
            }
            // An unknown length of -1 still reads. Only a declared length of 0 yields an empty
            // string.
            if (gzippedLength != 0L) {
                val data = buffer.clone().readString(charset!!)
                return data
            }
        } catch (e: Exception) {
            // Read failures are printed and treated as an empty body, so the reply passes through
            // unchanged.
            e.printStackTrace()
        }

        return ""
    }


    /**
    * 返回数据拦截处理
    */
    fun getResponse(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return getResponse(request,chain)
    }

    fun getResponse(request:Request,chain: Interceptor.Chain): Response {
        val response = chain.proceed(request)
        // peekBody copies the body for inspection and leaves the original body unread for the
        // caller.
        val responseString = getResponseString(response.peekBody(Integer.MAX_VALUE.toLong()))
        // Empty, bodiless or non-JSON replies are returned as they are and clear the resend
        // counter.
        if (TextUtils.isEmpty(responseString)
                || response.body ==null
                || !RequestInterceptor.isJson(response.body?.contentType())) {
            resetCount()
            return response

        }
        try {
            // Parsed with the raw BaseResponse type, so only code is used here.
            val baseResponse =  TsGsonUtils.fromJson(responseString, BaseResponse::class.java)
            // 签名校验失败时，用服务端时间重新签名后重试，最多两次
            if(baseResponse.code == 1110 && tryIncrementCount()){
                val serverTime = response.headers.getDate("Date")
                val areaCode = request.headers.get("area-code")
                val newRequest = request.newBuilder()
                // Without a Date header, the request is resent with its old timestamp and sign.
                if(null != serverTime){
                    newRequest.removeHeader("timestamp")
                    newRequest.removeHeader("sign")
                    val timestamp = serverTime.time.toString()
                    newRequest.addHeader("timestamp", timestamp)
                    val path = request.url.encodedPath
                    // The sign input joins the incoming area-code header (the text null if it is
                    // absent), the server timestamp, the key from SignInnerUtil and the encoded
                    // URL path. It is then passed to SignUtil.sign.
                    val sign = "areaCode=$areaCode,timestamp=$timestamp,secret=${SignInnerUtil.instance.getAuthKey(TsContextUtils.getContext())},path=$path"
                    newRequest.addHeader("sign", SignUtil.sign(sign))
                }
                // The first response is closed before the retry so that its body and connection
                // are released.
                response.close()
                // The retried response is returned without being checked again, so the counter
                // keeps its incremented value.
                return chain.proceed(newRequest.build())

            }

        } catch (e: Exception) {
           // A parse failure falls through and returns the original response.
           e.printStackTrace()
        }

        resetCount()
        return response
    }

}
