package com.comm.common_res.event

/**
 * Shows (show = true) or hides the video guide banner; data is the banner as JSON.
 */
class HomeVideoGuideEvent(val data: String?, val show: Boolean)
