/*
 * Holds one AttentionCityEntity reference. It is set once by the constructor into a final field,
 * is not checked for null, and is returned unchanged by the getter.
 */
package com.service.dbcitys.entity.event;

import com.service.dbcitys.entity.AttentionCityEntity;

public class AddAttentionDistrictEvent {

    private final AttentionCityEntity attentionCityEntity;

    public AddAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
