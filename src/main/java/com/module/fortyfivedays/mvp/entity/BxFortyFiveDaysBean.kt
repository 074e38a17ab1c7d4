package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import java.io.Serializable

/**
 * The 45-day answer of /weatherdataapi/base/v1 asked with key d45_weather: the days and the
 * temperature and rain trends of the period.
 */
class BxFortyFiveDaysBean : Serializable {
    var d45Weather: List<D45WeatherX>? = null
    var day45TempTrend: D45RainTrend? = null
    var day45RainTrend: D45RainTrend? = null
}
