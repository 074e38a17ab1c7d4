package com.comm.common_res.entity

import java.io.Serializable

/**
 * Daily AQI: avg is what the day shows, max and min the range.
 */
data class Aqi(val avg: Float, val max: Float, val min: Float) : Serializable
