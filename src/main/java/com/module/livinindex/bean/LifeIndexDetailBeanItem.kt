package com.module.livinindex.bean

import java.io.Serializable

/**
 * One day of a life index: the advice (brief, details), the index's note, and the day's weather it
 * rests on.
 */
class LifeIndexDetailBeanItem : Serializable {
    var code: String? = null
    var name: String? = null
    var brief: String? = null
    var details: String? = null
    var note: String? = null
    var iconUrl: String? = null
    var backgroundImg: String? = null
    /** the day, epoch milliseconds */
    var date: Long = 0
    /** 今天, 明天, 周三... */
    var dateDesc: String? = null
    var daySkycon: String? = null
    var nightSkycon: String? = null
    var minTemperature: Int = 0
    var maxTemperature: Int = 0
    var windDirection: String? = null
    var windPower: String? = null
}
