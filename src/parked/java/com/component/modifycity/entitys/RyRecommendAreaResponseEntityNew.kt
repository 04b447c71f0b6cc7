/*
 * Holds one tag, its URL and a nullable list of recommended areas.
 */
package com.component.modifycity.entitys

class RyRecommendAreaResponseEntityNew {
    var tag:String? = null
    var tagUrl:String? = null
    var recommendCityList:List<RyAreaEntity>? = null
}
