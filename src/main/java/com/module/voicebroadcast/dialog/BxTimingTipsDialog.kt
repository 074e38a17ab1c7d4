/*
 * Centered tips dialog from the timing-tips layout whose confirm button only dismisses it.
 */
package com.module.voicebroadcast.dialog

import android.content.Context
import com.obnolor.shida.R
import dialog.CenterDialog

class BxTimingTipsDialog(context: Context) :
    CenterDialog(context, R.layout.bx_voice_dialog_timing_tips) {
    init {
        getView(R.id.textConfirm).setOnClickListener {
            dismiss()
        }
    }
}
