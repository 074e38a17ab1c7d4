/*
 * Receives one completion call carrying day and month voice entities.
 */
package com.service.weather.listener

import com.service.weather.data.BxVoiceDayEntity
import com.service.weather.data.BxVoiceMonthEntity

interface BxVoiceNewCallback {
    /**
     * Either entity may be null.
     */
    fun onFinish(currentDay: BxVoiceDayEntity?, currentMonth: BxVoiceMonthEntity?)
}
