/*
 * Serializable wind data whose windValue appends a fixed suffix character to level.
 */
package com.comm.common_res.entity

import java.io.Serializable

data class Wind(

    var direction: String,// 风向,

    var level: String,// 风级,

    val target: String?// 指向,
) : Serializable {
    val windValue: String get() = "$level\u7ea7"
}
