/*
 * Sorts a failure passed to the RxErrorHandler listener by exception type: unknown host, socket
 * timeout, HTTP error, JSON or parse failure, or anything else. HTTP errors go through
 * convertStatusCode, which turns a status code into user-facing text. For any other exception, the
 * message is checked for a connection failure.
 */
package com.zalrilor.netlibrary.callback

import android.content.Context
import android.net.ParseException
import android.text.TextUtils
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OsResponseErrorListenerImpl : ResponseErrorListener {

    /**
     * Picks text for 500, 404, 403 and 307 only; any other code, for example 401, falls through to
     * the exception's own message.
     */
    private fun convertStatusCode(httpException: HttpException): String {
        return if (httpException.code() == 500) {
            "服务器发生错误"
        } else if (httpException.code() == 404) {
            "请求地址不存在"
        } else if (httpException.code() == 403) {
            "请求被服务器拒绝"
        } else if (httpException.code() == 307) {
            "请求被重定向到其他页面"
        } else {
            // Retrofit's HttpException.message() gives the status message from the HTTP response.
            httpException.message()
        }
    }

    /**
     * 重写已知的错误提示信息类
     */
    override fun handleResponseError(context: Context, t: Throwable) {
        when (t) {
            is UnknownHostException -> {

            }
            is SocketTimeoutException -> {

            }
            is HttpException -> {
                convertStatusCode(t)
            }
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> {

            }
            else -> {
                if (TextUtils.isEmpty(t.message)) {

                } else {
                    // The !! is reached only when isEmpty was false, so message is non-null here;
                    // the match is case-sensitive.
                    if (t.message!!.contains("Failed to connect", false)) {

                    }
                }
            }
        }
    }
}
