package com.module.voicebroadcast.dialog

/**
 * One weekday of the repeat picker: index 0 (一) to 6 (日), its label and whether it is chosen.
 */
class TimeEntity(val index: Int, val desc: String, var isSelect: Boolean)
