package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean
import com.service.angling.constant.BxViewType
import java.io.Serializable

/**
 * Answer of /weatherdataapi/base/v1 asked with keys=fish_farm: the angling sites near the place
 * asked, nearest first, each with its days of angling forecast.
 */
class BxSelnoZoBean {

    var fish_farm: MutableList<SelnoZoBeanItem> = ArrayList()

    /**
     * One angling site. It is the top row of the site screen's list.
     */
    class SelnoZoBeanItem : CommItemBean() {
        var name: String? = null
        var address: String? = null
        var lat: Double = 0.0
        var lon: Double = 0.0
        /** km from the place asked */
        var distance: Double = 0.0
        var info: MutableList<Info>? = null

        override fun getViewType(): Int {
            return BxViewType.TYPE_SELNOZO_TOP
        }
    }

    /**
     * One day of a site's angling forecast; a day page gets it through its arguments.
     */
    class Info : Serializable {
        /** the day, ms */
        var date: Long = 0
        /** angling index 0-100 */
        var index: Int = 0
        /** the index in words, e.g. 适宜 */
        var desc: String? = null
        var detail: String? = null
        var skycons: String? = null
        var temperatureMin: Int = 0
        var temperatureMax: Int = 0
        var windDirection: String? = null
        /** e.g. "3级" */
        var windPower: String? = null
        /** hPa */
        var airPress: Int = 0
        /** % */
        var humiditys: Int = 0
    }
}
