package com.comm.common_res.entity

/**
 * Posted when the 45-day ad fails; isAdClose tells receivers whether the ad slot is to close.
 */
class HomeDay45AdErrorEvent(
    val isAdClose: Boolean
)
