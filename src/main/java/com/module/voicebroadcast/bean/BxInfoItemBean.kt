package com.module.voicebroadcast.bean

/**
 * A news item of the voice page: its title and its large picture.
 */
class BxInfoItemBean {
    var title: String? = null
    var bigImageUrl: String? = null
    var url: String? = null
}
