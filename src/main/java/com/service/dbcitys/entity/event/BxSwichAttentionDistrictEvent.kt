/*
 * Event that carries the followed city switched to, which is non-null and reassignable.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class BxSwichAttentionDistrictEvent(
    var attentionCityEntity: AttentionCityEntity,//切换到的AttentionCity对象
)
