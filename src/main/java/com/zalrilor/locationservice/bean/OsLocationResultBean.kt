package com.zalrilor.locationservice.bean

/** The state of the current (or last) location request. */
class OsLocationResultBean(
    var locationStatus: LocationStatus? = null,
    var locationCityInfo: OsLocationCityInfo? = null,
    var locationFailedReason: String? = null
)
