/*
 * A lazily created singleton that forwards a 15-day trend broadcast request to OsMonthHelper under
 * the "baixingtq_days15" template key. Only that key differs from the month flow.
 */
package com.jalriria.component.osstool

import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener

/**
 * 15 天趋势播报：与 45 天趋势相同的组装流程，使用 15 天的播报模板。
 */
class OsDay15Helper private constructor() {

    fun assembleDay15Info(speechMonthModel: OsSpeechMonthModel, voiceDownListener: OsVoiceDownListener?) {
        OsMonthHelper.getInstance()!!.assembleMonthInfo(WAISTCOAT_DAYS15, speechMonthModel, voiceDownListener)
    }

    companion object {
        const val WAISTCOAT_DAYS15 = "baixingtq_days15"

        @Volatile
        private var instance: OsDay15Helper? = null

        @JvmStatic
        fun getInstance(): OsDay15Helper? {
            // Double-checked locking on a @Volatile field creates one instance even under
            // concurrent first calls. The shown code never returns null.
            if (instance == null) {
                synchronized(OsDay15Helper::class.java) {
                    if (instance == null) {
                        instance = OsDay15Helper()
                    }
                }
            }
            return instance
        }
    }
}
