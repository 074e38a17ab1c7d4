/*
 * Serializable humidity readings; humidityValue formats only avg with BxMathUtils and appends a
 * percent sign.
 */
package com.comm.common_res.entity

import com.comm.common_res.resUtils.BxMathUtils

import java.io.Serializable

data class Humidity(val avg: Float, val max: Float, val min: Float, val target: String?) :
    Serializable {

    val humidityValue: String
        get() {
            return "${BxMathUtils.getValueStringFormat(avg)}%"
        }
}
