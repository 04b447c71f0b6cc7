/*
 * Holds three area lists, internal, foreign and scenic, any of which may be null.
 */
package com.component.modifycity.entitys

class RyRecommendAreaResponseEntity {
    var internal:List<RyAreaEntity>? = null
    var foreign:List<RyAreaEntity>? = null
    var scenic:List<RyAreaEntity>? = null
}
