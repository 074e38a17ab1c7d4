/*
 * Dagger component that injects BxLifeindexDetailActivity within ActivityScope. It pulls app-wide
 * bindings from AppComponent and screen bindings from a BxLifeindexDetailModule instance given to
 * its builder.
 */
package com.module.livinindex.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.activity.BxLifeindexDetailActivity
import com.module.livinindex.di.module.BxLifeindexDetailModule
import dagger.Component

@ActivityScope
@Component(
    modules = [BxLifeindexDetailModule::class],
    dependencies = [AppComponent::class]
)
interface BxLifeindexDetailComponent {
    fun inject(activityTs: BxLifeindexDetailActivity)
}
