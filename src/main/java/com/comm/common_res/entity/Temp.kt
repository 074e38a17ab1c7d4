/*
 * Serializable, mutable holder for average, maximum and minimum temperatures, all Float.
 */
package com.comm.common_res.entity

import java.io.Serializable

data class Temp(var avg: Float, var max: Float, var min: Float) : Serializable
