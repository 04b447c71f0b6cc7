/*
 * Same shape as AddAttentionDistrictEvent: a final AttentionCityEntity reference, set once by the
 * constructor, unchecked for null and returned unchanged.
 */
package com.service.dbcitys.entity.event;

import com.service.dbcitys.entity.AttentionCityEntity;

public class SwichAttentionDistrictEvent {

    private final AttentionCityEntity attentionCityEntity;

    public SwichAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
