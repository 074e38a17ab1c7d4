package com.module.suggestions.util

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * What the help centre remembers between runs: the feedback thread with a reply the user has not
 * opened yet (0: none), and the time of the newest reply already announced.
 */
object BxConfigHelper {
    private const val KEY_FEEDBACK_REPLY = "feedback_reply_id"
    private const val KEY_FEEDBACK_REPLY_TIME = "feedback_reply_time"

    /** The id of the thread whose reply waits to be read; 0 when there is none. */
    @JvmStatic
    fun getFeedbackReply(): Int = TsMmkvUtils.getInstance().getInt(KEY_FEEDBACK_REPLY, 0)

    @JvmStatic
    fun saveFeedbackReplyResult(id: Int) {
        TsMmkvUtils.getInstance().putInt(KEY_FEEDBACK_REPLY, id)
    }

    /** The reply time (ms) last announced, so that one reply is announced once. */
    @JvmStatic
    fun getFeedbackReplyTime(): Long = TsMmkvUtils.getInstance().getLong(KEY_FEEDBACK_REPLY_TIME, 0L)

    @JvmStatic
    fun saveFeedbackReplyTime(time: Long) {
        TsMmkvUtils.getInstance().putLong(KEY_FEEDBACK_REPLY_TIME, time)
    }
}
