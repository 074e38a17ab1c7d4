package com.obnolor.shida.tq.business.voice

/**
 * 语音播报完成事件
 */
interface BxVoiceCompletionListener {
    /***播报完成*
     * true:成功
     * false:失败
     */
    fun onComplete(complete: Boolean)
}
