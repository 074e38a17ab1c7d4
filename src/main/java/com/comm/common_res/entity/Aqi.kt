package com.comm.common_res.entity

import java.io.Serializable

/**
 * Daily AQI: avg is what the day shows, max and min the range; advice is the day's health advice.
 */
data class Aqi(val avg: Float, val max: Float, val min: Float, val advice: String? = null) : Serializable
