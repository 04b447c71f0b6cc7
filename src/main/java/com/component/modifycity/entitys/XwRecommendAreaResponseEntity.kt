/*
 * Gson-mapped default city lists, split into foreign, internal and scenic groups; any may be null.
 */
package com.component.modifycity.entitys

/**
 * 默认城市
 *
 */
class XwRecommendAreaResponseEntity {
    /**
     * internal : []
     * foreign : []
     * scenic : []
     */
    var foreign: List<XwAreaEntity>? = null
    var internal: List<XwAreaEntity>? = null
    var scenic: List<XwAreaEntity>? = null
}
