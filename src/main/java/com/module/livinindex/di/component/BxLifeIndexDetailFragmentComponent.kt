/*
 * Dagger component that injects BxLifeIndexDetailFragment within FragmentScope. It takes app-wide
 * bindings from AppComponent and screen bindings from BxLifeIndexDetailFragmentModule, which must
 * be supplied when the component is built.
 */
package com.module.livinindex.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.module.livinindex.di.module.BxLifeIndexDetailFragmentModule
import com.module.livinindex.fragment.BxLifeIndexDetailFragment
import dagger.Component

@FragmentScope
@Component(
    modules = [BxLifeIndexDetailFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface BxLifeIndexDetailFragmentComponent {
    fun inject(fragmentTs: BxLifeIndexDetailFragment)
}
