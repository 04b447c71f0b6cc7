package com.component.modifycity.entitys

/**
 * 快捷添加城市的引导模组
 *
 */
data class XwQuickAddCityBean(
    /**
     * 该引导模组的名称
     */
    val moduleName: String,
    /**
     * 该引导模组的图标地址
     */
    val moduleIconUrl: String,
    /**
     * 城市列表
     */
    var cityList: MutableList<XwAreaEntity>
)
