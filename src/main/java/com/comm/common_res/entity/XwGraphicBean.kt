/*
 * Gson model in which the JSON keys rh2m, wind, t2m and forcast map to four lists of time and url
 * entries, and lat1, lat2, lng1 and lng2 give two latitude and two longitude values. Every field
 * is nullable and starts as null, so a key missing from the JSON leaves its field null, and
 * readers must check before use.
 */
package com.comm.common_res.entity

import com.google.gson.annotations.SerializedName

class XwGraphicBean {
    @SerializedName("rh2m")
    var rh2mList: List<Rh2mDTO>? = null
    @SerializedName("wind")
    var windList: List<WindDTO>? = null
    @SerializedName("t2m")
    var t2mList: List<T2mDTO>? = null
    @SerializedName("forcast")
    var forcastList: List<ForcastDTO>? = null
    @SerializedName("lat1")
    var lat1: Double? = null
    @SerializedName("lat2")
    var lat2: Double? = null
    @SerializedName("lng1")
    var lng1: Double? = null
    @SerializedName("lng2")
    var lng2: Double? = null

    /**
     * The four nested classes below have the same two fields but stay separate types, so a list of
     * one cannot be assigned to another.
     */
    class Rh2mDTO {
        @SerializedName("time")
        var time: Int? = null
        @SerializedName("url")
        var url: String? = null
    }

    class WindDTO {
        @SerializedName("time")
        var time: Int? = null
        @SerializedName("url")
        var url: String? = null
    }

    class T2mDTO {
        @SerializedName("time")
        var time: Int? = null
        @SerializedName("url")
        var url: String? = null
    }

    class ForcastDTO {
        @SerializedName("time")
        var time: Int? = null
        @SerializedName("url")
        var url: String? = null
    }
}
