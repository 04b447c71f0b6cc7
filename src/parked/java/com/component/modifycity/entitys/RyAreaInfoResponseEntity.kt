/*
 * Carries one area record read by Gson, can make a shallow copy of itself, and renders its fields
 * as text for logging.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName

class RyAreaInfoResponseEntity :Cloneable{
    var areaCode:String? = null//区域ID
    var areaName:String? = null//区域名称
    var childCities:String? = null
    var isHasAttentioned:Boolean = false
    @SerializedName("areaCodeParent")
    var parentAreaCode:String? = null//父区域ID
    @SerializedName("cityType")
    var cityType:Int = 0
    @SerializedName("isLastArea")
    var isLastArea:Boolean = false

    /**
     * The class implements Cloneable, so super.clone copies every field shallowly and the copy
     * shares the same String references; the catch branch would leave result null and make the !!
     * throw.
     */
    override fun clone(): Any {
        var result:RyAreaInfoResponseEntity? = null
        try {
            result = super.clone() as RyAreaInfoResponseEntity
        }catch (e:CloneNotSupportedException){
            e.printStackTrace()
        }
        return result!!
    }

    /**
     * isHasAttentioned and isLastArea are left out of this text.
     */
    override fun toString(): String {
        return "XtAreaInfoResponseEntity{" +
                "areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                ", childCities='" + childCities + '\'' +
                ", parentAreaCode='" + parentAreaCode + '\'' +
                ", cityType=" + cityType +
                '}'
    }
}
