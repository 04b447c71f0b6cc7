/*
 * Gson-mapped city or area record with its code, parent code, city type and tag, plus a local flag
 * for whether the user has already added it.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName

/**
 * 城市数据model
 *
 */
class XwAreaEntity {
    /**
     * 名字
     */
    var name: String? = null
    /**
     * code
     */
    var areaCode: String? = null
    /**
     * cityTag 返回的是整型 1热门城市2地区名胜3国外名胜
     */
    var cityTag = 0

    /**
     * cityType 1 国外城市 2 国内城市
     */
    @SerializedName(value = "cityType")
    var cityType = 0

    /**
     * 父级节点code
     */
    @SerializedName(value = "areaCodeParent")
    var parentAreaCode: String? = null

    /**
     * 当前城市是否已经添加 默认否
     */
    var isHasAttentioned = false

    /**
     * Named values for cityTag; the interface holds only these constants.
     */
    interface CITY_TAG {
        companion object {
            const val HOT_CITY = 1 // 热门城市
            const val HOT_SCENE = 2 // 地区名胜
            const val FOREIGN_HOT_CITY = 3 // 国外热门城市
        }
    }
}
