package com.module.voicebroadcast.mvp.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The voice broadcast settings: the two automatic-play switches (every day's first opening, every
 * opening) and the timed broadcast (its switch, the time "HH:mm", the repeat switch and the
 * weekdays 0 = Monday .. 6 = Sunday). Every change is stored at once under the keys below, and a
 * new view model reads them back. Taps that need a dialog or leave the page are handed to the
 * screen through action.
 */
class VoiceSettingViewModel : ViewModel() {

    private val prefs: TsMmkvUtils = TsMmkvUtils.getInstance()

    val everyDayChecked = MutableLiveData(prefs.getBoolean(KEY_EVERY_DAY, true))
    val everyTimeChecked = MutableLiveData(prefs.getBoolean(KEY_EVERY_TIME, false))
    val timingChecked = MutableLiveData(prefs.getBoolean(KEY_TIMING, false))
    val repeatChecked = MutableLiveData(prefs.getBoolean(KEY_REPEAT, true))
    val playTime = MutableLiveData(prefs.getString(KEY_PLAY_TIME, DEFAULT_PLAY_TIME) ?: DEFAULT_PLAY_TIME)
    val repeatDays = MutableLiveData(parseDays(prefs.getString(KEY_REPEAT_DAYS, DEFAULT_REPEAT_DAYS)))

    /** ACTION_* asked by a tap; the screen clears it after acting. */
    val action = MutableLiveData<Int>()

    fun onCheckedChanged(type: Checked?, checked: Boolean) {
        when (type) {
            Checked.EveryDay -> {
                prefs.putBoolean(KEY_EVERY_DAY, checked)
                if (everyDayChecked.value != checked) everyDayChecked.value = checked
            }
            Checked.EveryTime -> {
                prefs.putBoolean(KEY_EVERY_TIME, checked)
                if (everyTimeChecked.value != checked) everyTimeChecked.value = checked
            }
            else -> {}
        }
    }

    /** timingType 0 is the timed broadcast's switch, 1 its repeat switch. */
    fun onTimingChanged(timingType: Int, checked: Boolean) {
        if (timingType == TIMING_PLAY_TIME) {
            prefs.putBoolean(KEY_TIMING, checked)
            if (timingChecked.value != checked) timingChecked.value = checked
        } else {
            prefs.putBoolean(KEY_REPEAT, checked)
            if (repeatChecked.value != checked) repeatChecked.value = checked
        }
    }

    fun timingLiveData(timingType: Int): MutableLiveData<Boolean> =
        if (timingType == TIMING_PLAY_TIME) timingChecked else repeatChecked

    fun onPlayTimeClick() {
        action.value = ACTION_PLAY_TIME
    }

    fun onSetRepeatTimeClick() {
        action.value = ACTION_REPEAT
    }

    fun pageFinish() {
        action.value = ACTION_FINISH
    }

    /** time as "HH:mm" */
    fun savePlayTime(time: String) {
        if (time.isEmpty()) return
        prefs.putString(KEY_PLAY_TIME, time)
        playTime.value = time
    }

    fun saveRepeatDays(days: List<Int>) {
        val sorted = days.distinct().sorted()
        prefs.putString(KEY_REPEAT_DAYS, sorted.joinToString(","))
        repeatDays.value = sorted
    }

    companion object {
        const val KEY_EVERY_DAY = "voice_auto_play_every_day"
        const val KEY_EVERY_TIME = "voice_auto_play_every_time"
        const val KEY_TIMING = "voice_timing_play"
        const val KEY_REPEAT = "voice_timing_repeat"
        const val KEY_PLAY_TIME = "voice_timing_play_time"
        const val KEY_REPEAT_DAYS = "voice_timing_repeat_days"

        const val DEFAULT_PLAY_TIME = "07:30"
        const val DEFAULT_REPEAT_DAYS = "0,1,2,3,4,5,6"

        const val TIMING_PLAY_TIME = 0
        const val TIMING_REPEAT = 1

        const val ACTION_FINISH = 1
        const val ACTION_PLAY_TIME = 2
        const val ACTION_REPEAT = 3

        private val WEEK_DAYS = arrayOf("一", "二", "三", "四", "五", "六", "日")

        fun parseDays(text: String?): List<Int> {
            if (text.isNullOrEmpty()) return emptyList()
            return text.split(",").mapNotNull { it.trim().toIntOrNull() }.filter { it in 0..6 }
        }

        /** "每天" for all seven days, else "周一 周三 …" in weekday order. */
        @JvmStatic
        fun repeatText(days: List<Int>?): String {
            if (days.isNullOrEmpty()) return ""
            if (days.distinct().size == 7) return "每天"
            return days.distinct().sorted().joinToString(" ") { "周" + WEEK_DAYS[it] }
        }
    }
}
