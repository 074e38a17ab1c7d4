/*
 * Declares push, timer, city-saving and click entry points as a singleton, but every method body
 * here is empty, so each call returns immediately without effect.
 */
package com.obnolor.shida.tq.utils

import android.content.Context

object BxDeskPushPlugin {
    fun setHotStart(isHotStart: Boolean) {

    }

    fun setForegrounding(foregrounding: Boolean, tag: String) {

    }

    fun requestPushConfig() {

    }

    fun saveCityInfo() {

    }

    fun startTimer() {

    }

    fun stopTimer() {

    }

    fun clickAction(context: Context, data: String, path: String) {

    }
}
