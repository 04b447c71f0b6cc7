/*
 * Gson-mapped area node from a region lookup, carrying its code, name, parent code, city type, an
 * added flag and whether it is the deepest level; it can be cloned.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName

class XwAreaInfoResponseEntity : Cloneable {
    var areaCode: String? = null
    var areaName: String? = null
    var childCities: String? = null

    /**
     * 父级节点code
     */
    @SerializedName("areaCodeParent")
    var parentAreaCode: String? = null

    /**
     * cityType 2 国内城市 1 国外城市
     */
    @SerializedName(value = "cityType")
    var cityType = 0

    /**
     * 当前城市是否已经添加 默认否
     */
    var isHasAttentioned = false

    /**
     * 是否为最后一级区域
     */
    @SerializedName("isLastArea")
    var isLastArea = false
    /**
     * Prints code, name, child cities, parent code and city type; isHasAttentioned and isLastArea
     * are left out.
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

    /**
     * super.clone makes a shallow field-by-field copy that shares the String references; because
     * the class is Cloneable, the catch branch is not reached.
     */
    public override fun clone(): Any {
        var xtAreaInfoResponseEntity: XwAreaInfoResponseEntity? = null
        try {
            xtAreaInfoResponseEntity = super.clone() as XwAreaInfoResponseEntity
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return xtAreaInfoResponseEntity!!
    }
}
