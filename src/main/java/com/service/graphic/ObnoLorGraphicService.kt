/*
 * Declares the weather graphic feature as an ARouter IProvider. provideItemView returns a Fragment
 * built from four MinutelyShowerImages sets. refreshData later takes sets of the same shape, and
 * only the water set may be null.
 */
package com.service.graphic

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.MinutelyShowerImages

interface ObnoLorGraphicService : IProvider {

    /**
     * onItemClick is handed a () -> Unit action to invoke.
     */
    fun provideItemView(
        areaCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: ((() -> Unit) -> Unit)
    ): Fragment

    fun turnToWeatherGraphicPage(context: Context, checked: String)

    fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?
    )
}
