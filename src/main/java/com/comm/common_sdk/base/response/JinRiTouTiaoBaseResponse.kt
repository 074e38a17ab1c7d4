/*
 * Generic reply envelope keyed by status rather than code, with no helpers.
 */
package com.comm.common_sdk.base.response

import java.io.Serializable

class JinRiTouTiaoBaseResponse<BxT> : Serializable {
    var msg: String? = null

    var data: BxT? = null

    var timestamp: Long = 0
    var status = 0
}
