package com.obnolor.shida.tq.business.voice.bean

import com.comm.common_res.entity.CommItemBean
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity

/**
 * One answer for the voice page: its cards, the broadcast to start once shown (playType 80
 * today's, 81 the 45-day one, any other value none), whether the cards come from a cache, the
 * page that asked (source), whether the data is out of date and the city's alerts.
 */
class BxResponseData(
    val list: ArrayList<CommItemBean>?,
    val playType: Int,
    val isCacheData: Boolean,
    val source: String?,
    val invalidate: Boolean,
    val warnList: ArrayList<BxWarnWeatherPushEntity>?
)
