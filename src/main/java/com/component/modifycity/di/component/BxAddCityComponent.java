/*
 * Declares the Dagger graph that gives BxAddCityActivity its presenter. The builder must receive
 * the activity as the contract View and the AppComponent before build; inject then fills the
 * activity.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.di.module.BxAddCityModule;
import com.component.modifycity.mvp.contract.BxAddCityContract;
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for BxAddCityActivity. Shared objects come from the AppComponent
 * dependency.
 */
@ActivityScope
@Component(modules = BxAddCityModule.class, dependencies = AppComponent.class)
public interface BxAddCityComponent {
    void inject(BxAddCityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as an instance, so the presenter factory can receive it without
         * any module method.
         */
        @BindsInstance
        Builder view(BxAddCityContract.View view);

        Builder appComponent(AppComponent appComponent);

        BxAddCityComponent build();
    }
}
