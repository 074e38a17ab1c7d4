package com.module.fortyfivedays.mvp.entity

/**
 * Festivals of one day: the traditional (lunar) festival and the solar term; null when the day has
 * none.
 */
class BxFestivalBean(
    var chuantong: String? = null,
    var solarTerm24: String? = null
)
