/*
 * Delivers nullable hourly entry lists, separately for 72-hour and 24-hour data.
 */
package com.obnolor.shida.tq.main.listener

import com.obnolor.shida.tq.main.bean.BxHours72Bean

interface BxHour72Callback {
    fun hour72Data(hour72Data: ArrayList<BxHours72Bean.HoursEntity>?)
    fun hour24Data(hour24Data: ArrayList<BxHours72Bean.HoursEntity>?)
}
