package com.comm.common_sdk.base.response

/**
 * Answer of the realtime weather and feedback endpoints; content is the answer's payload text.
 */
class WeatherResponseContent {
    @JvmField
    var content: String? = null
}
