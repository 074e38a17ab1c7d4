package com.comm.common_sdk.utils

import android.content.Context

/**
 * 签名密钥
 */
class SignInnerUtil private constructor() {

    /**
     * The secret that goes into the request sign. The context is unused.
     */
    fun getAuthKey(context: Context?): String {
        return AUTH_KEY
    }

    companion object {
        private const val AUTH_KEY = "shida_weather"

        @JvmStatic
        val instance: SignInnerUtil = SignInnerUtil()
    }
}
