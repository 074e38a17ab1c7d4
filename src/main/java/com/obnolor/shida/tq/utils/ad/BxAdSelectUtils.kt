/*
 * Runs the step shown before a 45-day weather ad and tracks when that entrance was last used.
 * toLoadAd stores the activity and callbacks, then either loads the ad directly or opens a
 * transition dialog. The dialog's confirm button counts down: TimerThread sleeps one second and
 * posts MESSAGE to mHandler, which lowers count, updates the label and starts the next thread,
 * until zero dismisses the dialog and calls loadAd. The fields are shared state for the whole
 * process, so each toLoadAd call replaces the previous one. One stored date string backs
 * isNextTime, isTodayPlay and saveSuccessTime.
 */
package com.obnolor.shida.tq.utils.ad

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.TextView
import com.obnolor.shida.R
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.widget.dialog.InteractionDialog
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsTimeUtils
import dialog.CenterDialog
import org.simple.eventbus.EventBus
import app.shared.DateUtil
import app.shared.DetailSourceHelper

object BxAdSelectUtils {
    private var dialog: CenterDialog? = null
    private var confirm: TextView? = null
    private var isRequestAd = false

    /**
     * Activity from the latest toLoadAd call; showDialog does nothing while this is null.
     */
    private var mContext: Activity? = null
    var interactionDialog: InteractionDialog? = null

    /**
     * Callbacks from the latest toLoadAd call, overwriting any earlier pair.
     */
    private var mSuccess: (() -> Unit)? = null
    private var mError: (() -> Unit)? = null
    fun onItemClick(context: Activity, success: (() -> Unit)?, error: (() -> Unit)? = null) {
    }
    /**
     * Message code shared by TimerThread, which sends it, and mHandler, which handles it.
     */
    var MESSAGE = 999
    /**
     * Seconds left on the confirm countdown; -1 marks a dialog already closed by a button.
     */
    var count = 3
    /**
     * Builds a fresh CenterDialog on every call and points the shared dialog and confirm fields at
     * it.
     */
    private fun showDialog() {
        val activity = mContext ?: return
        dialog = CenterDialog(activity, R.layout.bx_dialog_before_ad_45)
        dialog?.run {
            dialogView?.findViewById<TextView>(R.id.content)?.text =
                "广告后免费使用${AppConfigMgr.getIntervalTime45day()}天"
            confirm = dialogView?.findViewById(R.id.confirm)
            confirm?.run {
                setOnClickListener {
                    BxXtStatisticHelper.dialogClick("好的","45日天气广告过渡弹窗")
                    if (TsDoubleClickUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    // With count at -1, a tick already on its way lowers it to -2, which matches
                    // neither handler branch, so loadAd is not run a second time.
                    count = -1
                    BxAdSelectUtils.dialog?.dismiss()
                    loadAd()
                }
            }
            dialogView?.findViewById<TextView>(R.id.cancel)?.run {
                setOnClickListener {
                    BxXtStatisticHelper.dialogClick("取消","45日天气广告过渡弹窗")
                    if (TsDoubleClickUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    count = -1
                    BxAdSelectUtils.dialog?.dismiss()
                }
            }
        }

        // Example: a configured 3 shows "(倒计时3s)", ticks show 2 and then 1, and the next tick
        // reaches 0, dismisses the dialog and loads the ad; 0 or less shows plain text and starts
        // no timer.
        count = AppConfigMgr.getInquiryCountdown45Day()
        if (count <= 0) {
            confirm?.text = "好的"
        } else {
            confirm?.text = "好的 (倒计时${count}s)"
            TimerThread().start()
        }
        dialog?.show()
    }

    // Counts the confirm button down once a second and loads the ad when it reaches zero.
    private val mHandler: Handler = object : Handler() {
        // The no-argument Handler uses the Looper of the thread that first initializes this
        // object, which is where the label updates run.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MESSAGE -> {
                    // Drops any queued duplicate ticks so that each one-second tick lowers count
                    // only once.
                    removeMessages(MESSAGE)
                    count--
                    if (count > 0) {
                        confirm?.text = "好的 (倒计时${count}s)"
                        TimerThread().start()
                    } else if (count == 0) {
                        dialog?.dismiss()
                        BxXtStatisticHelper.dialogClick("倒计时结束，好的","45日天气广告过渡弹窗")
                        loadAd()
                    }
                }
            }
        }
    }

    /**
     * Each tick uses a new thread; the handler starts the next one, so a single chain runs per
     * countdown.
     */
    class TimerThread : Thread() {
        override fun run() {
            try {
                sleep(1000)
                mHandler.sendEmptyMessage(MESSAGE)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    private fun onInteractionAdClose() {
    }

    fun preLoadVideo() {
    }

    fun isShowAd(): Boolean {

        return false
    }

    /**
     * Posts the negation of isShowAd() as the adClose flag.
     */
    fun checkDays45AdEvent() {
        sendDay45AdClickEvent(!isShowAd())
    }

    private fun sendDay45AdClickEvent(adClose: Boolean) {
        EventBus.getDefault().post(HomeDay45AdClickEvent(adClose))
    }

    /**
     * Returns true when no date is stored, when the configured 45-day interval has passed since
     * the stored date, or when parsing fails.
     */
    fun isNextTime(): Boolean {
        val time = TsMmkvUtils.getInstance()
            .getString("major_weather_entrance_time", "")
        return if (TextUtils.isEmpty(time)) {
            true
        } else try {
            val curTime = System.currentTimeMillis()
            // Parses the stored date string, converts it to epoch milliseconds and compares it
            // with the current time.
            val saveTime = DetailSourceHelper.getDateTimeMillis(DetailSourceHelper.getDate(time))
            DateUtil.isReachedAfterDays(
                curTime,
                saveTime.toLong(),
                AppConfigMgr.getIntervalTime45day()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Bad or unreadable stored data counts as "time to show again" rather than blocking.
            true
        }
    }

    /**
     * Uses the same key as isNextTime, so true only if saveSuccessTime ran earlier today.
     */
    fun isTodayPlay(): Boolean {
        val lastPlayTime = TsMmkvUtils.getInstance()
            .getString("major_weather_entrance_time", "")
        return TsTimeUtils.isToday(lastPlayTime)
    }

    /**
     * Stores the current date, which later feeds isNextTime and isTodayPlay.
     */
    fun saveSuccessTime() {
        TsMmkvUtils.getInstance().putString(
            "major_weather_entrance_time", TsTimeUtils.getCurrDate()
        )
    }

    /**
     * The context and callbacks must be stored before showDialog or loadAd run, since both read
     * the shared fields.
     */
    fun toLoadAd(context: Activity, success: (() -> Unit)?, error: (() -> Unit)? = null) {
        mContext = context
        mSuccess = success
        mError = error
        preLoadVideo()
        // A config switch chooses between the countdown dialog and loading the ad immediately.
        if (AppConfigMgr.switchTransitionDialog45Day) {
            showDialog()
        } else {
            loadAd()
        }
    }

    fun resetDialog() {
    }

    fun loadAd() {
    }

}
