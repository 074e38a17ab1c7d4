/*
 * Declares the Dagger graph that gives BxStepFindFragment its presenter. The builder must receive
 * the fragment as the contract View and the AppComponent before build; inject then fills the
 * fragment.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.di.module.BxStepFindModule;
import com.component.modifycity.mvp.contract.BxStepFindContract;
import com.component.modifycity.mvp.ui.fragment.BxStepFindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for BxStepFindFragment. Shared objects come from the AppComponent
 * dependency.
 */
@FragmentScope
@Component(modules = BxStepFindModule.class, dependencies = AppComponent.class)
public interface BxStepFindComponent {
    void inject(BxStepFindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as an instance, so the presenter factory can receive it without
         * any module method.
         */
        @BindsInstance
        Builder view(BxStepFindContract.View view);

        Builder appComponent(AppComponent appComponent);

        BxStepFindComponent build();
    }
}
