/*
 * Declares the Dagger graph that gives BxQuickAddFragment its presenter. The builder must receive
 * the fragment as the contract View and the AppComponent before build; inject then fills the
 * fragment.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.di.module.BxQuickAddModule;
import com.component.modifycity.mvp.contract.BxQuickAddContract;
import com.component.modifycity.mvp.ui.fragment.BxQuickAddFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for BxQuickAddFragment. Shared objects come from the AppComponent
 * dependency.
 */
@FragmentScope
@Component(modules = BxQuickAddModule.class, dependencies = AppComponent.class)
public interface BxQuickAddComponent {
    void inject(BxQuickAddFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as an instance, so the presenter factory can receive it without
         * any module method.
         */
        @BindsInstance
        Builder view(BxQuickAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        BxQuickAddComponent build();
    }
}
