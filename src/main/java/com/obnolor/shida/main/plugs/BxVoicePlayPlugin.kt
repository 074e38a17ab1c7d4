/*
 * Hands voice-playback calls on to a BxVoicePlayDetailService found through ARouter on first use,
 * behind one shared instance reached with get(). Each forwarding method uses a safe call, so it
 * does nothing when the lookup yields null.
 */
package com.obnolor.shida.main.plugs

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.voiceplay.BxVoicePlayDetailService
import java.util.Date

class BxVoicePlayPlugin private constructor() {
	/**
	 * Resolved once on first access; lazy keeps a null result too, so a missing service is not
	 * looked up again.
	 */
	private val voicePlayDetailServer by lazy { ARouter.getInstance().navigation(BxVoicePlayDetailService::class.java) }

	fun playVoiceByTime(date: Date) {
	}

	fun resetAutoPlayStatus(isColdStart:Boolean){
		voicePlayDetailServer?.resetPlayStatus(isColdStart)
	}
	fun setBackgroundStatus(isBackground:Boolean){
		voicePlayDetailServer?.setBackgroundStatus(isBackground)
	}

	fun showDialog(currentActivity: Activity?, areaCode: String) {
		voicePlayDetailServer?.showDialog(currentActivity,areaCode)
	}

	fun showNotification(context:Context){
		voicePlayDetailServer?.showNotification(context)
	}

	companion object {
		private var instance: BxVoicePlayPlugin? = null
			get() {
				if (field == null) {
					field = BxVoicePlayPlugin()
				}
				return field
			}

		@Synchronized
		fun get(): BxVoicePlayPlugin {
			return instance!!
		}
	}
}
