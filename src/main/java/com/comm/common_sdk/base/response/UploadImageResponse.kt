/*
 * Upload reply carrying a code, a message and a list of strings. Success means code 0.
 */
package com.comm.common_sdk.base.response

import java.io.Serializable

class UploadImageResponse<BxT> : Serializable {
    var code = 0

    var msg: String? = null

    var data: List<String>? = null

    //统一判断成功与否的方法
    val isSuccess: Boolean
        get() = code == 0
}
