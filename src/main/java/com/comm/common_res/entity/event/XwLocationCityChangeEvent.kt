/*
 * Immutable event pairing a non-null area code with a non-null city name.
 */
package com.comm.common_res.entity.event

class XwLocationCityChangeEvent(
    val areaCode: String,
    val cityName: String
)
