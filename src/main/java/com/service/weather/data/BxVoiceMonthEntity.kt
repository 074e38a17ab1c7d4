/*
 * Only monthModel comes through the constructor. waterCount is an Int starting at 0, while the
 * heat counts are nullable strings.
 */
package com.service.weather.data

import com.jalriria.ossservice.data.OsSpeechMonthModel

/**
 * 语音播报“未来天气趋势”页的数据。
 */
class BxVoiceMonthEntity(
    var monthModel: OsSpeechMonthModel?
) {
    /** 降水天数 */
    var waterCount: Int = 0
    var daySkyCon: String? = null
    var nightSkyCon: String? = null
    /** 升温次数 */
    var heatUpTime: String? = null
    /** 降温次数 */
    var heatDownTime: String? = null
}
