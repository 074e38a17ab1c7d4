package com.comm.common_res.entity.event

/**
 * description：切换城市
 */
class XwLocationCityChangeEvent(
    val areaCode: String,
    val cityName: String
)
