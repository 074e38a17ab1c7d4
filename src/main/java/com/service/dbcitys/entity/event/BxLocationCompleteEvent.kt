/*
 * Event that signals location has finished; the located city entity may be null.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class BxLocationCompleteEvent(
    var locationAttentionCity: AttentionCityEntity? = null
)
