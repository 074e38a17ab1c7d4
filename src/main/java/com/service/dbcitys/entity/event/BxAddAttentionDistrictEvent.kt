/*
 * Event that carries the newly added followed city entity, which is non-null and reassignable.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class BxAddAttentionDistrictEvent(
    var attentionCityEntity: AttentionCityEntity,//新增的AttentionCity对象
)
