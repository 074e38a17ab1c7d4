/*
 * Activity-scoped Dagger component that adds BxAnglingSiteModule on top of the app-wide
 * AppComponent and injects a BxSelnoZoActivity.
 */
package com.module.fishing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.fishing.mvp.ui.activity.BxSelnoZoActivity
import com.module.fishing.di.module.BxAnglingSiteModule
import dagger.Component

/**
 * 钓场页面的Dagger组件
 */

@ActivityScope
@Component(modules = arrayOf(BxAnglingSiteModule::class), dependencies = arrayOf(AppComponent::class))
interface BxSelnoZoComponent {

    fun inject(activity: BxSelnoZoActivity)
}
