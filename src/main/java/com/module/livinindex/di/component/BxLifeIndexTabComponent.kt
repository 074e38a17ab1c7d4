/*
 * Dagger component that injects BxLifeIndexTabActivity within ActivityScope. It combines
 * AppComponent bindings with those from BxLifeIndexTabModule, which the builder needs an instance
 * of.
 */
package com.module.livinindex.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.activity.BxLifeIndexTabActivity
import com.module.livinindex.di.module.BxLifeIndexTabModule
import dagger.Component

@ActivityScope
@Component(
    modules = [BxLifeIndexTabModule::class],
    dependencies = [AppComponent::class]
)
interface BxLifeIndexTabComponent {
    fun inject(activityXt: BxLifeIndexTabActivity)
}
