/*
 * Serializable pressure readings with two text getters that are both built from avg alone.
 */
package com.comm.common_res.entity

import com.comm.common_res.resUtils.BxMathUtils

import java.io.Serializable

data class Pressure(
    val avg: Float, val min: Float, val max: Float, val target: String?
) : Serializable {
    val pressure: String
        get() {
            // Zero or negative avg shows as a dash here, while pressureValue has no such check and
            // always appends Pa.
            if (avg <= 0) {
                return "-"
            }

            return BxMathUtils.getValueStringFormat(avg)
        }

    val pressureValue: String
        get() {
            return "${BxMathUtils.getValueStringFormat(avg)}Pa"
        }
}
