/*
 * Holds the big-font preference, read once from MMKV when the single instance is created. Setting
 * it saves the value, closes every activity the app manager tracks, and starts an activity named
 * by class in a new task, so screens rebuild with the new size.
 */
package com.comm.common_res.helper

import android.content.Intent
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.jess.arms.integration.AppManager

class FontSizeHelper private constructor() {

    var isBigFontSize: Boolean = TsMmkvUtils.getInstance().getBoolean("big_font_style", false)
        private set

    companion object {
        /**
         * The custom getter creates the instance on first read, so get() never sees null. Because
         * get() is synchronized, two threads cannot each create an instance.
         */
        private var instance: FontSizeHelper? = null
            get() {
                if (field == null) {
                    field = FontSizeHelper()
                }
                return field
            }

        @Synchronized
        fun get(): FontSizeHelper {
            return instance!!
        }
    }
    private fun restart() {
        AppManager.getAppManager().killAll()
        val intent = Intent()
        intent.setClassName(TsContextUtils.getContext().packageName, "com.obnolor.shida.main.modules.flash.BxFlashActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        TsContextUtils.getContext().startActivity(intent)
    }

    val currentFont: String
        get() {
            return if (isBigFontSize) "大号" else "默认"
        }

    fun setBigFontStyle(isBigFont: Boolean) {
        TsMmkvUtils.getInstance().putBoolean("big_font_style", isBigFont)
        isBigFontSize = isBigFont
        // The value is saved before restarting so the relaunched screens read the new setting.
        restart()
    }
}
