/*
 * Declares playback control callbacks for play or pause, previous and next, the play-type UI, a
 * nullable playing query, the volume seekbar and the status views.
 */
package com.module.video.listener

import android.content.Context
import android.view.View

interface BxControlListener {
    fun ctlPlayOrPause(play: Boolean)
    fun ctlPre()
    fun ctlNext()
    fun updatePlaytypeUI(type: Boolean)
    fun ctlGetIsPlaying(): Boolean?
    fun onUpdateVoiceSeekbar(context: Context)
    fun ctlPlayStatus(unclick: View?, tvNoNetWork: View?)
}
