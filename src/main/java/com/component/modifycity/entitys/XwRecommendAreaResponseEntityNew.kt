/*
 * One tagged group of default cities: a tag, its tagUrl and the city list.
 */
package com.component.modifycity.entitys

/**
 * 默认城市
 */
class XwRecommendAreaResponseEntityNew {

    var tag: String? = null
    var tagUrl: String? = null
    var recommendCityList: List<XwAreaEntity>? = null
}
