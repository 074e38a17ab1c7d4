/*
 * Offers the calls the rest of the app expects, with empty bodies and fixed results.
 */
package com.obnolor.shida.main.utils

/**
 * 功能描述：实际调用什么也不用做
 */
object BxDPPlugin {

    fun saveCityInfo() {}

    fun setForegrounding(foregrounding: Boolean, tag: String) {}

    fun startTimer() {}

    fun stopTimer() {}

    fun requestPushConfig() {}

    /**
     * Both class getters return null, so any caller must handle null.
     */
    fun getDeskPushClassList(): List<Class<*>>? {
        return null
    }

    fun getDeskPushClass(): Class<*>? {
        return null
    }

    /**
     * Always reports a cold start, whatever setHotStart received.
     */
    fun getIsHotStart(): Boolean {
        return false
    }

    fun setHotStart(isHotStart: Boolean) {}
}
