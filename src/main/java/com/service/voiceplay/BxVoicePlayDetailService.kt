/*
 * ARouter contract of four calls; showDialog accepts a null Activity but needs a non-null area
 * code.
 */
package com.service.voiceplay

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 语音播报详情相关能力：自动播报状态、前后台状态、播报弹窗和通知。
 */
interface BxVoicePlayDetailService : IProvider {
    fun resetPlayStatus(isColdStart: Boolean)
    fun setBackgroundStatus(isBackground: Boolean)
    fun showDialog(activity: Activity?, areaCode: String)
    fun showNotification(context: Context)
}
