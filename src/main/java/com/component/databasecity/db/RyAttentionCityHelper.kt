package com.component.databasecity.db

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * Guarded insert of a followed city, and the push-tag refresh after the city list changes.
 */
object RyAttentionCityHelper {

    /** The most cities a user can follow (the add-city pages show the same limit). */
    private const val MAX_ATTENTION_CITY_COUNT = 9

    /**
     * Inserts the city unless it is null, already followed (same area code) or the limit is reached.
     */
    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity?) {
        if (attentionCityEntity == null) {
            return
        }
        val manager = RyGreenDaoManager.getInstance()
        if (manager.queryAttentionCityByAreaCode(attentionCityEntity.areaCode) != null) {
            return
        }
        if (manager.queryHasAttentionedCitys() >= MAX_ATTENTION_CITY_COUNT) {
            return
        }
        manager.insertAttentionCity(attentionCityEntity)
    }

    /**
     * The push tags follow the city list; this program carries no push SDK, so there is nothing to send.
     */
    fun refreshGetuiTag() {
    }
}
