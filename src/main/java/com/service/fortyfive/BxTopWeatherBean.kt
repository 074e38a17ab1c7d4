/*
 * Holds the top temperature data passed into the forty-five-day item view.
 */
package com.service.fortyfive

data class BxTopWeatherBean(

    val leftDesc: Int?,

    val highTemp: String?,

    val lowTemp: String?,

    // 当前位置，默认为2
    val position: Int? = 2
) {
    /**
     * A null temperature shows as a dash, so a null highTemp gives -°.
     */
    val highTempDesc: String
        get() = "${highTemp ?: "-"}°"

    val lowTempDesc: String
        get() = "${lowTemp ?: "-"}°"
}
