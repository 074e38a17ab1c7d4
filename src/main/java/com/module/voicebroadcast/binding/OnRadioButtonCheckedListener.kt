package com.module.voicebroadcast.binding

/**
 * A radio row of the voice settings was selected.
 */
fun interface OnRadioButtonCheckedListener {
    fun onChecked()
}
