package com.jalriria.ossservice.data

/**
 * 某一天：月（如“5月”）、日（如“12日”）和天气现象。
 */
class OsDayEntity(
    var month: String? = null,
    var day: String? = null,
    var skycon: String? = null
)
