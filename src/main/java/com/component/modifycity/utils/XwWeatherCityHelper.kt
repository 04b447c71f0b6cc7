/*
 * Builds AttentionCityEntity records from three sources: area-info responses, city-search results
 * and area entities. Each converter copies the area code, name, city type and parent area code.
 * Each one also stamps the attention date with the current date and sets the attention state to 1.
 * The two getUserAttentionCityEntity overloads are chosen by argument type at compile time.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.XwAreaEntity
import com.component.modifycity.entitys.XwAreaInfoResponseEntity
import com.zalrilor.libary.utils.TsTimeUtils

import com.service.dbcitys.entity.AttentionCityEntity

class XwWeatherCityHelper {

    companion object{
        /**
         *  [XwAreaInfoResponseEntity]类型转换为[AttentionCityEntity]类型
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: XwAreaInfoResponseEntity): AttentionCityEntity =
            AttentionCityEntity().apply {
                setAreaCode(areaInfoResponseEntity.areaCode)
                setCityName(areaInfoResponseEntity.areaName)
                // The date comes from the time of the call, not from the response. Converting the
                // same area on two different days therefore gives two different attention dates.
                setAttentionDate(TsTimeUtils.getCurrentDate())
                setCityType(areaInfoResponseEntity.cityType)
                setParentAreaCode(areaInfoResponseEntity.parentAreaCode)
                // All three converters set this same state value, so records from any source look
                // alike here.
                setAttentionState(1)
            }

        /**
         *  [SearchCityResponseEntity]类型转换为[AttentionCityEntity]类型
         */
        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity): AttentionCityEntity =
            AttentionCityEntity().apply {
                setAreaCode(searchCityResponseEntity.areaCode)
                setCityName(searchCityResponseEntity.areaName)
                // The setters run in a different order than in the first converter. Each one
                // writes a separate field, so the order does not change the result.
                setAttentionDate(TsTimeUtils.getCurrentDate())
                setAttentionState(1)
                setParentAreaCode(searchCityResponseEntity.parentAreaCode)
                setCityType(searchCityResponseEntity.cityType)
            }

        /**
         *  [XwAreaEntity]类型转换为[AttentionCityEntity]类型
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: XwAreaEntity): AttentionCityEntity =
            AttentionCityEntity().apply {
                setAreaCode(areaEntity.areaCode)
                // XwAreaEntity carries its display name in name, while the other two sources use
                // areaName.
                setCityName(areaEntity.name)
                setAttentionDate(TsTimeUtils.getCurrentDate())
                setAttentionState(1)
                setCityType(areaEntity.cityType)
                setParentAreaCode(areaEntity.parentAreaCode)
            }
    }
}
