/*
 * Shared numeric reply codes; BaseResponse.isTokenInvalid compares code against TOKEN_INVALID.
 */
package com.comm.common_sdk.base.response

/**
 * 全局的请求码，可根据项目进行修改
 */
interface ResponseCode {
    companion object {
        // 用户token过期，需要重新登录
        const val TOKEN_INVALID = 1004
    }
}
