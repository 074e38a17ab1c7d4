/*
 * Declares the forty-five-day feature as an ARouter IProvider that builds its item view and opens
 * its full page.
 */
package com.service.fortyfive

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider

interface BxFortyFiveDaysService : IProvider{

    fun provideItemView(context: Context, topWeatherBean: BxTopWeatherBean, videoAdPosition: String, interactionAdPosition: String,source: String): ViewGroup

    fun turnToFortyFiveDaysPage(context: Context,source: String)
}
