/*
 * Only dayModel comes through the constructor; the city name and six skycon fields start null and
 * isNight false until set.
 */
package com.service.weather.data

import com.jalriria.ossservice.data.OsSpeechDayModel

/**
 * 语音播报“今明两天”页的数据。
 */
class BxVoiceDayEntity(
    var dayModel: OsSpeechDayModel?
) {
    var cityName: String? = null
    var currentSkycon: String? = null
    var isNight: Boolean = false
    var todayDaySkycon: String? = null
    var todayNightSkycon: String? = null
    var tomorrowDaySkycon: String? = null
    var tomorrowNightSkycon: String? = null
}
