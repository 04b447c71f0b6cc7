/*
 * Groups a module's name, icon URL and area list, plus an item type that defaults to zero.
 */
package com.component.modifycity.entitys

data class RyQuickAddCityBean (
        val moduleName: String,
        val moduleIconUrl: String,
        var cityList: List<RyAreaEntity>?,
        var itemType:Int = 0
)
