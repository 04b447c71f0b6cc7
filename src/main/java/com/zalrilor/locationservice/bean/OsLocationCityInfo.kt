/*
 * Holds a resolved position as text coordinates plus named place parts; each field is mutable and
 * nullable and is filled in after construction.
 */
package com.zalrilor.locationservice.bean

/** The place a location fix resolved to. */
class OsLocationCityInfo {
    var latitude: String? = null
    var longitude: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var address: String? = null
    var aoiName: String? = null
    var poiName: String? = null
    var isReset: Boolean = false
}
