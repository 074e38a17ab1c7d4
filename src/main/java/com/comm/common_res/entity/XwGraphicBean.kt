/*
 * Gson-mapped bean for gridded map imagery: two latitude and two longitude values, plus four lists
 * of time and url entries. The lists are keyed by the JSON names forcast, rh2m, t2m and wind.
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null.
 */
package com.comm.common_res.entity

import com.google.gson.annotations.SerializedName

class XwGraphicBean {

    /**
     * The JSON key is spelled forcast, and the annotation must match it exactly for Gson to fill
     * this list.
     */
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

    @SerializedName("rh2m")
    var rh2mList: List<Rh2mDTO>? = null

    @SerializedName("t2m")
    var t2mList: List<T2mDTO>? = null

    @SerializedName("wind")
    var windList: List<WindDTO>? = null

    /**
     * All four nested classes share the same time and url shape, but each list uses its own type.
     */
    class ForcastDTO {
        @SerializedName("time")
        var time: Int? = null

        @SerializedName("url")
        var url: String? = null
    }

    class Rh2mDTO {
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

    class WindDTO {
        @SerializedName("time")
        var time: Int? = null

        @SerializedName("url")
        var url: String? = null
    }
}
