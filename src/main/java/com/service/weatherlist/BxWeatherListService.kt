/*
 * ARouter contract returning the ranking page's Fragment class for the caller to create.
 */
package com.service.weatherlist

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 天气排行榜模块对外提供的能力。
 */
interface BxWeatherListService : IProvider {
    fun provideWeatherListFragment(context: Context): Class<Fragment>
}
