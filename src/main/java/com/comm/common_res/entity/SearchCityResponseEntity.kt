/*
 * Serializable, mutable city search result with Chinese field comments; Gson fills parentAreaCode
 * from the JSON key areaCodeParent, and cityType stays 0 when the key is missing.
 */
package com.comm.common_res.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchCityResponseEntity : Serializable {
    /**
     * 地区编码
     */
    var areaCode: String? = null

    /**
     * 地区展示名称
     */
    var showName: String? = null

    /**
     * 地区原名称
     */
    var areaName: String? = null

    /**
     * 地区父级编码
     */
    @SerializedName("areaCodeParent")
    var parentAreaCode: String? = null

    /**
     * 城市类型
     */
    var cityType = 0

    /**
     * 经度
     */
    var longitude: String? = null

    /**
     * 纬度
     */
    var latitude: String? = null

    /**
     * 扩展字段1
     */
    var extra1: String? = null

    /**
     * 扩展字段2
     */
    var extra2: String? = null
    /**
     * Leaves out longitude, latitude and both extra fields, and a null field prints as the word
     * null inside the quotes.
     */
    override fun toString(): String {
        return "SearchCityResponseEntity{" +
                "areaCode='" + areaCode + '\'' +
                ", showName='" + showName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", parentAreaCode='" + parentAreaCode + '\'' +
                ", cityType=" + cityType +
                '}'
    }

    companion object {
        /**
         * Java serialization checks this id on reading, so changing it stops earlier serialized
         * instances from loading.
         */
        private const val serialVersionUID: Long = -291729978918510112
    }
}
