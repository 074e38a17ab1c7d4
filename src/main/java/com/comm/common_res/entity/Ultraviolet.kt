/*
 * Serializable record where level and desc can be changed but index and target cannot.
 */
package com.comm.common_res.entity

import java.io.Serializable

data class Ultraviolet(
    var level: String?,
    val index: Int,
    var desc: String?,
    val target: String?
) : Serializable
