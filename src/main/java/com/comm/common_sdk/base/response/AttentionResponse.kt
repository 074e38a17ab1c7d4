/*
 * Data holder with a single nullable today string, exposed to Java as a field.
 */
package com.comm.common_sdk.base.response

import kotlin.jvm.JvmField

class AttentionResponse {
    @JvmField
    var today: String? = null
}
