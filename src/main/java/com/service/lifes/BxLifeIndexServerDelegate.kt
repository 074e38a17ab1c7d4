/*
 * Declares an ARouter provider with two entry points: opening the life list screen, or opening a
 * detail screen for one living code, name and source.
 */
package com.service.lifes

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface BxLifeIndexServerDelegate : IProvider {
    fun startLifeListActivity(context: Context)
    fun startLifeDetailActivity(
        context: Context,
        livingCode: String,
        livingName: String,
        source: String
    )
}
