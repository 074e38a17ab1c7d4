/*
 * Generic envelope for JSON replies holding code, msg, typed data and timestamp. Each flag below
 * only compares code, and 0 means success.
 */
package com.comm.common_sdk.base.response

import java.io.Serializable

class BaseResponse<BxT> : Serializable {
    var code = 0

    var msg: String? = null

    var data: BxT? = null

    var timestamp: Long = 0

    //统一判断成功与否的方法
    val isSuccess: Boolean
        get() = code == 0

    //定义Token失效码
    val isTokenInvalid: Boolean
        get() = code == ResponseCode.TOKEN_INVALID

    val isValidate: Boolean
        get() = code == 10050

}
