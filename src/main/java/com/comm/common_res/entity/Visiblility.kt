/*
 * Serializable holder for day and night Float values and a nullable target.
 */
package com.comm.common_res.entity

import java.io.Serializable

data class Visiblility(val day: Float, val night: Float, val target: String?) : Serializable {

}
