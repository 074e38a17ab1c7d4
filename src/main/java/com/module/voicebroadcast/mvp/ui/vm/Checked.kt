package com.module.voicebroadcast.mvp.ui.vm

/**
 * The two automatic-play switches of the voice settings.
 */
enum class Checked {
    /** play the forecast on the first opening of each day */
    EveryDay,

    /** play the forecast on every opening */
    EveryTime
}
