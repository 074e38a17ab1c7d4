package com.obnolor.shida.tq.events;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * Posted when the located city is chosen (e.g. in the city list): the home screen goes back to
 * its first page, the located city.
 */
public class BxLocationCitySelectEvent {

    private final AttentionCityEntity attentionCityEntity;

    public BxLocationCitySelectEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
