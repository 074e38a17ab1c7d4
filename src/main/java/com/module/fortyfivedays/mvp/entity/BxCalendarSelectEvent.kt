package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.D45WeatherX

/**
 * Posted when a day of the calendar grid is tapped: the day, its cell position on its page and the
 * page index.
 */
class BxCalendarSelectEvent(
    val dailyXt: D45WeatherX,
    val position: Int,
    val currentPage: Int
)
