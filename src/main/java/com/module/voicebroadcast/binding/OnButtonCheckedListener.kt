package com.module.voicebroadcast.binding

/**
 * A switch of the voice settings changed; checked is its new state.
 */
fun interface OnButtonCheckedListener {
    fun onChecked(checked: Boolean)
}
