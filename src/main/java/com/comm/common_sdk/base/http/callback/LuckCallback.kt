package com.comm.common_sdk.base.http.callback

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that reduces an answer to success or failure. A BaseResponse body counts as
 * success only when its code says so; its msg is the failure text otherwise.
 */
abstract class LuckCallback<T> : Callback<T> {

    abstract fun onSuccess(data: T?)

    abstract fun onFailure(msg: String?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            onFailure("HTTP " + response.code())
            return
        }
        val body = response.body()
        if (body == null) {
            onFailure("empty body")
            return
        }
        if (body is BaseResponse<*> && !body.isSuccess) {
            onFailure(body.msg)
            return
        }
        onSuccess(body)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure(t.message)
    }
}
