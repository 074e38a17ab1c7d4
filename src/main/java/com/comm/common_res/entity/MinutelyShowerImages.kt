package com.comm.common_res.entity

import java.io.Serializable

/**
 * Minutely graphic data handed to the weather graphic service (rain, temperature, wind, humidity).
 */
class MinutelyShowerImages : Serializable
