package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Blank cell of the calendar grid (item type 0), placed before the first day so that each day
 * falls in its weekday column.
 */
class BxCalendarEmptyBean : MultiItemEntity, Serializable {
    override fun getItemType(): Int = 0
}
