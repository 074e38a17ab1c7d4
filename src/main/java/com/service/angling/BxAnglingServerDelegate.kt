package com.service.angling

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.angling.bean.BxAnglingSiteItemBean

/**
 * 钓鱼模块对外提供的能力。
 */
interface BxAnglingServerDelegate : IProvider {
    fun provideItemView(context: Context, data: BxAnglingSiteItemBean?): ViewGroup
    fun refreshData(context: Context, data: BxAnglingSiteItemBean): ViewGroup?
    fun turnToFortyFiveDaysPage(context: Context?, name: String)
}
