package com.comm.common_res.entity

import java.io.Serializable

/**
 * Sunrise and sunset of a day, as epoch milliseconds.
 */
data class Astro(val rise: Long, val sunset: Long) : Serializable
