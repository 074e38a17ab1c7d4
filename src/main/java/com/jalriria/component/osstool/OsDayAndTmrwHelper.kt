/*
 * A lazily created singleton that hands today-and-tomorrow broadcast requests to OsDayHelper's day
 * assembly under the WAISTCOAT_DAY template key.
 */
package com.jalriria.component.osstool

import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener

/**
 * 今明两天播报：与 OsDayHelper 相同的组装流程，使用今明两天的播报模板。
 */
class OsDayAndTmrwHelper private constructor() {

    fun assembleDayAndTommoryInfo(speechDayModel: OsSpeechDayModel, voiceDownListener: OsVoiceDownListener?) {
        // OsDayHelper is reached through its instance property, which is asserted non-null here.
        OsDayHelper.instance!!.assembleDayInfo(WAISTCOAT_DAY, speechDayModel, voiceDownListener)
    }

    companion object {
        const val WAISTCOAT_DAY = "baixingtq_day"

        @Volatile
        private var instance: OsDayAndTmrwHelper? = null

        @JvmStatic
        fun getInstance(): OsDayAndTmrwHelper? {
            // Double-checked locking on a @Volatile field makes every thread get the same single
            // instance.
            if (instance == null) {
                synchronized(OsDayAndTmrwHelper::class.java) {
                    if (instance == null) {
                        instance = OsDayAndTmrwHelper()
                    }
                }
            }
            return instance
        }
    }
}
