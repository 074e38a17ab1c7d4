package com.module.voicebroadcast.adapter

import com.module.voicebroadcast.dialog.TimeEntity

/**
 * A weekday of the repeat picker was tapped.
 */
fun interface OnTaskClickListener {
    fun onItemClick(timeEntity: TimeEntity)
}
