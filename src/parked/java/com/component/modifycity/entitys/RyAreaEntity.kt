/*
 * Holds one area as Gson reads it, with a few integer tag constants.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName

class RyAreaEntity{
    var areaCode:String? = null
    var name:String? = null
    var isHasAttentioned:Boolean = false
    @SerializedName("cityType")
    var cityType:Int = 0
    /**
     * Read from the JSON key areaCodeParent, so renaming this property leaves the wire format
     * unchanged.
     */
    @SerializedName("areaCodeParent")
    var parentAreaCode:String? = null
    var cityTag:Int = 0

    interface CITY_TAG {
        companion object {
            //热门城市
            const val HOT_CITY = 1
            //热门景点
            const val HOT_SCENE = 2
            //热门国外城市
            const val FOREIGN_HOT_CITY = 3
        }
    }
}
