package com.module.voicebroadcast.mvp.ui.adapter

import com.module.voicebroadcast.bean.BxInfoItemBean

/**
 * A news item of the voice page was tapped.
 */
fun interface OnItemClickListener {
    fun onItemClick(item: BxInfoItemBean?)
}
