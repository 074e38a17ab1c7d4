/*
 * Reports assembly of announcement audio; all four methods have empty defaults, so a listener may
 * override any subset.
 */
package com.jalriria.ossservice.listener

import app.speech.SpeechSegment
import com.jalriria.component.osstool.OsMonthData

/**
 * 语音包组装进度。
 */
interface OsVoiceDownListener {
    /** 开始下载缺少的模板音频 */
    fun onDownloading(path: String?) {}

    /** 各语段合成完毕；失败为 null */
    fun onComplete(segments: List<SpeechSegment>?) {}

    /** 趋势播报的一个语段合成完毕 */
    fun onVoiceUrl(monthData: OsMonthData?) {}

    fun onFailed(message: String?) {}
}
