/*
 * Mutable holder of weather detail fields set after construction; every string starts null and
 * scrollPosition starts at 0.
 */
package com.comm.common_res.entity.event

class XwWeatherDetailRefEvent {
    var temperature: String? = null
    var areaCode: String? = null
    var cityName: String? = null
    var date: String? = null
    var publish_time: String? = null
    var scrollPosition = 0
    /**
     * The text omits scrollPosition, so two events that differ only in scroll position print the
     * same.
     */
    override fun toString(): String {
        return "WeatherDetailRefEvent{" +
                "temperature='" + temperature + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", date='" + date + '\'' +
                ", publish_time='" + publish_time + '\'' +
                '}'
    }
}
