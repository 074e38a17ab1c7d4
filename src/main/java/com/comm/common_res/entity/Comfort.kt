package com.comm.common_res.entity

import java.io.Serializable

/**
 * Comfort index of a day: its level and the tip text shown for it.
 */
data class Comfort(val index: Int, val desc: String?) : Serializable
