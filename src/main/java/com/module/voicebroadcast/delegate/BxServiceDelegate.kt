package com.module.voicebroadcast.delegate

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.component.statistic.event.BxXtMainTabItem
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel
import com.service.voiceplay.BxVoicePlayDetailService
import com.zalrilor.libary.utils.TsMmkvUtils
import org.simple.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The voice broadcast's automatic play, as the voice settings ask it: on every opening, or on the
 * first opening of a day (the day of the last automatic play is stored). Playing means switching
 * the main screen to the voice tab with play type 80, which plays today's forecast.
 */
@Route(path = "/voiceplaydetail/service")
class BxServiceDelegate : BxVoicePlayDetailService {

    private var isBackground = false
    private var coldStart = true

    override fun init(context: Context?) {
    }

    /** A new opening: a cold start, or the app back from the background. */
    override fun resetPlayStatus(isColdStart: Boolean) {
        coldStart = isColdStart
    }

    override fun setBackgroundStatus(isBackground: Boolean) {
        if (this.isBackground && !isBackground) {
            // Back in front counts as a new opening, not a cold start.
            coldStart = false
        }
        this.isBackground = isBackground
    }

    override fun showDialog(activity: Activity?, areaCode: String) {
        if (activity == null || isBackground || !shouldAutoPlay()) {
            return
        }
        TsMmkvUtils.getInstance().putString(KEY_LAST_AUTO_PLAY_DAY, today())
        EventBus.getDefault().post(XwHomeTabEvent(BxXtMainTabItem.VOICE_TAB, 80, SOURCE_AUTO))
    }

    /**
     * Whether this opening plays automatically: always with the every-time switch, else on the
     * day's first automatic play with the every-day switch.
     */
    fun shouldAutoPlay(): Boolean {
        val prefs = TsMmkvUtils.getInstance()
        if (prefs.getBoolean(VoiceSettingViewModel.KEY_EVERY_TIME, false)) {
            return true
        }
        return prefs.getBoolean(VoiceSettingViewModel.KEY_EVERY_DAY, true) &&
                today() != prefs.getString(KEY_LAST_AUTO_PLAY_DAY, "")
    }

    /** The timed broadcast's reminder: a notification that opens the app. */
    override fun showNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "语音播报", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val content = if (launch == null) null else PendingIntent.getActivity(
            context, NOTIFICATION_ID, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val playTime = TsMmkvUtils.getInstance().getString(VoiceSettingViewModel.KEY_PLAY_TIME, VoiceSettingViewModel.DEFAULT_PLAY_TIME)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle("天气语音播报")
            .setContentText("$playTime 定时播报：点击收听今日天气")
            .setContentIntent(content)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    companion object {
        const val KEY_LAST_AUTO_PLAY_DAY = "voice_last_auto_play_day"
        const val SOURCE_AUTO = "auto_play"
        private const val CHANNEL_ID = "voice_broadcast"
        private const val NOTIFICATION_ID = 8081
    }
}
